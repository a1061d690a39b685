/*
 * Converts PelvenorBridge.StatusJson to and from a kotlinx.serialization format through a
 * descriptor built once in the static initializer. deserialize reads status and at as plain
 * strings and reason as a nullable string. It tracks the elements it reads in a bitmask and, after
 * endStructure, requires only status and at. serialize writes status and at each time, and writes
 * reason only when it is non-null or the encoder asks for default values.
 * JavascriptBridge.getPrinterStatus encodes its reply with this type.
 */
package io.pelvenor.host.android;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializer for PelvenorBridge.StatusJson with elements 0 status, 1 reason and 2 at. Only reason is
 * nullable and added as optional.
 */
public final class StatusJsonSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it exists when the descriptor constructor receives it.
    */
   public static final StatusJsonSerializer INSTANCE = new StatusJsonSerializer();
   /**
    * Assigned once in the static block and used by every method as the shared element layout.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer statusSerializer = stringSerializer;
      // "reason" is nullable.
      KSerializer reasonSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // at uses the plain, non-null string serializer, like status.
      KSerializer atSerializer = stringSerializer;
      return new KSerializer[]{statusSerializer, reasonSerializer, atSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int mask;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String status;
      String reason;
      String at;
      // When the decoder supplies every element in order, the three are read directly and mask is
      // set to 7, so the required-field check below passes.
      if (composite.decodeSequentially()) {
         status = composite.decodeStringElement(descriptor, 0);
         // The null last argument means there is no earlier value to build on.
         reason = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         at = composite.decodeStringElement(descriptor, 2);
         mask = 7;
      } else {
         boolean readingElements = true;
         mask = 0;
         status = null;
         reason = null;
         at = null;
         while (readingElements) {
            // DECODE_DONE ends the loop. A repeated key overwrites the earlier value.
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
               readingElements = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index other than 0, 1 or 2 throws UnknownFieldException.
                     throw new UnknownFieldException(index);
                  }

                  at = composite.decodeStringElement(descriptor, 2);
                  mask |= 4;
               } else {
                  reason = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, reason);
                  mask |= 2;
               }
            } else {
               status = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // The required mask 5 is binary 101, bits 0 and 2, so status and at are needed and reason is
      // not. {"status":"x","at":"y"} gives mask 1 | 4 = 5 and passes with reason null. Leaving out
      // at gives mask 1 or 3, which fails.
      if ((mask & 5) != 5) {
         PluginExceptionsKt.throwMissingFieldException(mask, 5, descriptor);
      }
      return new PelvenorBridge.StatusJson(status, reason, at);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
         "io.pelvenor.host.android.PelvenorBridge.StatusJson", INSTANCE, 3
      );
      generated.addElement("status", false);
      // true marks reason as optional, which is why its bit is left out of the required mask in
      // deserialize.
      generated.addElement("reason", true);
      generated.addElement("at", false);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PelvenorBridge.StatusJson statusJson = (PelvenorBridge.StatusJson) value;
      statusJson.getClass();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, statusJson.getStatus());
      // A null reason is skipped unless the encoder asks for defaults. The "unknown" status that
      // getPrinterStatus builds with a null reason then has no reason key.
      if (composite.shouldEncodeElementDefault(descriptor, 1) || statusJson.getReason() != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, statusJson.getReason());
      }
      composite.encodeStringElement(descriptor, 2, statusJson.getAt());
      composite.endStructure(descriptor);
   }
}
