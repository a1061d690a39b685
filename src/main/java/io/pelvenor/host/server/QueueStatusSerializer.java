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
 * Serializes QueueEventPayload.QueueStatus under the serial name "queue:status" with two required
 * strings, queueId and status.
 */
public final class QueueStatusSerializer implements GeneratedSerializer {
   public static final QueueStatusSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String queueId;
      String status;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         queueId = composite.decodeStringElement(desc, 0);
         status = composite.decodeStringElement(desc, 1);
         // 3 is 0b11, with bit 0 for queueId and bit 1 for status, both read in sequential mode.
         seen = 3;
      } else {
         // On the keyed path, a missing queueId or status stays null, and its bit in seen stays
         // clear for the constructor.
         queueId = null;
         status = null;
         seen = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               queueId = composite.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               status = composite.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            default:
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(desc);
      return new QueueEventPayload.QueueStatus(seen, queueId, status, null);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueEventPayload.QueueStatus self = (QueueEventPayload.QueueStatus)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      QueueEventPayload.QueueStatus.write$Self$common(self, output, desc);
      output.endStructure(desc);
   }

   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   static {
      QueueStatusSerializer serializer = new QueueStatusSerializer();
      INSTANCE = serializer;
      // INSTANCE is assigned before the descriptor that takes it. The count 2 must match the two
      // addElement calls.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("queue:status", INSTANCE, 2);
      // Both elements are required. queueId is index 0 and status is index 1, matching the switch
      // and childSerializers.
      desc.addElement("queueId", false);
      desc.addElement("status", false);
      descriptor = desc;
   }
}
