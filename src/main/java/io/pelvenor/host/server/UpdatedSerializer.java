/*
 * Converts QueueEventPayload.Updated, whose one required element is a TicketDto, under the serial
 * name updated. The nested ticket is read and written by the serializer that TicketDto.Companion
 * returns, both here and in childSerializers. Sequential decoding reads index 0 directly. Keyed
 * decoding loops to DECODE_DONE and then throws a missing-field exception if the ticket never
 * appeared. Encoding always writes the ticket. UpdatedCompanion exposes the shared INSTANCE.
 */
package io.pelvenor.host.server;

import io.pelvenor.host.procedures.TicketDto;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UpdatedSerializer implements GeneratedSerializer {
   public static final UpdatedSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      TicketDto ticket;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         // The non-nullable call is used because ticket is required and not nullable.
         ticket = composite.decodeSerializableElement(descriptor, 0, TicketDto.Companion.serializer(), null);
         seen = 1;
      } else {
         ticket = null;
         seen = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               // The ticket decoded so far is passed as the previous value when the key appears
               // again.
               ticket = composite.decodeSerializableElement(descriptor, 0, TicketDto.Companion.serializer(), ticket);
               seen |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      composite.endStructure(descriptor);
      // Example: an empty keyed structure gives seen 0, and 0 & 1 is 0, so ticket is reported
      // missing; a structure with ticket gives seen 1 and builds the payload.
      if ((seen & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
      }
      return new QueueEventPayload.Updated(ticket);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueEventPayload.Updated self = (QueueEventPayload.Updated)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // ticket has no default, so it is written on every call through the same TicketDto
      // serializer used for decoding.
      output.encodeSerializableElement(descriptor, 0, TicketDto.Companion.serializer(), self.getTicket());
      output.endStructure(descriptor);
   }

   public KSerializer[] childSerializers() {
      return new KSerializer[]{TicketDto.Companion.serializer()};
   }

   static {
      INSTANCE = new UpdatedSerializer();
      // The false flag on ticket makes it required, which matches the bit 0 check in deserialize.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("updated", INSTANCE, 1);
      desc.addElement("ticket", false);
      descriptor = desc;
   }
}
