/*
 * Converts BackendConfig to and from a four-element kotlinx.serialization structure, in fixed
 * order apiUrl, socketUrl, source, hostHint. The static descriptor gives these indices 0 to 3. It
 * is shared by childSerializers, deserialize and serialize, which all use those indices as literal
 * numbers, so the four must stay in step. Decoding takes either sequential or index-driven input
 * and records each field read as a bit in a mask, then checks the required ones. Encoding always
 * writes the two URLs and skips source and hostHint when they hold their defaults.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import io.pelvenor.host.BackendConfig;
import io.pelvenor.host.BackendSource;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BackendConfigSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block passes it
     * to the descriptor.
     */
    public static final BackendConfigSerializer INSTANCE = new BackendConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 4 is the element count, and the addElement calls below get indices 0 to 3 in call
        // order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.pelvenor.host.BackendConfig", INSTANCE, 4);
        builder.addElement("apiUrl", false);
        builder.addElement("socketUrl", false);
        // The true flag marks source and hostHint optional, so input may omit them; apiUrl and
        // socketUrl are required, which the mask check against 3 in deserialize enforces.
        builder.addElement("source", true);
        builder.addElement("hostHint", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match descriptor indices; hostHint gets a nullable wrapper because its
        // value may be null.
        KSerializer[] result = new KSerializer[4];
        result[0] = StringSerializer.INSTANCE;
        result[1] = StringSerializer.INSTANCE;
        // The serializer for source is BackendSource's own, not built here.
        result[2] = BackendSource.Companion.serializer();
        result[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        BackendSource source;
        String apiUrl;
        String hostHint;
        // one bit per element that was read
        int bitMask;
        String socketUrl;
        // In this branch the format supplies every element in index order, so all four are read
        // directly and the mask is set to 15, binary 1111, marking each one read.
        if (compositeDecoder.decodeSequentially()) {
            apiUrl = compositeDecoder.decodeStringElement(descriptor, 0);
            socketUrl = compositeDecoder.decodeStringElement(descriptor, 1);
            source = (BackendSource) compositeDecoder.decodeSerializableElement(descriptor, 2, BackendSource.Companion.serializer(), null);
            hostHint = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
            bitMask = 15;
        } else {
            boolean decoding = true;
            bitMask = 0;
            source = null;
            apiUrl = null;
            hostHint = null;
            socketUrl = null;
            while (decoding) {
                // Elements may come in any order here; index i sets bit i, so index 2 sets 4 and
                // index 3 sets 8.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex == 3) {
                                    // The value read so far is passed as the previous value, so a
                                    // repeated key hands the decoder the earlier result.
                                    hostHint = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, hostHint);
                                    bitMask |= 8;
                                    continue;
                                }
                                // throws for an index this descriptor does not know
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            source = (BackendSource) compositeDecoder.decodeSerializableElement(descriptor, 2,
                                    BackendSource.Companion.serializer(), source);
                            bitMask |= 4;
                            continue;
                        }
                        socketUrl = compositeDecoder.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                        continue;
                    }
                    apiUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    continue;
                }
                decoding = false;
            }
        }
        // The structure is closed before the required-field check, so a missing field is reported
        // only after the whole input is consumed.
        compositeDecoder.endStructure(descriptor);
        // The mask tells which fields were read; only apiUrl and source read gives 1|4 = 5, which
        // fails for the missing socketUrl. A missing source takes its default, Cloud.
        if ((bitMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 3, descriptor);
        }
        // An absent hostHint stays null, since it was never assigned in the loop.
        return new BackendConfig(apiUrl, socketUrl, (bitMask & 4) == 0 ? BackendSource.Cloud : source, hostHint);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BackendConfig config = (BackendConfig) value;
        // Calling getClass on a null value throws NullPointerException before anything is written.
        config.getClass();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The two required strings are written unconditionally, matching their non-optional
        // descriptor entries.
        compositeEncoder.encodeStringElement(descriptor, 0, config.getApiUrl());
        compositeEncoder.encodeStringElement(descriptor, 1, config.getSocketUrl());
        // source and hostHint are left out when they hold their defaults, unless the format
        // encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || config.getSource() != BackendSource.Cloud) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, BackendSource.Companion.serializer(), config.getSource());
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || config.getHostHint() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, config.getHostHint());
        }
        compositeEncoder.endStructure(descriptor);
    }
}
