package unnamed;

import io.pelvenor.host.BackendConfig;
import io.pelvenor.host.BackendSource;

public final class BackendConfigSerializer implements GeneratedStructSerializer {
    public static final BackendConfigSerializer INSTANCE = new BackendConfigSerializer();
    private static final StructDescriptor descriptor;

    static {
        // Element order fixes indices 0 to 3, which childSerializers, deserialize and the bit
        // values 1, 2, 4 and 8 all rely on.
        PluginStructDescriptor builder = new PluginStructDescriptor("io.pelvenor.host.BackendConfig", INSTANCE, 4);
        builder.addElement("apiUrl", false);
        builder.addElement("socketUrl", false);
        builder.addElement("source", true);
        builder.addElement("hostHint", true);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] serializers = BackendConfig.$childSerializers;
        // Slot order must match the descriptor indices; slot 3 accepts null for hostHint.
        Object[] result = new ValueSerializer[4];
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        result[0] = stringSerializer;
        result[1] = stringSerializer;
        // The serializer for source is read lazily from BackendConfig's own table, not built here.
        result[2] = serializers[2].getValue();
        result[3] = SerializerExtensions.nullable(stringSerializer);
        return (ValueSerializer[]) result;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructDescriptor descriptor = BackendConfigSerializer.descriptor;
        StructDecoder compositeDecoder = decoder.beginStructure(descriptor);
        LazyValue[] serializers = BackendConfig.$childSerializers;
        BackendSource source;
        String apiUrl;
        String hostHint;
        // one bit per element that was read
        int bitMask;
        String socketUrl;
        if (compositeDecoder.decodeSequentially()) {
            apiUrl = compositeDecoder.decodeStringElement(descriptor, 0);
            socketUrl = compositeDecoder.decodeStringElement(descriptor, 1);
            source = (BackendSource) compositeDecoder.decodeSerializableElement(descriptor, 2, (ValueDeserializer) serializers[2].getValue(), null);
            hostHint = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, null);
            // Sequential decoding reads every element, so all four bits are set: 1|2|4|8 = 15.
            bitMask = 15;
        } else {
            int decoding = 1;
            bitMask = 0;
            source = null;
            apiUrl = null;
            hostHint = null;
            socketUrl = null;
            while (decoding != 0) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                // An index of -1 means no more elements and ends the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex == 3) {
                                    // The earlier value is passed in, so a repeated key is read
                                    // again with it.
                                    hostHint = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, hostHint);
                                    bitMask |= 8;
                                    continue;
                                }
                                // throws for an index this descriptor does not know
                                Failures.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            source = (BackendSource) compositeDecoder.decodeSerializableElement(descriptor, 2,
                                    (ValueDeserializer) serializers[2].getValue(), source);
                            bitMask |= 4;
                            continue;
                        }
                        socketUrl = compositeDecoder.decodeStringElement(descriptor, 1);
                        bitMask |= 2;
                        continue;
                    }
                    apiUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    continue;
                }
                decoding = 0;
            }
        }
        // Called after every element is consumed, on both decoding paths.
        compositeDecoder.endStructure(descriptor);
        // The mask tells the constructor which fields were read; only apiUrl and source read gives
        // 1|4 = 5, with the rest still null.
        return new BackendConfig(bitMask, apiUrl, socketUrl, source, hostHint, null);
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        BackendConfig config = (BackendConfig) value;
        // Throws NullPointerException when value is null, before encoding starts.
        config.getClass();
        StructDescriptor descriptor = BackendConfigSerializer.descriptor;
        StructEncoder compositeEncoder = encoder.beginStructure(descriptor);
        BackendConfig.write$Self$common(config, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
