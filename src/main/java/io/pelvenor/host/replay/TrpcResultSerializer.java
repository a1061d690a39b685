/*
 * Reads and writes TrpcResult, whose one optional element holds a nullable ReplayMutationOutput,
 * so a missing or null data element decodes to a TrpcResult holding null. Both decoding paths end
 * at the same endStructure call and constructor, with no required-field check because data is
 * optional. On output the element is skipped when it is null, unless the format asks for defaults.
 * TrpcSuccessEnvelopeSerializer uses this serializer for its own result element.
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

/**
 * Handles TrpcResult. Its single element, data, is a nullable
 * ReplayMutationOutput handed off to ReplayMutationOutputSerializer.
 */
public final class TrpcResultSerializer implements GeneratedSerializer {
   public static final TrpcResultSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      ReplayMutationOutput data;
      // bit i is set once field i has been read
      int seen;
      // In sequential mode the single element is read directly at index 0.
      if (composite.decodeSequentially()) {
         data = (ReplayMutationOutput)composite.decodeNullableSerializableElement(descriptor, 0, ReplayMutationOutputSerializer.INSTANCE, null);
         seen = 1;
      } else {
         data = null;
         seen = 0;
         boolean reading = true;

         // With keyed input, an empty structure leaves data null, and any index other than 0
         // throws UnknownFieldException.
         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case CompositeDecoder.DECODE_DONE:
               reading = false;
               break;
            case 0:
               // ReplayMutationOutputSerializer decodes the nested object, including its own check
               // that applied is present.
               data = (ReplayMutationOutput)composite.decodeNullableSerializableElement(descriptor, 0, ReplayMutationOutputSerializer.INSTANCE, data);
               seen |= 1;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }
      }

      composite.endStructure(descriptor);
      return new TrpcResult(data);
   }

   public void serialize(Encoder encoder, Object value) {
      TrpcResult self = (TrpcResult)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A null data is omitted by default; when the format encodes defaults it goes through the
      // nullable call as null.
      if (output.shouldEncodeElementDefault(descriptor, 0) || self.getData() != null) {
         output.encodeNullableSerializableElement(descriptor, 0, ReplayMutationOutputSerializer.INSTANCE, self.getData());
      }
      output.endStructure(descriptor);
   }

   public KSerializer[] childSerializers() {
      return new KSerializer[]{BuiltinSerializersKt.getNullable(ReplayMutationOutputSerializer.INSTANCE)};
   }

   static {
      // Assigned before the descriptor is built, since the descriptor constructor takes INSTANCE.
      INSTANCE = new TrpcResultSerializer();
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("io.pelvenor.host.replay.TrpcResult", INSTANCE, 1);
      desc.addElement("data", true);
      descriptor = desc;
   }
}
