/*
 * Converts ReportCapEnvelope, an object whose one optional "result" key holds a ReportCapResult,
 * by passing that element to ReportCapResultSerializer.INSTANCE. It is the outer layer of a
 * three-step chain: ReportCapResultSerializer reads "data" with ReportCapabilitiesDataSerializer,
 * which reads the int "recorded". Decoding accepts only element index 0, and a missing result
 * gives an envelope with a null result. Encoding leaves a null result out unless the encoder wants
 * default values.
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

public final class ReportCapEnvelopeSerializer implements GeneratedSerializer {

    /**
     * Single shared instance, created first so the descriptor built next can hold it.
     */
    public static final ReportCapEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ReportCapEnvelopeSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.devicesync.ReportCapEnvelope", INSTANCE, 1);
        generatedDescriptor.addElement("result", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nested serializer is made nullable here, in line with the nullable element calls
        // used for result.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ReportCapResultSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ReportCapResult reportCapResult;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Sequential mode reads element 0 at once; the other branch loops over indexes until
        // DECODE_DONE.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        if (decodeSequentially) {
            reportCapResult = (ReportCapResult) beginStructure.decodeNullableSerializableElement(descriptor, 0, ReportCapResultSerializer.INSTANCE, null);
            presenceMask = 1;
        } else {
            // Loop-local holder. It is passed back as the previous value on each repeated "result"
            // key and assigned to reportCapResult once the loop ends.
            ReportCapResult reportCapResult2 = null;
            while (readingElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readingElements = false;
                } else {
                    // An unknown index throws UnknownFieldException.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    reportCapResult2 = (ReportCapResult) beginStructure.decodeNullableSerializableElement(descriptor, 0, ReportCapResultSerializer.INSTANCE, reportCapResult2);
                    presenceMask = 1;
                }
            }
            reportCapResult = reportCapResult2;
        }
        // endStructure follows the last element read and comes before the envelope is built.
        beginStructure.endStructure(descriptor);
        return new ReportCapEnvelope(reportCapResult);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReportCapEnvelope reportCapEnvelope = (ReportCapEnvelope) value;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A null result is written only if the encoder encodes default values; otherwise nothing
        // is emitted for index 0.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || reportCapEnvelope.getResult() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, ReportCapResultSerializer.INSTANCE, reportCapEnvelope.getResult());
        }
        beginStructure.endStructure(descriptor);
    }
}
