/*
 * Reads and writes TrpcSuccessEnvelope, the outer level of a chain in which each level delegates
 * to the next serializer. Its result element is a TrpcResult, and that result's data element is a
 * ReplayMutationOutput. The single element is optional and nullable, so decoding an empty
 * structure yields an envelope whose result is null, with no missing-field error. Encoding skips a
 * null result unless the format asks for defaults.
 */
package io.pelvenor.host.replay;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class TrpcSuccessEnvelopeSerializer implements GeneratedSerializer {
   public static final TrpcSuccessEnvelopeSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      TrpcResult result;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         // TrpcResultSerializer decodes the nested object; a null here comes from an explicit null
         // in the input.
         result = (TrpcResult)composite.decodeNullableSerializableElement(descriptor, 0, TrpcResultSerializer.INSTANCE, null);
         seen = 1;
      } else {
         result = null;
         seen = 0;
         boolean reading = true;

         while(reading) {
            // DECODE_DONE ends the loop even if result never appeared, which leaves it null;
            // unknown indices throw.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               result = (TrpcResult)composite.decodeNullableSerializableElement(descriptor, 0, TrpcResultSerializer.INSTANCE, result);
               seen |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      composite.endStructure(descriptor);
      return new TrpcSuccessEnvelope(result);
   }

   public void serialize(Encoder encoder, Object value) {
      TrpcSuccessEnvelope self = (TrpcSuccessEnvelope)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Example: with default settings an envelope whose result is null writes an empty structure,
      // and reading that back gives result null again, so the round trip holds.
      if (output.shouldEncodeElementDefault(descriptor, 0) || self.getResult() != null) {
         output.encodeNullableSerializableElement(descriptor, 0, TrpcResultSerializer.INSTANCE, self.getResult());
      }
      output.endStructure(descriptor);
   }

   public KSerializer[] childSerializers() {
      // One nullable entry, matching element 0 and its optional flag.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(TrpcResultSerializer.INSTANCE)};
   }

   static {
      INSTANCE = new TrpcSuccessEnvelopeSerializer();
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("io.pelvenor.host.replay.TrpcSuccessEnvelope", INSTANCE, 1);
      desc.addElement("result", true);
      descriptor = desc;
   }
}
