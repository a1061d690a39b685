/*
 * Converts ReportCapResult as an object with one optional "data" key; this is the middle layer
 * between ReportCapEnvelope and ReportCapabilitiesData. Both directions hand element 0 to
 * ReportCapabilitiesDataSerializer.INSTANCE, so a present data object must carry its required
 * "recorded" int or that nested decode fails. A missing or null data is allowed here and yields a
 * ReportCapResult with null data, while any index other than 0 raises UnknownFieldException.
 */
package io.pelvenor.host.devicesync;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class ReportCapResultSerializer implements GeneratedSerializer {

    /**
     * Shared instance referenced by ReportCapEnvelopeSerializer, created before the descriptor
     * that points back to it.
     */
    public static final ReportCapResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ReportCapResultSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.devicesync.ReportCapResult", INSTANCE, 1);
        // true makes "data" optional, so no missing-field check runs after decoding.
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 uses the ReportCapabilitiesData serializer, wrapped by getNullable, matching
        // the nullable element call used to decode "data" below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ReportCapabilitiesDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ReportCapabilitiesData reportCapabilitiesData;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        // In sequential mode index 0 is read with null as the previous value; otherwise the loop
        // below reads keys by index.
        if (decodeSequentially) {
            reportCapabilitiesData = (ReportCapabilitiesData) beginStructure.decodeNullableSerializableElement(descriptor, 0, ReportCapabilitiesDataSerializer.INSTANCE, null);
            presenceMask = 1;
        } else {
            // Holds the latest data across loop turns and is handed back as the previous value
            // when the key repeats.
            ReportCapabilitiesData reportCapabilitiesData2 = null;
            while (readingElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readingElements = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    reportCapabilitiesData2 = (ReportCapabilitiesData) beginStructure.decodeNullableSerializableElement(descriptor, 0, ReportCapabilitiesDataSerializer.INSTANCE, reportCapabilitiesData2);
                    presenceMask = 1;
                }
            }
            reportCapabilitiesData = reportCapabilitiesData2;
        }
        beginStructure.endStructure(descriptor);
        // Example: input {} ends the loop at DECODE_DONE at once and returns a ReportCapResult
        // with null data. Input {"data":{"recorded":2}} returns one whose data has recorded 2.
        return new ReportCapResult(reportCapabilitiesData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReportCapResult reportCapResult = (ReportCapResult) value;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Non-null data is always written; null data only when the encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || reportCapResult.getData() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, ReportCapabilitiesDataSerializer.INSTANCE, reportCapResult.getData());
        }
        beginStructure.endStructure(descriptor);
    }
}
