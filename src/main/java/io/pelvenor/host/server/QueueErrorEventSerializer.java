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
 * Serializes QueueErrorEvent under the serial name "queue:error" with two string elements, event
 * and message.
 */
public final class QueueErrorEventSerializer implements GeneratedSerializer {
   public static final QueueErrorEventSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String event;
      String message;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         event = composite.decodeStringElement(desc, 0);
         message = composite.decodeStringElement(desc, 1);
         // 3 is 0b11, meaning both event and message were read.
         seen = 3;
      } else {
         // Both strings start as null. A field missing from keyed input reaches the constructor as
         // null with its bit clear.
         event = null;
         message = null;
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
               message = composite.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            default:
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(desc);
      return new QueueErrorEvent(seen, event, message, null);
   }

   public void serialize(Encoder encoder, Object value) {
      QueueErrorEvent self = (QueueErrorEvent)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      QueueErrorEvent.write$Self$common(self, output, desc);
      output.endStructure(desc);
   }

   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   static {
      QueueErrorEventSerializer serializer = new QueueErrorEventSerializer();
      INSTANCE = serializer;
      // The serial name "queue:error" is not the class name, so anything that matches on
      // descriptor names sees this string.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("queue:error", INSTANCE, 2);
      // event is optional and message is required. The order of these calls gives them indices 0
      // and 1.
      desc.addElement("event", true);
      desc.addElement("message", false);
      descriptor = desc;
   }
}
