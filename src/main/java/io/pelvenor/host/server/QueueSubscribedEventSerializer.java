/*
 * Converts QueueSubscribedEvent, which holds two strings: event, optional with the value
 * queue:subscribed, and queueId, which is required. Keyed decoding marks each field in a bit mask
 * and checks only queueId after endStructure; a missing event becomes queue:subscribed. Sequential
 * decoding reads both and sets the mask to 3. Encoding always writes queueId, and writes event
 * only when it differs from its default or the format asks for defaults.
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

public final class QueueSubscribedEventSerializer implements GeneratedSerializer {
   public static final QueueSubscribedEventSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String event;
      String queueId;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         event = composite.decodeStringElement(descriptor, 0);
         queueId = composite.decodeStringElement(descriptor, 1);
         seen = 3;
      } else {
         // Both start null. A missing queueId is caught by the check below, and a missing event is
         // replaced with queue:subscribed.
         event = null;
         queueId = null;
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
               queueId = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask 2 tests only queueId. Example: input with just queueId gives seen 2, which
      // passes; input with just event gives seen 1, and 1 & 2 is 0, so queueId is reported
      // missing.
      if ((seen & 2) != 2) {
         PluginExceptionsKt.throwMissingFieldException(seen, 2, descriptor);
      }
      // Bit 0 clear means event was absent, so the default string is used instead of the null left
      // by the keyed path.
      return new QueueSubscribedEvent((seen & 1) == 0 ? "queue:subscribed" : event, queueId);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueSubscribedEvent self = (QueueSubscribedEvent)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // event is left out when it holds its default, unless the format encodes defaults.
      if (output.shouldEncodeElementDefault(descriptor, 0) || !"queue:subscribed".equals(self.getEvent())) {
         output.encodeStringElement(descriptor, 0, self.getEvent());
      }
      output.encodeStringElement(descriptor, 1, self.getQueueId());
      output.endStructure(descriptor);
   }

   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   static {
      INSTANCE = new QueueSubscribedEventSerializer();
      // The serial name matches the default event string.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("queue:subscribed", INSTANCE, 2);
      desc.addElement("event", true);
      desc.addElement("queueId", false);
      descriptor = desc;
   }
}
