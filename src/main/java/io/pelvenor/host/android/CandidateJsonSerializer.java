/*
 * Converts PelvenorBridge.CandidateJson to and from any kotlinx.serialization format through the
 * encoder and decoder API. Both directions share one descriptor, which the static initializer
 * builds once. deserialize takes one of two paths: it reads the elements in a fixed order when the
 * decoder allows it, or otherwise asks the decoder for element indices until DECODE_DONE. It
 * records each element it reads in a bitmask and fails after endStructure unless all three are
 * present. serialize writes the three strings inside one beginStructure/endStructure pair.
 */
package io.pelvenor.host.android;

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

/**
 * Serializer for PelvenorBridge.CandidateJson with three required string elements: 0 kind, 1 id, 2
 * label. These indices must agree across the descriptor, childSerializers and both decode paths.
 */
public final class CandidateJsonSerializer implements GeneratedSerializer {
   /**
    * Static fields are initialised in source order, so INSTANCE already exists when the static
    * block below passes it to the descriptor.
    */
   public static final CandidateJsonSerializer INSTANCE = new CandidateJsonSerializer();
   /**
    * Assigned once in the static block and returned by getDescriptor; every encode and decode call
    * passes this same object back to the format.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One StringSerializer per element, placed in index order so slot n describes element n.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);

      String kind;
      String id;
      String label;
      // Bit n is set once element n has been read.
      int mask;
      // The fast path runs when the decoder reports it can supply every element in descriptor
      // order. It reads indices 0, 1 and 2 directly and sets mask to 7 (binary 111), which marks
      // all three as present.
      if (composite.decodeSequentially()) {
         kind = composite.decodeStringElement(descriptor, 0);
         id = composite.decodeStringElement(descriptor, 1);
         label = composite.decodeStringElement(descriptor, 2);
         mask = 7;
      } else {
         mask = 0;
         boolean readingElements = true;
         kind = null;
         id = null;
         label = null;
         while (readingElements) {
            // DECODE_DONE marks the end of the object. Keys may arrive in any order, and a repeated
            // key overwrites the earlier value.
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
               readingElements = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Any index other than 0, 1 or 2 throws UnknownFieldException instead of being
                     // skipped.
                     throw new UnknownFieldException(index);
                  }

                  label = composite.decodeStringElement(descriptor, 2);
                  mask |= 4;
               } else {
                  id = composite.decodeStringElement(descriptor, 1);
                  mask |= 2;
               }
            } else {
               kind = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // Worked case: input holding only kind and id gives mask 1 | 2 = 3, and 3 & 7 = 3 is not 7.
      // throwMissingFieldException then receives the seen mask 3 and the required mask 7, and the
      // constructor below is never reached.
      if ((mask & 7) != 7) {
         PluginExceptionsKt.throwMissingFieldException(mask, 7, descriptor);
      }
      return new PelvenorBridge.CandidateJson(kind, id, label);
   }

   static {
      // The serial name and element count 3 come first. Each addElement call then takes the next
      // index, so reordering these calls would shift kind, id and label out of line with the
      // decode and encode code.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
         "io.pelvenor.host.android.PelvenorBridge.CandidateJson", INSTANCE, 3
      );
      generated.addElement("kind", false);
      generated.addElement("id", false);
      generated.addElement("label", false);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The unchecked cast throws ClassCastException for any other type, and getClass() throws
      // NullPointerException on a null value before anything is written.
      PelvenorBridge.CandidateJson candidateJson = (PelvenorBridge.CandidateJson) value;
      candidateJson.getClass();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Elements are written in index order 0, 1, 2, which matches the fixed order the sequential
      // decode path expects.
      composite.encodeStringElement(descriptor, 0, candidateJson.getKind());
      composite.encodeStringElement(descriptor, 1, candidateJson.getId());
      composite.encodeStringElement(descriptor, 2, candidateJson.getLabel());
      composite.endStructure(descriptor);
   }
}
