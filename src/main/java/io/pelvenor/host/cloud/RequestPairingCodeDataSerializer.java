package io.pelvenor.host.cloud;

import unnamed.dw0;
import unnamed.ea;
import unnamed.gd1;
import unnamed.h50;
import unnamed.jl;
import unnamed.kg0;
import unnamed.kl;
import unnamed.lp;
import unnamed.o81;
import unnamed.qx;
import unnamed.up;

/**
 * Serializer for CloudPairingClient.RequestPairingCodeData with a single element, "code", at index
 * 0. INSTANCE is the only instance created here.
 */
public final class RequestPairingCodeDataSerializer implements h50 {

    public static final RequestPairingCodeDataSerializer INSTANCE;
    private static final o81 descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is built with a
        // reference to it.
        RequestPairingCodeDataSerializer requestPairingCodeDataSerializer = new RequestPairingCodeDataSerializer();
        INSTANCE = requestPairingCodeDataSerializer;
        dw0 dw0Var = new dw0("io.pelvenor.host.cloud.CloudPairingClient.RequestPairingCodeData", requestPairingCodeDataSerializer, 1);
        dw0Var.k("code", true);
        descriptor = dw0Var;
    }

    @Override
    public final kg0[] childSerializers() {
        return new kg0[]{lp.p(gd1.a)};
    }

    @Override
    public final Object deserialize(up upVar) {
        o81 o81Var = descriptor;
        jl beginStructure = upVar.beginStructure(o81Var);
        String str = null;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        // The sequential path reads element 0 once and marks it present without looking for keys.
        if (decodeSequentially) {
            str = (String) beginStructure.decodeNullableSerializableElement(o81Var, 0, gd1.a, null);
            i = 1;
        } else {
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(o81Var);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    // Any index other than 0 goes to ea.b, and decoding yields null instead of an
                    // object.
                    if (decodeElementIndex != 0) {
                        ea.b(decodeElementIndex);
                        return null;
                    }
                    str = (String) beginStructure.decodeNullableSerializableElement(o81Var, 0, gd1.a, str);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        // Mask 1 means "code" was read. With no elements the mask is 0 and str stays null.
        return new CloudPairingClient.RequestPairingCodeData(i, str, null);
    }

    @Override
    public final o81 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(qx qxVar, Object obj) {
        CloudPairingClient.RequestPairingCodeData requestPairingCodeData = (CloudPairingClient.RequestPairingCodeData) obj;
        o81 o81Var = descriptor;
        kl beginStructure = qxVar.beginStructure(o81Var);
        CloudPairingClient.RequestPairingCodeData.write$Self$common(requestPairingCodeData, beginStructure, o81Var);
        beginStructure.endStructure(o81Var);
    }
}
