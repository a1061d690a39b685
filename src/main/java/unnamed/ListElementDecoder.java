/*
 * Decodes the elements of a JsonArray in order, using each element's position as its name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class ListElementDecoder extends AbstractJsonTreeDecoder {
   public final JsonArray value;
   public final int count;
   /**
    * The last index handed out, which is -1 before the first call.
    */
   public int index;

   public ListElementDecoder(Json json, JsonArray value) {
      super(json, null);
      this.value = value;
      this.count = value.size();
      this.index = -1;
   }

   @Override
   public final JsonElement currentElement(String tag) {
      tag.getClass();
      // Tags are the decimal indices produced by elementName; a non-numeric tag throws
      // NumberFormatException.
      int index = Integer.parseInt(tag);
      return this.value.get(index);
   }

   @Override
   public final int decodeElementIndex(SerialDescriptor descriptor) {
      descriptor.getClass();
      int index = this.index;
      // For a 3-element array the calls return 0, 1 and 2, then DECODE_DONE. An empty array is
      // done at once, because -1 < -1 is false.
      if (index < this.count - 1) {
         index++;
         this.index = index;
         return index;
      } else {
         return CompositeDecoder.DECODE_DONE;
      }
   }

   @Override
   public final String elementName(SerialDescriptor descriptor, int elementIndex) {
      descriptor.getClass();
      return String.valueOf(elementIndex);
   }

   @Override
   public final JsonElement getValue() {
      return this.value;
   }
}
