package io.pelvenor.host.devicesync;

import unnamed.dw0;
import unnamed.ea;
import unnamed.h50;
import unnamed.jl;
import unnamed.kg0;
import unnamed.kl;
import unnamed.o81;
import unnamed.qx;
import unnamed.s70;
import unnamed.up;

/**
 * Serializer for ReportCapabilitiesData: a single int element, "recorded", at index 0, registered
 * with false where the other serializers here pass true.
 */
public final class ReportCapabilitiesDataSerializer implements h50 {

    public static final ReportCapabilitiesDataSerializer INSTANCE;
    private static final o81 descriptor;

    static {
        ReportCapabilitiesDataSerializer reportCapabilitiesDataSerializer = new ReportCapabilitiesDataSerializer();
        INSTANCE = reportCapabilitiesDataSerializer;
        dw0 dw0Var = new dw0("io.pelvenor.host.devicesync.ReportCapabilitiesData", reportCapabilitiesDataSerializer, 1);
        dw0Var.k("recorded", false);
        descriptor = dw0Var;
    }

    @Override
    public final kg0[] childSerializers() {
        return new kg0[]{s70.a};
    }

    @Override
    public final Object deserialize(up upVar) {
        o81 o81Var = descriptor;
        jl beginStructure = upVar.beginStructure(o81Var);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        // i2 defaults to 0, so a missing "recorded" decodes as 0 with mask 0.
        int i2 = 0;
        if (decodeSequentially) {
            // Read as a plain int rather than through the nullable element call, so no null value
            // can reach i2.
            i2 = beginStructure.decodeIntElement(o81Var, 0);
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
                    i2 = beginStructure.decodeIntElement(o81Var, 0);
                    // With one element, i |= 1 and i = 1 give the same mask.
                    i |= 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        return new ReportCapabilitiesData(i, i2, null);
    }

    @Override
    public final o81 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(qx qxVar, Object obj) {
        ReportCapabilitiesData reportCapabilitiesData = (ReportCapabilitiesData) obj;
        o81 o81Var = descriptor;
        kl beginStructure = qxVar.beginStructure(o81Var);
        ReportCapabilitiesData.write$Self$common(reportCapabilitiesData, beginStructure, o81Var);
        beginStructure.endStructure(o81Var);
    }
}
