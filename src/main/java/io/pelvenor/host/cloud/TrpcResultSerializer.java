/*
 * Converts CloudDeviceClient.TrpcResult, which wraps one nullable DeviceSelfInfo under "data", to
 * and from a kotlinx.serialization format through a descriptor built once in the static
 * initializer. deserialize reads the element either in fixed order or by index until DECODE_DONE.
 * It has no required-field check, so input without "data" still decodes. serialize writes data
 * when it is non-null or the encoder asks for default values. TrpcSuccessEnvelopeSerializer uses
 * this serializer for its "result" element.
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
 * Serializer for CloudDeviceClient.TrpcResult with one element, "data" at index 0. It holds a
 * DeviceSelfInfo, is nullable and is added as optional.
 */
public final class TrpcResultSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, which passes it to the descriptor, and used directly by
    * TrpcSuccessEnvelopeSerializer.
    */
   public static final TrpcResultSerializer INSTANCE = new TrpcResultSerializer();
   /**
    * Assigned once in the static block and returned by getDescriptor.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The nested DeviceSelfInfo serializer is wrapped as nullable, so a JSON null for data
      // decodes to null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(DeviceSelfInfo.Companion.serializer())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int mask;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      DeviceSelfInfo deviceSelfInfo;
      if (composite.decodeSequentially()) {
         // The in-order path decodes data with no earlier value and may still yield null.
         deviceSelfInfo = (DeviceSelfInfo) composite.decodeNullableSerializableElement(descriptor, 0, DeviceSelfInfo.Companion.serializer(), null);
         mask = 1;
      } else {
         boolean readingElements = true;
         deviceSelfInfo = null;
         mask = 0;
         while (readingElements) {
            int index = composite.decodeElementIndex(descriptor);
            // DECODE_DONE ends the loop. A repeated "data" key decodes again, starting from the
            // value read before it.
            if (index == CompositeDecoder.DECODE_DONE) {
               readingElements = false;
            } else {
               if (index != 0) {
                  // Any index other than 0 throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               deviceSelfInfo = (DeviceSelfInfo) composite.decodeNullableSerializableElement(descriptor, 0, DeviceSelfInfo.Companion.serializer(), deviceSelfInfo);
               mask = 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // endStructure comes before construction, with no missing-field check. {} therefore gives a
      // TrpcResult with null data, and so does {"data":null}.
      return new CloudDeviceClient.TrpcResult(deviceSelfInfo);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
         "io.pelvenor.host.cloud.CloudDeviceClient.TrpcResult", INSTANCE, 1
      );
      // true marks data optional, matching deserialize's acceptance of input without it.
      generated.addElement("data", true);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CloudDeviceClient.TrpcResult trpcResult = (CloudDeviceClient.TrpcResult) value;
      trpcResult.getClass();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A null data is omitted unless the encoder asks for defaults, so the output can be an empty
      // object.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || trpcResult.getData() != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, DeviceSelfInfo.Companion.serializer(), trpcResult.getData());
      }
      composite.endStructure(descriptor);
   }
}
