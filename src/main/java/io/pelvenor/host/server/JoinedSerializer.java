/*
 * Converts QueueEventPayload.Joined, which holds a single required ticketId string, under the
 * serial name joined. Sequential decoding reads index 0 directly. Keyed decoding loops until
 * DECODE_DONE, marks bit 0 when ticketId arrives, and throws a missing-field exception after
 * endStructure if it never did. Encoding writes ticketId unconditionally, and JoinedCompanion
 * returns the shared INSTANCE.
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

public final class JoinedSerializer implements GeneratedSerializer {
   public static final JoinedSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String ticketId;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         ticketId = composite.decodeStringElement(descriptor, 0);
         seen = 1;
      } else {
         // Starts as null and is only ever returned after the check below confirms bit 0 was set.
         ticketId = null;
         seen = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               ticketId = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      composite.endStructure(descriptor);
      // Example: an empty keyed structure gives seen 0, and 0 & 1 is 0, so ticketId is reported
      // missing; any input containing ticketId gives seen 1 and reaches the constructor.
      if ((seen & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
      }
      return new QueueEventPayload.Joined(ticketId);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueEventPayload.Joined self = (QueueEventPayload.Joined)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // No default exists for ticketId, so it is always written.
      output.encodeStringElement(descriptor, 0, self.getTicketId());
      output.endStructure(descriptor);
   }

   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   static {
      INSTANCE = new JoinedSerializer();
      // The false flag makes ticketId required, which is the bit the keyed path checks.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("joined", INSTANCE, 1);
      desc.addElement("ticketId", false);
      descriptor = desc;
   }
}
