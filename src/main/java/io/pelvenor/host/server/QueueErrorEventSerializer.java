/*
 * Converts QueueErrorEvent, which holds two strings: event, optional with the value queue:error,
 * and message, which is required. Keyed decoding tracks both fields in a bit mask, throws when
 * message is absent, and substitutes queue:error when event is absent. Sequential decoding reads
 * both and sets the mask to 3. Encoding always writes message, and writes event only when it
 * differs from queue:error or the format asks for defaults. Either way the default comes back on
 * decoding.
 */
package io.pelvenor.host.server;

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
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class QueueErrorEventSerializer implements GeneratedSerializer {
   public static final QueueErrorEventSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String event;
      String message;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         event = composite.decodeStringElement(descriptor, 0);
         message = composite.decodeStringElement(descriptor, 1);
         // Both elements were read, so both bits are set and the default substitution below never
         // applies.
         seen = 3;
      } else {
         // Both strings start as null. A field missing from keyed input keeps its bit clear: event
         // then takes its default and a missing message fails the required check.
         event = null;
         message = null;
         seen = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               event = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               message = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask 2 checks only message. Input with just message gives seen 2: the check passes and
      // event is filled with queue:error below. Input with just event gives seen 1, and 1 & 2 is
      // 0, so message is reported missing.
      if ((seen & 2) != 2) {
         PluginExceptionsKt.throwMissingFieldException(seen, 2, descriptor);
      }
      // A clear bit 0 means no event key arrived, so the default replaces the null left by the
      // keyed path.
      return new QueueErrorEvent((seen & 1) == 0 ? "queue:error" : event, message);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueErrorEvent self = (QueueErrorEvent)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // event is left out when it holds its default, unless the format encodes defaults.
      if (output.shouldEncodeElementDefault(descriptor, 0) || !"queue:error".equals(self.getEvent())) {
         output.encodeStringElement(descriptor, 0, self.getEvent());
      }
      output.encodeStringElement(descriptor, 1, self.getMessage());
      output.endStructure(descriptor);
   }

   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   static {
      INSTANCE = new QueueErrorEventSerializer();
      // The serial name and the default event value are the same string.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("queue:error", INSTANCE, 2);
      // event is optional because it has a default; message, added next, is required.
      desc.addElement("event", true);
      desc.addElement("message", false);
      descriptor = desc;
   }
}
