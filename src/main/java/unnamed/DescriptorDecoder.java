/*
 * Combines Decoder and CompositeDecoder in one type that also exposes a serializers module and
 * element type info.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

public interface DescriptorDecoder extends Decoder, CompositeDecoder {
   SerializersModule getSerializersModule();

   ElementTypeInfo getTypeInfo();
}
