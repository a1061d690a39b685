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
 * Serializer for CloudPairingClient.TrpcEnvelope, parameterised by the serializer of the payload
 * type, with one element, "result", at index 0.
 */
public final class GenericTrpcEnvelopeSerializer implements h50 {

    private final o81 descriptor;
    public final kg0 typeSerializer;

    /**
     * Each instance builds its own descriptor, so envelopes for different payload types do not
     * share one.
     */
    public GenericTrpcEnvelopeSerializer(kg0 kg0Var) {
        dw0 dw0Var = new dw0("io.pelvenor.host.cloud.CloudPairingClient.TrpcEnvelope", this, 1);
        dw0Var.k("result", true);
        this.descriptor = dw0Var;
        this.typeSerializer = kg0Var;
    }

    @Override
    public final kg0[] childSerializers() {
        // The result element is handled by a TrpcResult serializer built from the same
        // typeSerializer, so envelope and result always agree on the payload type.
        return new kg0[]{lp.p(CloudPairingClient.TrpcResult.Companion.serializer(this.typeSerializer))};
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
            obj = beginStructure.decodeNullableSerializableElement(o81Var, 0, (ht) CloudPairingClient.TrpcResult.Companion.serializer(kg0Var), null);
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
                    // A repeated "result" key overwrites obj, so the last occurrence wins.
                    obj = beginStructure.decodeNullableSerializableElement(o81Var, 0, (ht) CloudPairingClient.TrpcResult.Companion.serializer(kg0Var), obj);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        return new CloudPairingClient.TrpcEnvelope(i, (CloudPairingClient.TrpcResult) obj, null);
    }

    @Override
    public final o81 getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(qx qxVar, Object obj) {
        CloudPairingClient.TrpcEnvelope trpcEnvelope = (CloudPairingClient.TrpcEnvelope) obj;
        o81 o81Var = this.descriptor;
        kl beginStructure = qxVar.beginStructure(o81Var);
        CloudPairingClient.TrpcEnvelope.write$Self$common(trpcEnvelope, beginStructure, o81Var, this.typeSerializer);
        beginStructure.endStructure(o81Var);
    }

    /**
     * Reports typeSerializer as the single type argument.
     */
    @Override
    public final kg0[] typeParametersSerializers() {
        return new kg0[]{this.typeSerializer};
    }
}
