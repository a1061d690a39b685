/*
 * Converts QueueEventPayload.Cancelled, a payload carrying one required ticketId string, to and
 * from kotlinx.serialization formats under the serial name cancelled. Decoding reads the string
 * directly in sequential mode. Otherwise it loops over keyed elements and throws a missing-field
 * exception if ticketId never appears. Encoding always writes ticketId. CancelledCompanion exposes
 * the shared INSTANCE.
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

public final class CancelledSerializer implements GeneratedSerializer {
   public static final CancelledSerializer INSTANCE;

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
         // On the keyed path, input without ticketId leaves it null and seen at 0, which fails the
         // required check below.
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
      // The mask 1 requires bit 0. With ticketId read, seen is 1 and passes; without it seen is 0,
      // and the call throws before the constructor can receive a null.
      if ((seen & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
      }
      return new QueueEventPayload.Cancelled(ticketId);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueEventPayload.Cancelled self = (QueueEventPayload.Cancelled)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // ticketId is required, so it is written with no default check.
      output.encodeStringElement(descriptor, 0, self.getTicketId());
      output.endStructure(descriptor);
   }

   public KSerializer[] childSerializers() {
      // One plain string serializer, non-nullable because ticketId is required.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   static {
      // INSTANCE must exist before the descriptor constructor is given it.
      INSTANCE = new CancelledSerializer();
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cancelled", INSTANCE, 1);
      desc.addElement("ticketId", false);
      descriptor = desc;
   }
}
