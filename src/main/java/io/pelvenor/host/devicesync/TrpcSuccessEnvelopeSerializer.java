/*
 * Converts TrpcSuccessEnvelope, an object whose one optional "result" key holds a TrpcResult, by
 * delegating that element to TrpcResultSerializer.INSTANCE. That serializer in turn reads the
 * RemoteDeviceSession list under "data". Decoding returns an envelope whose result is null when
 * the key is absent or null. Encoding drops a null result unless the encoder wants default values.
 * The static block sets INSTANCE before building the descriptor, because the descriptor is built
 * with it.
 */
package io.pelvenor.host.devicesync;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class TrpcSuccessEnvelopeSerializer implements GeneratedSerializer {

    /**
     * Shared instance; the descriptor below holds a reference to it.
     */
    public static final TrpcSuccessEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new TrpcSuccessEnvelopeSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.devicesync.TrpcSuccessEnvelope", INSTANCE, 1);
        // true marks "result" optional, so no missing-field check runs.
        generatedDescriptor.addElement("result", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Nullable TrpcResult serializer, consistent with the nullable element calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TrpcResultSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TrpcResult trpcResult;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        // Sequential formats supply index 0 directly; other formats go through the index loop.
        if (decodeSequentially) {
            trpcResult = (TrpcResult) beginStructure.decodeNullableSerializableElement(descriptor, 0, TrpcResultSerializer.INSTANCE, null);
            presenceMask = 1;
        } else {
            // Keeps the latest result across loop turns and is passed back as the previous value
            // on a repeated key.
            TrpcResult trpcResult2 = null;
            while (readingElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readingElements = false;
                } else {
                    // Any index but 0 throws UnknownFieldException rather than giving an envelope.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    trpcResult2 = (TrpcResult) beginStructure.decodeNullableSerializableElement(descriptor, 0, TrpcResultSerializer.INSTANCE, trpcResult2);
                    presenceMask = 1;
                }
            }
            trpcResult = trpcResult2;
        }
        beginStructure.endStructure(descriptor);
        // Example: {"result":{"data":[]}} gives an envelope whose result holds an empty list, and
        // {} gives an envelope with a null result.
        return new TrpcSuccessEnvelope(trpcResult);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TrpcSuccessEnvelope trpcSuccessEnvelope = (TrpcSuccessEnvelope) value;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A non-null result is always written; a null result only if shouldEncodeElementDefault
        // returns true.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || trpcSuccessEnvelope.getResult() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, TrpcResultSerializer.INSTANCE, trpcSuccessEnvelope.getResult());
        }
        beginStructure.endStructure(descriptor);
    }
}
