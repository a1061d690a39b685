/*
 * Converts TrpcResult, an object whose one optional "data" key holds a list of RemoteDeviceSession
 * values. The list serializer is not built in the static block. It is held in childTable, a lazy
 * slot filled by TrpcResultSerializerProvider on first use, and childSerializers, deserialize and
 * serialize all read that same slot. TrpcSuccessEnvelopeSerializer nests this serializer under
 * "result". An absent or null data decodes to a null list, and any other element index throws
 * UnknownFieldException.
 */
package io.pelvenor.host.devicesync;

import java.util.List;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.encoding.Decoder;

public final class TrpcResultSerializer implements GeneratedSerializer {

    public static final TrpcResultSerializer INSTANCE;
    /**
     * One optional element, "data", so no missing-field check follows decoding.
     */
    private static final SerialDescriptor descriptor;
    /** Child serializer table: slot 0 is the serializer of the data list, built on first use. */
    private static final Lazy[] childTable = {LazyKt.lazy(new TrpcResultSerializerProvider())};

    static {
        // INSTANCE is set before the descriptor, which stores it as its owning serializer.
        INSTANCE = new TrpcResultSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.devicesync.TrpcResult", INSTANCE, 1);
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer comes from childTable, the same table
        // deserialize reads, so the two stay in step.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) childTable[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        List list = null;
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        // Sequential formats read the list at index 0 directly; others loop until DECODE_DONE.
        if (decodeSequentially) {
            list = (List) beginStructure.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) childTable[0].getValue(), null);
            presenceMask = 1;
        } else {
            while (readingElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readingElements = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The list read so far goes back in as the previous value on a repeated key.
                    // getValue on the Lazy runs the provider at most once, under Kotlin's default
                    // synchronized lazy mode.
                    list = (List) beginStructure.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) childTable[0].getValue(), list);
                    presenceMask = 1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: {"data":[]} gives an empty list and {} gives a null list.
        return new TrpcResult(list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TrpcResult trpcResult = (TrpcResult) value;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // An empty list is non-null, so it is always written; a null list is written only when
        // defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || trpcResult.getData() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, (KSerializer) childTable[0].getValue(), trpcResult.getData());
        }
        beginStructure.endStructure(descriptor);
    }
}
