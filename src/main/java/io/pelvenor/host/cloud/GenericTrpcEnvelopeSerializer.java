/*
 * Converts a TrpcEnvelope to and from any kotlinx.serialization format, where the envelope is an
 * object with one optional "result" key and the payload type is supplied at construction. Each
 * instance pairs a one-element descriptor with typeSerializer. childSerializers, deserialize and
 * serialize all pass typeSerializer to the TrpcResult companion factory, so the envelope's result
 * and that result's data are typed by the same serializer. Element reads sit between
 * beginStructure and endStructure, and a missing or null result gives an envelope with a null
 * result.
 */
package io.pelvenor.host.cloud;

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

public final class GenericTrpcEnvelopeSerializer implements GeneratedSerializer {

    /**
     * Holds one element, index 0 named "result" and marked optional, so input without that key
     * decodes to a null result instead of failing.
     */
    private final SerialDescriptor descriptor;
    /**
     * Serializer of the payload type; typeParametersSerializers exposes it, and every element call
     * passes it to the TrpcResult factory.
     */
    public final KSerializer typeSerializer;

    public GenericTrpcEnvelopeSerializer(KSerializer typeSerializer) {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.cloud.CloudPairingClient.TrpcEnvelope", this, 1);
        generatedDescriptor.addElement("result", true);
        this.descriptor = generatedDescriptor;
        this.typeSerializer = typeSerializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Declares element 0 as nullable, matching the nullable decode and encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CloudPairingClient.TrpcResult.Companion.serializer(this.typeSerializer))};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(this.descriptor);
        Object result = null;
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        // When the format reports sequential decoding, element 0 is read directly without asking
        // for an index; otherwise keys are read in a loop until DECODE_DONE.
        if (beginStructure.decodeSequentially()) {
            result = beginStructure.decodeNullableSerializableElement(this.descriptor, 0, CloudPairingClient.TrpcResult.Companion.serializer(this.typeSerializer), null);
            presenceMask = 1;
        } else {
            while (readingElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(this.descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readingElements = false;
                } else {
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // A repeated "result" key overwrites the earlier value, so the last occurrence
                    // wins.
                    result = beginStructure.decodeNullableSerializableElement(this.descriptor, 0, CloudPairingClient.TrpcResult.Companion.serializer(this.typeSerializer), result);
                    presenceMask = 1;
                }
            }
        }
        // endStructure closes the object. An input with no keys leaves result null and returns a
        // TrpcEnvelope holding null.
        beginStructure.endStructure(this.descriptor);
        return new CloudPairingClient.TrpcEnvelope((CloudPairingClient.TrpcResult) result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CloudPairingClient.TrpcEnvelope trpcEnvelope = (CloudPairingClient.TrpcEnvelope) value;
        CompositeEncoder beginStructure = encoder.beginStructure(this.descriptor);
        // A null result is written only when the encoder asks for default-valued elements.
        // Otherwise the key is left out, which reads back as null because the element is optional.
        if (beginStructure.shouldEncodeElementDefault(this.descriptor, 0) || trpcEnvelope.getResult() != null) {
            beginStructure.encodeNullableSerializableElement(this.descriptor, 0, CloudPairingClient.TrpcResult.Companion.serializer(this.typeSerializer), trpcEnvelope.getResult());
        }
        beginStructure.endStructure(this.descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.typeSerializer};
    }
}
