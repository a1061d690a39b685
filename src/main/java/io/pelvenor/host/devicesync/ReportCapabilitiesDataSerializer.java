package io.pelvenor.host.devicesync;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializer for ReportCapabilitiesData: a single int element, "recorded", at index 0, registered
 * with false where the other serializers here pass true.
 */
public final class ReportCapabilitiesDataSerializer implements GeneratedSerializer {

    public static final ReportCapabilitiesDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReportCapabilitiesDataSerializer reportCapabilitiesDataSerializer = new ReportCapabilitiesDataSerializer();
        INSTANCE = reportCapabilitiesDataSerializer;
        PluginGeneratedSerialDescriptor dw0Var = new PluginGeneratedSerialDescriptor("io.pelvenor.host.devicesync.ReportCapabilitiesData", reportCapabilitiesDataSerializer, 1);
        dw0Var.addElement("recorded", false);
        descriptor = dw0Var;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder upVar) {
        SerialDescriptor o81Var = descriptor;
        CompositeDecoder beginStructure = upVar.beginStructure(o81Var);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        // i2 starts at 0; a missing "recorded" leaves mask 0, which fails the required check.
        int i2 = 0;
        if (decodeSequentially) {
            // Read as a plain int rather than through the nullable element call, so no null value
            // can reach i2.
            i2 = beginStructure.decodeIntElement(o81Var, 0);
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
                    i2 = beginStructure.decodeIntElement(o81Var, 0);
                    // With one element, i |= 1 and i = 1 give the same mask.
                    i |= 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        if ((i & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, o81Var);
        }
        return new ReportCapabilitiesData(i2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder qxVar, Object obj) {
        ReportCapabilitiesData reportCapabilitiesData = (ReportCapabilitiesData) obj;
        SerialDescriptor o81Var = descriptor;
        CompositeEncoder beginStructure = qxVar.beginStructure(o81Var);
        beginStructure.encodeIntElement(o81Var, 0, reportCapabilitiesData.getRecorded());
        beginStructure.endStructure(o81Var);
    }
}
