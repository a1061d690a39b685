package io.pelvenor.host.cloud;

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
import kotlinx.serialization.encoding.Decoder;

/**
 * Serializer for CloudPairingClient.TrpcEnvelope, parameterised by the serializer of the payload
 * type, with one element, "result", at index 0.
 */
public final class GenericTrpcEnvelopeSerializer implements GeneratedSerializer {

    private final SerialDescriptor descriptor;
    public final KSerializer typeSerializer;

    /**
     * Each instance builds its own descriptor, so envelopes for different payload types do not
     * share one.
     */
    public GenericTrpcEnvelopeSerializer(KSerializer kg0Var) {
        PluginGeneratedSerialDescriptor dw0Var = new PluginGeneratedSerialDescriptor("io.pelvenor.host.cloud.CloudPairingClient.TrpcEnvelope", this, 1);
        dw0Var.addElement("result", true);
        this.descriptor = dw0Var;
        this.typeSerializer = kg0Var;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The result element is handled by a TrpcResult serializer built from the same
        // typeSerializer, so envelope and result always agree on the payload type.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CloudPairingClient.TrpcResult.Companion.serializer(this.typeSerializer))};
    }

    @Override
    public final Object deserialize(Decoder upVar) {
        SerialDescriptor o81Var = this.descriptor;
        CompositeDecoder beginStructure = upVar.beginStructure(o81Var);
        KSerializer kg0Var = this.typeSerializer;
        Object obj = null;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        if (decodeSequentially) {
            obj = beginStructure.decodeNullableSerializableElement(o81Var, 0, (DeserializationStrategy) CloudPairingClient.TrpcResult.Companion.serializer(kg0Var), null);
            i = 1;
        } else {
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(o81Var);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // A repeated "result" key overwrites obj, so the last occurrence wins.
                    obj = beginStructure.decodeNullableSerializableElement(o81Var, 0, (DeserializationStrategy) CloudPairingClient.TrpcResult.Companion.serializer(kg0Var), obj);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        return new CloudPairingClient.TrpcEnvelope((CloudPairingClient.TrpcResult) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder qxVar, Object obj) {
        CloudPairingClient.TrpcEnvelope trpcEnvelope = (CloudPairingClient.TrpcEnvelope) obj;
        SerialDescriptor o81Var = this.descriptor;
        CompositeEncoder beginStructure = qxVar.beginStructure(o81Var);
        if (beginStructure.shouldEncodeElementDefault(o81Var, 0) || trpcEnvelope.getResult() != null) {
            beginStructure.encodeNullableSerializableElement(o81Var, 0, CloudPairingClient.TrpcResult.Companion.serializer(this.typeSerializer), trpcEnvelope.getResult());
        }
        beginStructure.endStructure(o81Var);
    }

    /**
     * Reports typeSerializer as the single type argument.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.typeSerializer};
    }
}
