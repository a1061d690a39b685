package io.pelvenor.host.cloud;

import unnamed.dw0;
import unnamed.ea;
import unnamed.h50;
import unnamed.ht;
import unnamed.jl;
import unnamed.kg0;
import unnamed.kl;
import unnamed.lp;
import unnamed.o81;
import unnamed.qx;
import unnamed.up;

/**
 * Serializer for CloudPairingClient.TrpcResult. Its one element, "data", at index 0, is decoded
 * directly with typeSerializer.
 */
public final class GenericTrpcResultSerializer implements h50 {

    private final o81 descriptor;
    public final kg0 typeSerializer;

    public GenericTrpcResultSerializer(kg0 kg0Var) {
        dw0 dw0Var = new dw0("io.pelvenor.host.cloud.CloudPairingClient.TrpcResult", this, 1);
        dw0Var.k("data", true);
        this.descriptor = dw0Var;
        this.typeSerializer = kg0Var;
    }

    @Override
    public final kg0[] childSerializers() {
        // The element serializer is typeSerializer itself, passed through lp.p as in the other
        // serializers here.
        return new kg0[]{lp.p(this.typeSerializer)};
    }

    @Override
    public final Object deserialize(up upVar) {
        o81 o81Var = this.descriptor;
        jl beginStructure = upVar.beginStructure(o81Var);
        kg0 kg0Var = this.typeSerializer;
        Object obj = null;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        if (decodeSequentially) {
            // Sequential decoding assumes element 0 is present and sets the mask without checking.
            obj = beginStructure.decodeNullableSerializableElement(o81Var, 0, (ht) kg0Var, null);
            i = 1;
        } else {
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(o81Var);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        ea.b(decodeElementIndex);
                        return null;
                    }
                    // obj is passed back in, so the value decoded so far goes along with a
                    // repeated "data" key.
                    obj = beginStructure.decodeNullableSerializableElement(o81Var, 0, (ht) kg0Var, obj);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        // obj is untyped here. The payload type is fixed only by typeSerializer.
        return new CloudPairingClient.TrpcResult(i, obj, null);
    }

    @Override
    public final o81 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(qx qxVar, Object obj) {
        CloudPairingClient.TrpcResult trpcResult = (CloudPairingClient.TrpcResult) obj;
        o81 o81Var = this.descriptor;
        kl beginStructure = qxVar.beginStructure(o81Var);
        CloudPairingClient.TrpcResult.write$Self$common(trpcResult, beginStructure, o81Var, this.typeSerializer);
        beginStructure.endStructure(o81Var);
    }

    @Override
    public final kg0[] typeParametersSerializers() {
        return new kg0[]{this.typeSerializer};
    }
}
