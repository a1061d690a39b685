/*
 * Converts QueueEventPayload.QueueStatus, a pair of required strings, queueId and status, under
 * the serial name queue:status. Sequential decoding reads indices 0 and 1 in order and sets both
 * bits. Keyed decoding sets bit 0 or bit 1 as each key arrives and throws after endStructure
 * unless both were seen. Encoding writes both strings every time, since neither has a default.
 * QueueStatusCompanion returns the shared INSTANCE.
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

public final class QueueStatusSerializer implements GeneratedSerializer {
   public static final QueueStatusSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String queueId;
      String status;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         queueId = composite.decodeStringElement(descriptor, 0);
         status = composite.decodeStringElement(descriptor, 1);
         // Both bits are set, because sequential input always carries every element.
         seen = 3;
      } else {
         // On the keyed path, a missing queueId or status stays null, and its bit in seen stays
         // clear for the required check.
         queueId = null;
         status = null;
         seen = 0;
         boolean reading = true;

         while(reading) {
            // Keys may arrive in any order; each one sets only its own bit, so their order does
            // not affect the final mask.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               queueId = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               status = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      composite.endStructure(descriptor);
      // Both fields are required, so the mask is 3. seen 1 (only queueId) or 2 (only status)
      // fails, and 3 passes. The exception receives seen and 3 so it can name the missing field.
      if ((seen & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
      }
      return new QueueEventPayload.QueueStatus(queueId, status);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueEventPayload.QueueStatus self = (QueueEventPayload.QueueStatus)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Both elements are written in index order, since neither is optional.
      output.encodeStringElement(descriptor, 0, self.getQueueId());
      output.encodeStringElement(descriptor, 1, self.getStatus());
      output.endStructure(descriptor);
   }

   public KSerializer[] childSerializers() {
      // Two plain string serializers, for indices 0 and 1.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   static {
      INSTANCE = new QueueStatusSerializer();
      // Both addElement calls below pass false, so neither field is optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("queue:status", INSTANCE, 2);
      desc.addElement("queueId", false);
      desc.addElement("status", false);
      descriptor = desc;
   }
}
