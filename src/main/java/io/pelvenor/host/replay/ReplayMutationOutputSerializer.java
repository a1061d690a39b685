/*
 * Converts ReplayMutationOutput to and from any kotlinx.serialization format through one shared
 * INSTANCE. deserialize takes one of two paths. When the decoder promises elements in order, it
 * reads all four by index. Otherwise it loops over keyed elements, records each one in a bit mask,
 * and after the structure ends throws if the required applied flag never arrived. serialize always
 * writes applied, and writes each nullable field only when it is non-null or the format asks for
 * defaults. The descriptor built in the static block fixes the element names, indices and optional
 * flags that both directions rely on.
 */
package io.pelvenor.host.replay;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reads and writes ReplayMutationOutput as four elements, applied, duplicate,
 * renumberedTo and rejectedReason, at indices 0 to 3 in that order.
 */
public final class ReplayMutationOutputSerializer implements GeneratedSerializer {
   /**
    * Single stateless instance; TrpcResultSerializer passes the data element of TrpcResult to it.
    */
   public static final ReplayMutationOutputSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Sequential formats supply every element in index order, so this branch asks for no indices
      // and skips the missing-field check.
      if (composite.decodeSequentially()) {
         boolean applied = composite.decodeBooleanElement(descriptor, 0);
         // The nullable call lets an explicit null for duplicate, renumberedTo or rejectedReason
         // decode to null instead of failing.
         Boolean duplicate = (Boolean)composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, null);
         Integer renumberedTo = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
         String rejectedReason = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
         composite.endStructure(descriptor);
         return new ReplayMutationOutput(applied, duplicate, renumberedTo, rejectedReason);
      } else {
         // Fields missing from keyed input keep these starting values and their bits stay clear,
         // so a missing applied fails the required check below.
         boolean applied = false;
         Boolean duplicate = null;
         Integer renumberedTo = null;
         String rejectedReason = null;
         // bit i is set once field i has been read
         int seen = 0;
         boolean reading = true;

         while(reading) {
            // Returns the index of the next element found in the input, or DECODE_DONE at the end;
            // any index outside 0 to 3 reaches the default branch and throws.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               applied = composite.decodeBooleanElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The value read so far is passed as the previous value, so a key that appears
               // twice is decoded with the earlier result available.
               duplicate = (Boolean)composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, duplicate);
               seen |= 2;
               break;
            case 2:
               renumberedTo = (Integer)composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, renumberedTo);
               seen |= 4;
               break;
            case 3:
               rejectedReason = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, rejectedReason);
               seen |= 8;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // Only applied is required, so the mask checked is 1. Input holding just duplicate gives
         // seen 2, and 2 & 1 is 0, so applied is reported missing. Input with applied and
         // rejectedReason gives seen 9, and 9 & 1 is 1, which passes.
         if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
         }
         return new ReplayMutationOutput(applied, duplicate, renumberedTo, rejectedReason);
      }
   }

   public void serialize(Encoder encoder, Object value) {
      ReplayMutationOutput self = (ReplayMutationOutput)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // applied has no default, so it is written on every call.
      output.encodeBooleanElement(descriptor, 0, self.getApplied());
      // The optional elements are left out when null, their default, unless the format encodes
      // defaults.
      if (output.shouldEncodeElementDefault(descriptor, 1) || self.getDuplicate() != null) {
         output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, self.getDuplicate());
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || self.getRenumberedTo() != null) {
         output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, self.getRenumberedTo());
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || self.getRejectedReason() != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.getRejectedReason());
      }
      output.endStructure(descriptor);
   }

   public KSerializer[] childSerializers() {
      // Entries follow element indices 0 to 3 and feed the descriptor's element descriptors; the
      // three optional ones are wrapped as nullable to match their null defaults.
      return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   static {
      // INSTANCE is assigned first because the descriptor constructor receives it; in the reverse
      // order the descriptor would be handed null.
      INSTANCE = new ReplayMutationOutputSerializer();
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("io.pelvenor.host.replay.ReplayMutationOutput", INSTANCE, 4);
      // The second argument marks an element optional. Only applied passes false, which is why the
      // keyed path checks bit 0 alone.
      desc.addElement("applied", false);
      desc.addElement("duplicate", true);
      desc.addElement("renumberedTo", true);
      desc.addElement("rejectedReason", true);
      descriptor = desc;
   }
}
