package io.pelvenor.host.server;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.StringSerializer;

/**
 * Serializes QueueEventPayload.Cancelled under the serial name "cancelled" with one required
 * string element, ticketId.
 */
public final class CancelledSerializer implements GeneratedSerializer {
   public static final CancelledSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String ticketId;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         ticketId = composite.decodeStringElement(desc, 0);
         seen = 1;
      } else {
         // On the keyed path, input without ticketId leaves it null and seen at 0 when the
         // constructor is called.
         ticketId = null;
         seen = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               ticketId = composite.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            default:
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      // Both paths end here, closing the structure that beginStructure opened.
      composite.endStructure(desc);
      return new QueueEventPayload.Cancelled(seen, ticketId, null);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueEventPayload.Cancelled self = (QueueEventPayload.Cancelled)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      QueueEventPayload.Cancelled.write$Self$common(self, output, desc);
      output.endStructure(desc);
   }

   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   static {
      CancelledSerializer serializer = new CancelledSerializer();
      INSTANCE = serializer;
      // INSTANCE has to be set before this line because the descriptor takes it. The count 1
      // matches the single addElement call.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cancelled", INSTANCE, 1);
      // false makes ticketId required.
      desc.addElement("ticketId", false);
      descriptor = desc;
   }
}
