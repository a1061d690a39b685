/*
 * Converts ReportCapabilitiesData, the innermost object under ReportCapResult's "data", which
 * holds one required int named "recorded". Unlike the other serializers in this chain, its element
 * is neither optional nor nullable. Decoding reads a plain int and then checks the presence mask,
 * so an object without "recorded" raises a missing-field exception after endStructure. Encoding
 * writes the int on every call, with no default check.
 */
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

public final class ReportCapabilitiesDataSerializer implements GeneratedSerializer {

    /**
     * Shared instance used by ReportCapResultSerializer, built before the descriptor that refers
     * to it.
     */
    public static final ReportCapabilitiesDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ReportCapabilitiesDataSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.devicesync.ReportCapabilitiesData", INSTANCE, 1);
        // false marks "recorded" as required, which the mask check after decoding enforces.
        generatedDescriptor.addElement("recorded", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Non-nullable int serializer, matching decodeIntElement and encodeIntElement.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        // recorded starts at 0; a missing "recorded" leaves mask 0, which fails the required check.
        int recorded = 0;
        if (decodeSequentially) {
            // Read as a plain int rather than through the nullable element call, so no null value
            // can reach recorded.
            recorded = beginStructure.decodeIntElement(descriptor, 0);
            presenceMask = 1;
        } else {
            while (readingElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readingElements = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    recorded = beginStructure.decodeIntElement(descriptor, 0);
                    // With one element, presenceMask |= 1 and presenceMask = 1 give the same mask.
                    presenceMask |= 1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Example: {"recorded":4} sets the mask to 1 and returns recorded 4. For {}, 0 & 1 is 0,
        // so throwMissingFieldException reports element 0 absent. Because the check runs after
        // endStructure, the structure is already closed when it throws.
        if ((presenceMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(presenceMask, 1, descriptor);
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
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // recorded is written even when it is 0, because the element has no default to skip.
        beginStructure.encodeIntElement(descriptor, 0, reportCapabilitiesData.getRecorded());
        beginStructure.endStructure(descriptor);
    }
}
