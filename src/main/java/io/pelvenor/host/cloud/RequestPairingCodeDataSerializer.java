/*
 * Converts RequestPairingCodeData, an object with one optional string "code", through a single
 * shared serializer and descriptor set up in the static block. Decoding reads the code as a
 * nullable string, so an absent key and an explicit null both yield a null code, and any other
 * element index raises UnknownFieldException. Encoding writes the code when it is non-null, or
 * when the encoder asks for default values.
 */
package io.pelvenor.host.cloud;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class RequestPairingCodeDataSerializer implements GeneratedSerializer {

    /**
     * Shared instance. It is created before the descriptor so the descriptor can refer back to it.
     */
    public static final RequestPairingCodeDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RequestPairingCodeDataSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.pelvenor.host.cloud.CloudPairingClient.RequestPairingCodeData", INSTANCE, 1);
        // true marks "code" optional, which is why no missing-field check follows the decode loop.
        generatedDescriptor.addElement("code", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A nullable string serializer, matching the nullable element calls in deserialize and
        // serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String code = null;
        boolean readingElements = true;
        // mask of the elements that were present
        int presenceMask = 0;
        // Sequential formats give element 0 directly and skip the index loop.
        if (beginStructure.decodeSequentially()) {
            code = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            presenceMask = 1;
        } else {
            while (readingElements) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    readingElements = false;
                } else {
                    // Any index other than 0 throws UnknownFieldException.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The code read so far is passed back as the previous value, so a repeated key
                    // is decoded with it at hand.
                    code = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
                    presenceMask = 1;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // Mask 1 means "code" was read. With no elements the mask is 0 and code stays null.
        return new CloudPairingClient.RequestPairingCodeData(code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CloudPairingClient.RequestPairingCodeData requestPairingCodeData = (CloudPairingClient.RequestPairingCodeData) value;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Example: code "ABC" is always written. A null code is written only if
        // shouldEncodeElementDefault returns true; otherwise the key is omitted.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || requestPairingCodeData.getCode() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, requestPairingCodeData.getCode());
        }
        beginStructure.endStructure(descriptor);
    }
}
