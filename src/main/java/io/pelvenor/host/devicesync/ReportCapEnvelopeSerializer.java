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
 * Serializer for ReportCapEnvelope, whose only element, "result", at index 0, holds a
 * ReportCapResult decoded by ReportCapResultSerializer.INSTANCE.
 */
public final class ReportCapEnvelopeSerializer implements h50 {

    public static final ReportCapEnvelopeSerializer INSTANCE;
    private static final o81 descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, so both refer to the same object.
        ReportCapEnvelopeSerializer reportCapEnvelopeSerializer = new ReportCapEnvelopeSerializer();
        INSTANCE = reportCapEnvelopeSerializer;
        dw0 dw0Var = new dw0("io.pelvenor.host.devicesync.ReportCapEnvelope", reportCapEnvelopeSerializer, 1);
        dw0Var.k("result", true);
        descriptor = dw0Var;
    }

    @Override
    public final kg0[] childSerializers() {
        return new kg0[]{lp.p(ReportCapResultSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(up upVar) {
        ReportCapResult reportCapResult;
        o81 o81Var = descriptor;
        jl beginStructure = upVar.beginStructure(o81Var);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        if (decodeSequentially) {
            reportCapResult = (ReportCapResult) beginStructure.decodeNullableSerializableElement(o81Var, 0, ReportCapResultSerializer.INSTANCE, null);
            i = 1;
        } else {
            // A separate local collects the value in the keyed loop. reportCapResult is set from
            // it afterwards, so both paths end with one variable.
            ReportCapResult reportCapResult2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(o81Var);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    // An unknown index is handed to ea.b and the method returns null.
                    if (decodeElementIndex != 0) {
                        ea.b(decodeElementIndex);
                        return null;
                    }
                    reportCapResult2 = (ReportCapResult) beginStructure.decodeNullableSerializableElement(o81Var, 0, ReportCapResultSerializer.INSTANCE, reportCapResult2);
                    i = 1;
                }
            }
            reportCapResult = reportCapResult2;
        }
        beginStructure.endStructure(o81Var);
        // The mask is 1 once "result" was read, otherwise 0 with a null result.
        return new ReportCapEnvelope(i, reportCapResult, null);
    }

    @Override
    public final o81 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(qx qxVar, Object obj) {
        ReportCapEnvelope reportCapEnvelope = (ReportCapEnvelope) obj;
        o81 o81Var = descriptor;
        kl beginStructure = qxVar.beginStructure(o81Var);
        ReportCapEnvelope.write$Self$common(reportCapEnvelope, beginStructure, o81Var);
        beginStructure.endStructure(o81Var);
    }
}
