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

/**
 * Serializer for TrpcSuccessEnvelope, wrapping one element, "result", at index 0, decoded by
 * TrpcResultSerializer.INSTANCE.
 */
public final class TrpcSuccessEnvelopeSerializer implements GeneratedSerializer {

    public static final TrpcSuccessEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built with INSTANCE itself, so the instance is created first.
        TrpcSuccessEnvelopeSerializer trpcSuccessEnvelopeSerializer = new TrpcSuccessEnvelopeSerializer();
        INSTANCE = trpcSuccessEnvelopeSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.devicesync.TrpcSuccessEnvelope", trpcSuccessEnvelopeSerializer, 1);
        generatedDescriptor.addElement("result", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TrpcResultSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TrpcResult trpcResult;
        SerialDescriptor o81Var = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(o81Var);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        if (decodeSequentially) {
            trpcResult = (TrpcResult) beginStructure.decodeNullableSerializableElement(o81Var, 0, TrpcResultSerializer.INSTANCE, null);
            presenceMask = 1;
        } else {
            // Keyed decoding collects into trpcResult2, so that trpcResult has one assignment on
            // each path.
            TrpcResult trpcResult2 = null;
            while (readingElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(o81Var);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readingElements = false;
                } else {
                    // Any index but 0 throws UnknownFieldException rather than giving an envelope.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    trpcResult2 = (TrpcResult) beginStructure.decodeNullableSerializableElement(o81Var, 0, TrpcResultSerializer.INSTANCE, trpcResult2);
                    presenceMask = 1;
                }
            }
            trpcResult = trpcResult2;
        }
        beginStructure.endStructure(o81Var);
        // A missing "result" gives mask 0 and a null result.
        return new TrpcSuccessEnvelope(trpcResult);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TrpcSuccessEnvelope trpcSuccessEnvelope = (TrpcSuccessEnvelope) value;
        SerialDescriptor o81Var = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(o81Var);
        if (beginStructure.shouldEncodeElementDefault(o81Var, 0) || trpcSuccessEnvelope.getResult() != null) {
            beginStructure.encodeNullableSerializableElement(o81Var, 0, TrpcResultSerializer.INSTANCE, trpcSuccessEnvelope.getResult());
        }
        beginStructure.endStructure(o81Var);
    }
}
