/*
 * Converts TrpcResult, an object with one optional "data" key, whose payload is read and written
 * by the typeSerializer given to the constructor. GenericTrpcEnvelopeSerializer reaches this type
 * through the TrpcResult companion factory with the same typeSerializer, so a decoded envelope
 * carries result.data of the caller's type. Decoding reads only index 0, rejects any other index
 * and builds the result from whatever data was read. Encoding writes data when it is non-null or
 * when the encoder wants defaults.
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

public final class GenericTrpcResultSerializer implements GeneratedSerializer {

    /**
     * One optional element, "data"; a missing key leaves data null rather than raising a
     * missing-field error.
     */
    private final SerialDescriptor descriptor;
    /**
     * Payload serializer; the same object is returned by typeParametersSerializers and used
     * directly for element 0.
     */
    public final KSerializer typeSerializer;

    public GenericTrpcResultSerializer(KSerializer typeSerializer) {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.cloud.CloudPairingClient.TrpcResult", this, 1);
        generatedDescriptor.addElement("data", true);
        this.descriptor = generatedDescriptor;
        this.typeSerializer = typeSerializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer is typeSerializer itself, made nullable with getNullable as in the
        // other serializers here.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(this.typeSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(this.descriptor);
        Object data = null;
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        // Sequential formats supply element 0 in place; other formats go through the index loop,
        // where DECODE_DONE ends the read.
        if (beginStructure.decodeSequentially()) {
            data = beginStructure.decodeNullableSerializableElement(this.descriptor, 0, this.typeSerializer, null);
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
                    // data is passed back in, so the value decoded so far goes along with a
                    // repeated "data" key.
                    data = beginStructure.decodeNullableSerializableElement(this.descriptor, 0, this.typeSerializer, data);
                    presenceMask = 1;
                }
            }
        }
        beginStructure.endStructure(this.descriptor);
        // data is untyped here. The payload type is fixed only by typeSerializer.
        return new CloudPairingClient.TrpcResult(data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CloudPairingClient.TrpcResult trpcResult = (CloudPairingClient.TrpcResult) value;
        CompositeEncoder beginStructure = encoder.beginStructure(this.descriptor);
        // Example: null data with a format that skips defaults writes an empty object, and
        // decoding that object gives null data again.
        if (beginStructure.shouldEncodeElementDefault(this.descriptor, 0) || trpcResult.getData() != null) {
            beginStructure.encodeNullableSerializableElement(this.descriptor, 0, this.typeSerializer, trpcResult.getData());
        }
        beginStructure.endStructure(this.descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Reports the single type argument, so the format can see which payload serializer this
        // instance carries.
        return new KSerializer[]{this.typeSerializer};
    }
}
