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
 * Serializer for CloudPairingClient.TrpcResult. Its one element, "data", at index 0, is decoded
 * directly with typeSerializer.
 */
public final class GenericTrpcResultSerializer implements GeneratedSerializer {

    private final SerialDescriptor descriptor;
    public final KSerializer typeSerializer;

    public GenericTrpcResultSerializer(KSerializer kg0Var) {
        PluginGeneratedSerialDescriptor dw0Var = new PluginGeneratedSerialDescriptor("io.pelvenor.host.cloud.CloudPairingClient.TrpcResult", this, 1);
        dw0Var.addElement("data", true);
        this.descriptor = dw0Var;
        this.typeSerializer = kg0Var;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer is typeSerializer itself, made nullable with getNullable as in the
        // other serializers here.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(this.typeSerializer)};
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
            // Sequential decoding assumes element 0 is present and sets the mask without checking.
            obj = beginStructure.decodeNullableSerializableElement(o81Var, 0, (DeserializationStrategy) kg0Var, null);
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
                    // obj is passed back in, so the value decoded so far goes along with a
                    // repeated "data" key.
                    obj = beginStructure.decodeNullableSerializableElement(o81Var, 0, (DeserializationStrategy) kg0Var, obj);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        // obj is untyped here. The payload type is fixed only by typeSerializer.
        return new CloudPairingClient.TrpcResult(obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder qxVar, Object obj) {
        CloudPairingClient.TrpcResult trpcResult = (CloudPairingClient.TrpcResult) obj;
        SerialDescriptor o81Var = this.descriptor;
        CompositeEncoder beginStructure = qxVar.beginStructure(o81Var);
        if (beginStructure.shouldEncodeElementDefault(o81Var, 0) || trpcResult.getData() != null) {
            beginStructure.encodeNullableSerializableElement(o81Var, 0, this.typeSerializer, trpcResult.getData());
        }
        beginStructure.endStructure(o81Var);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.typeSerializer};
    }
}
