package io.pelvenor.host.devicesync;

import java.util.List;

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
import unnamed.rj0;
import unnamed.up;

/**
 * Serializer for the devicesync TrpcResult, whose one element, "data", at index 0, is a List.
 */
public final class TrpcResultSerializer implements h50 {

    public static final TrpcResultSerializer INSTANCE;
    private static final o81 descriptor;

    static {
        TrpcResultSerializer trpcResultSerializer = new TrpcResultSerializer();
        INSTANCE = trpcResultSerializer;
        dw0 dw0Var = new dw0("io.pelvenor.host.devicesync.TrpcResult", trpcResultSerializer, 1);
        dw0Var.k("data", true);
        descriptor = dw0Var;
    }

    @Override
    public final kg0[] childSerializers() {
        // The element serializer comes from TrpcResult.$childSerializers, the same table
        // deserialize reads, so the two stay in step.
        return new kg0[]{lp.p((kg0) TrpcResult.$childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(up upVar) {
        o81 o81Var = descriptor;
        jl beginStructure = upVar.beginStructure(o81Var);
        // The table is fetched once per call, but getValue on slot 0 is repeated at each decode.
        rj0[] rj0VarArr = TrpcResult.$childSerializers;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        List list = null;
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        if (decodeSequentially) {
            list = (List) beginStructure.decodeNullableSerializableElement(o81Var, 0, (ht) rj0VarArr[0].getValue(), null);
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
                    // list is passed back in, and a later "data" key replaces it.
                    list = (List) beginStructure.decodeNullableSerializableElement(o81Var, 0, (ht) rj0VarArr[0].getValue(), list);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        // Mask 1 means "data" was read. Otherwise list is null and the mask is 0.
        return new TrpcResult(i, list, null);
    }

    @Override
    public final o81 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(qx qxVar, Object obj) {
        TrpcResult trpcResult = (TrpcResult) obj;
        o81 o81Var = descriptor;
        kl beginStructure = qxVar.beginStructure(o81Var);
        TrpcResult.write$Self$common(trpcResult, beginStructure, o81Var);
        beginStructure.endStructure(o81Var);
    }
}
