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

/**
 * Serializer for CloudPairingClient.RequestPairingCodeData with a single element, "code", at index
 * 0. INSTANCE is the only instance created here.
 */
public final class RequestPairingCodeDataSerializer implements GeneratedSerializer {

    public static final RequestPairingCodeDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is built with a
        // reference to it.
        RequestPairingCodeDataSerializer requestPairingCodeDataSerializer = new RequestPairingCodeDataSerializer();
        INSTANCE = requestPairingCodeDataSerializer;
        PluginGeneratedSerialDescriptor dw0Var = new PluginGeneratedSerialDescriptor("io.pelvenor.host.cloud.CloudPairingClient.RequestPairingCodeData", requestPairingCodeDataSerializer, 1);
        dw0Var.addElement("code", true);
        descriptor = dw0Var;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder upVar) {
        SerialDescriptor o81Var = descriptor;
        CompositeDecoder beginStructure = upVar.beginStructure(o81Var);
        String str = null;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = true;
        // mask of the elements that were present
        int i = 0;
        // The sequential path reads element 0 once and marks it present without looking for keys.
        if (decodeSequentially) {
            str = (String) beginStructure.decodeNullableSerializableElement(o81Var, 0, StringSerializer.INSTANCE, null);
            i = 1;
        } else {
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(o81Var);
                if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                    z = false;
                } else {
                    // Any index other than 0 throws UnknownFieldException.
                    if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str = (String) beginStructure.decodeNullableSerializableElement(o81Var, 0, StringSerializer.INSTANCE, str);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(o81Var);
        // Mask 1 means "code" was read. With no elements the mask is 0 and str stays null.
        return new CloudPairingClient.RequestPairingCodeData(str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder qxVar, Object obj) {
        CloudPairingClient.RequestPairingCodeData requestPairingCodeData = (CloudPairingClient.RequestPairingCodeData) obj;
        SerialDescriptor o81Var = descriptor;
        CompositeEncoder beginStructure = qxVar.beginStructure(o81Var);
        if (beginStructure.shouldEncodeElementDefault(o81Var, 0) || requestPairingCodeData.getCode() != null) {
            beginStructure.encodeNullableSerializableElement(o81Var, 0, StringSerializer.INSTANCE, requestPairingCodeData.getCode());
        }
        beginStructure.endStructure(o81Var);
    }
}
