package unnamed;

/**
 * Decodes both single values and structures, and exposes the serializers module and type info.
 */
public interface DescriptorDecoder extends ValueDecoder, StructDecoder {
   SerializationModule getSerializersModule();

   ElementTypeInfo getTypeInfo();
}
