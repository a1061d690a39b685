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
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.devicesync.ReportCapabilitiesData", reportCapabilitiesDataSerializer, 1);
        generatedDescriptor.addElement("recorded", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor o81Var = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(o81Var);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        // recorded starts at 0; a missing "recorded" leaves mask 0, which fails the required check.
        int recorded = 0;
        if (decodeSequentially) {
            // Read as a plain int rather than through the nullable element call, so no null value
            // can reach recorded.
            recorded = beginStructure.decodeIntElement(o81Var, 0);
            presenceMask = 1;
        } else {
            while (readingElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(o81Var);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readingElements = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    recorded = beginStructure.decodeIntElement(o81Var, 0);
                    // With one element, presenceMask |= 1 and presenceMask = 1 give the same mask.
                    presenceMask |= 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        if ((presenceMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(presenceMask, 1, o81Var);
        }
        return new ReportCapabilitiesData(recorded);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReportCapabilitiesData reportCapabilitiesData = (ReportCapabilitiesData) value;
        SerialDescriptor o81Var = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(o81Var);
        beginStructure.encodeIntElement(o81Var, 0, reportCapabilitiesData.getRecorded());
        beginStructure.endStructure(o81Var);
    }
}
