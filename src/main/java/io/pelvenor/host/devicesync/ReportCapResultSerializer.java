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
 * Serializer for ReportCapResult with one element, "data", at index 0, decoded by
 * ReportCapabilitiesDataSerializer.INSTANCE.
 */
public final class ReportCapResultSerializer implements h50 {

    public static final ReportCapResultSerializer INSTANCE;
    private static final o81 descriptor;

    static {
        ReportCapResultSerializer reportCapResultSerializer = new ReportCapResultSerializer();
        INSTANCE = reportCapResultSerializer;
        dw0 dw0Var = new dw0("io.pelvenor.host.devicesync.ReportCapResult", reportCapResultSerializer, 1);
        dw0Var.k("data", true);
        descriptor = dw0Var;
    }

    @Override
    public final kg0[] childSerializers() {
        // Element 0 uses the ReportCapabilitiesData serializer, wrapped by lp.p, matching the
        // nullable element call used to decode "data" below.
        return new kg0[]{lp.p(ReportCapabilitiesDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(up upVar) {
        ReportCapabilitiesData reportCapabilitiesData;
        o81 o81Var = descriptor;
        jl beginStructure = upVar.beginStructure(o81Var);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        if (decodeSequentially) {
            // In sequential mode element 0 is read exactly once and counted as present.
            reportCapabilitiesData = (ReportCapabilitiesData) beginStructure.decodeNullableSerializableElement(o81Var, 0, ReportCapabilitiesDataSerializer.INSTANCE, null);
            i = 1;
        } else {
            ReportCapabilitiesData reportCapabilitiesData2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(o81Var);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        ea.b(decodeElementIndex);
                        return null;
                    }
                    // If "data" appears twice, the later value replaces the earlier one.
                    reportCapabilitiesData2 = (ReportCapabilitiesData) beginStructure.decodeNullableSerializableElement(o81Var, 0, ReportCapabilitiesDataSerializer.INSTANCE, reportCapabilitiesData2);
                    i = 1;
                }
            }
            reportCapabilitiesData = reportCapabilitiesData2;
        }
        beginStructure.endStructure(o81Var);
        // An empty object yields mask 0 and null data. One read gives mask 1.
        return new ReportCapResult(i, reportCapabilitiesData, null);
    }

    @Override
    public final o81 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(qx qxVar, Object obj) {
        ReportCapResult reportCapResult = (ReportCapResult) obj;
        o81 o81Var = descriptor;
        kl beginStructure = qxVar.beginStructure(o81Var);
        ReportCapResult.write$Self$common(reportCapResult, beginStructure, o81Var);
        beginStructure.endStructure(o81Var);
    }
}
