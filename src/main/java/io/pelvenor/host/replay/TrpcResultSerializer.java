package io.pelvenor.host.replay;

import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;

/**
 * Handles KtorReplayUploader.TrpcResult. Its single element, data, is a nullable
 * ReplayMutationOutput handed off to ReplayMutationOutputSerializer.
 */
public final class TrpcResultSerializer implements GeneratedSerializer {
   public static final TrpcResultSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KtorReplayUploader.ReplayMutationOutput data;
      // bit i is set once field i has been read
      int seen;
      if (composite.decodeSequentially()) {
         // Sequential mode reads data at index 0 directly. A null value is accepted and bit 0 is
         // still set.
         data = (KtorReplayUploader.ReplayMutationOutput)composite.decodeNullableSerializableElement(desc, 0, ReplayMutationOutputSerializer.INSTANCE, null);
         seen = 1;
      } else {
         data = null;
         seen = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // If data appears twice, the first result is passed as the old value for the second
               // read.
               data = (KtorReplayUploader.ReplayMutationOutput)composite.decodeNullableSerializableElement(desc, 0, ReplayMutationOutputSerializer.INSTANCE, data);
               seen |= 1;
               break;
            default:
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(desc);
      return new KtorReplayUploader.TrpcResult(seen, data, null);
   }

   public void serialize(Encoder encoder, Object value) {
      KtorReplayUploader.TrpcResult self = (KtorReplayUploader.TrpcResult)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      KtorReplayUploader.TrpcResult.write$Self$common(self, output, desc);
      output.endStructure(desc);
   }

   public KSerializer[] childSerializers() {
      // The nullable wrapper matches the nullable decode in deserialize, so changing one without
      // the other makes them disagree.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(ReplayMutationOutputSerializer.INSTANCE)};
   }

   static {
      TrpcResultSerializer serializer = new TrpcResultSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("io.pelvenor.host.replay.KtorReplayUploader.TrpcResult", INSTANCE, 1);
      // data is optional. When the key is missing, the local stays null and bit 0 stays clear.
      desc.addElement("data", true);
      descriptor = desc;
   }
}
