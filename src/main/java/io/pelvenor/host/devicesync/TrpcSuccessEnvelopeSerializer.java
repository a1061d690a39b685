package io.pelvenor.host.devicesync;

import unnamed.dw0;
import unnamed.ea;
import unnamed.h50;
import unnamed.jl;
import unnamed.kg0;
import unnamed.kl;
import unnamed.lp;
import unnamed.o81;
import unnamed.qx;
import unnamed.up;

/**
 * Serializer for TrpcSuccessEnvelope, wrapping one element, "result", at index 0, decoded by
 * TrpcResultSerializer.INSTANCE.
 */
public final class TrpcSuccessEnvelopeSerializer implements h50 {

    public static final TrpcSuccessEnvelopeSerializer INSTANCE;
    private static final o81 descriptor;

    static {
        // The descriptor is built with INSTANCE itself, so the instance is created first.
        TrpcSuccessEnvelopeSerializer trpcSuccessEnvelopeSerializer = new TrpcSuccessEnvelopeSerializer();
        INSTANCE = trpcSuccessEnvelopeSerializer;
        dw0 dw0Var = new dw0("io.pelvenor.host.devicesync.TrpcSuccessEnvelope", trpcSuccessEnvelopeSerializer, 1);
        dw0Var.k("result", true);
        descriptor = dw0Var;
    }

    @Override
    public final kg0[] childSerializers() {
        return new kg0[]{lp.p(TrpcResultSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(up upVar) {
        TrpcResult trpcResult;
        o81 o81Var = descriptor;
        jl beginStructure = upVar.beginStructure(o81Var);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        if (decodeSequentially) {
            trpcResult = (TrpcResult) beginStructure.decodeNullableSerializableElement(o81Var, 0, TrpcResultSerializer.INSTANCE, null);
            i = 1;
        } else {
            // Keyed decoding collects into trpcResult2, so that trpcResult has one assignment on
            // each path.
            TrpcResult trpcResult2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(o81Var);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    // Any index but 0 is passed to ea.b, and null is returned rather than an
                    // envelope.
                    if (decodeElementIndex != 0) {
                        ea.b(decodeElementIndex);
                        return null;
                    }
                    trpcResult2 = (TrpcResult) beginStructure.decodeNullableSerializableElement(o81Var, 0, TrpcResultSerializer.INSTANCE, trpcResult2);
                    i = 1;
                }
            }
            trpcResult = trpcResult2;
        }
        beginStructure.endStructure(o81Var);
        // A missing "result" gives mask 0 and a null result.
        return new TrpcSuccessEnvelope(i, trpcResult, null);
    }

    @Override
    public final o81 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(qx qxVar, Object obj) {
        TrpcSuccessEnvelope trpcSuccessEnvelope = (TrpcSuccessEnvelope) obj;
        o81 o81Var = descriptor;
        kl beginStructure = qxVar.beginStructure(o81Var);
        TrpcSuccessEnvelope.write$Self$common(trpcSuccessEnvelope, beginStructure, o81Var);
        beginStructure.endStructure(o81Var);
    }
}
