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
 * Serializes QueueSubscribedEvent under the serial name "queue:subscribed" with string elements
 * event and queueId.
 */
public final class QueueSubscribedEventSerializer implements GeneratedSerializer {
   public static final QueueSubscribedEventSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String event;
      String queueId;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         event = composite.decodeStringElement(desc, 0);
         queueId = composite.decodeStringElement(desc, 1);
         // 3 is 0b11, meaning event and queueId were both read in sequential mode.
         seen = 3;
      } else {
         // On the keyed path, a string absent from the input stays null and its bit stays clear.
         // Here event is the optional one.
         event = null;
         queueId = null;
         seen = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               event = composite.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               queueId = composite.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            default:
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(desc);
      return new QueueSubscribedEvent(seen, event, queueId, null);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueSubscribedEvent self = (QueueSubscribedEvent)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      QueueSubscribedEvent.write$Self$common(self, output, desc);
      output.endStructure(desc);
   }

   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   static {
      QueueSubscribedEventSerializer serializer = new QueueSubscribedEventSerializer();
      INSTANCE = serializer;
      // INSTANCE is set first because the descriptor takes it. The serial name is
      // "queue:subscribed", not the class name.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("queue:subscribed", INSTANCE, 2);
      // event is optional and queueId is required. The order of these calls gives them indices 0
      // and 1.
      desc.addElement("event", true);
      desc.addElement("queueId", false);
      descriptor = desc;
   }
}
