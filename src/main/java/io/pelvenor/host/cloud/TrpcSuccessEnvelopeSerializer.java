/*
 * Converts CloudDeviceClient.TrpcSuccessEnvelope to and from a kotlinx.serialization format
 * through a descriptor built once in the static initializer. Its one nullable "result" element is
 * handled by TrpcResultSerializer, so decoding {"result":{"data":{...}}} passes through this
 * serializer, then TrpcResultSerializer, then the DeviceSelfInfo serializer. deserialize has no
 * required-field check. serialize writes result when it is non-null or the encoder asks for
 * default values.
 */
package io.pelvenor.host.cloud;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for CloudDeviceClient.TrpcSuccessEnvelope with one optional, nullable "result"
 * element that wraps a TrpcResult. A full reply therefore nests as result.data.
 */
public final class TrpcSuccessEnvelopeSerializer implements GeneratedSerializer {
   /**
    * Created before the static block so the descriptor constructor receives it.
    */
   public static final TrpcSuccessEnvelopeSerializer INSTANCE = new TrpcSuccessEnvelopeSerializer();
   /**
    * Set once in the static block and used by every encode and decode call.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // TrpcResultSerializer.INSTANCE is wrapped as nullable, so a JSON null for result is
      // accepted.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(TrpcResultSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int mask;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      CloudDeviceClient.TrpcResult trpcResult;
      if (composite.decodeSequentially()) {
         // The in-order path decodes result with no earlier value; it may come back null.
         trpcResult = (CloudDeviceClient.TrpcResult) composite.decodeNullableSerializableElement(descriptor, 0, TrpcResultSerializer.INSTANCE, null);
         mask = 1;
      } else {
         boolean readingElements = true;
         trpcResult = null;
         mask = 0;
         while (readingElements) {
            int index = composite.decodeElementIndex(descriptor);
            // DECODE_DONE ends the loop. A repeated "result" key is decoded from the previous value
            // rather than from null.
            if (index == CompositeDecoder.DECODE_DONE) {
               readingElements = false;
            } else {
               if (index != 0) {
                  // Any index other than 0 throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               trpcResult = (CloudDeviceClient.TrpcResult) composite.decodeNullableSerializableElement(descriptor, 0, TrpcResultSerializer.INSTANCE, trpcResult);
               mask = 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // No missing-field check runs, so {} decodes to an envelope whose result is null. A caller
      // reaching data must test result first.
      return new CloudDeviceClient.TrpcSuccessEnvelope(trpcResult);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
         "io.pelvenor.host.cloud.CloudDeviceClient.TrpcSuccessEnvelope", INSTANCE, 1
      );
      // true makes result optional, consistent with deserialize accepting input without it.
      generated.addElement("result", true);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CloudDeviceClient.TrpcSuccessEnvelope trpcSuccessEnvelope = (CloudDeviceClient.TrpcSuccessEnvelope) value;
      trpcSuccessEnvelope.getClass();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A null result is skipped unless the encoder asks for defaults; otherwise the nested
      // TrpcResultSerializer writes it.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || trpcSuccessEnvelope.getResult() != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, TrpcResultSerializer.INSTANCE, trpcSuccessEnvelope.getResult());
      }
      composite.endStructure(descriptor);
   }
}
