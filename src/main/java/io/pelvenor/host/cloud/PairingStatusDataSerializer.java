/*
 * Converts CloudPairingClient.PairingStatusData to and from a kotlinx.serialization format through
 * a descriptor built once in the static initializer. deserialize reads the required status and the
 * nullable deviceToken, either in fixed order or by element index until DECODE_DONE. It marks each
 * element read in a bitmask and, after endStructure, fails only if status is absent. serialize
 * writes status every time and writes deviceToken when it is non-null or the encoder asks for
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializer for CloudPairingClient.PairingStatusData with elements 0 status (a required string)
 * and 1 deviceToken (a nullable string added as optional).
 */
public final class PairingStatusDataSerializer implements GeneratedSerializer {
   /**
    * Created before the static block runs, so the descriptor constructor receives a live instance.
    */
   public static final PairingStatusDataSerializer INSTANCE = new PairingStatusDataSerializer();
   /**
    * Set once in the static block and shared by every encode and decode call.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer statusSerializer = stringSerializer;
      // "deviceToken" is nullable.
      KSerializer tokenSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      return new KSerializer[]{statusSerializer, tokenSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int mask;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String status;
      String deviceToken;
      // When the decoder supplies both elements in order, they are read directly and mask becomes
      // 3 (binary 11).
      if (composite.decodeSequentially()) {
         status = composite.decodeStringElement(descriptor, 0);
         // deviceToken may decode to null even on this path, because its element serializer is
         // nullable.
         deviceToken = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         mask = 3;
      } else {
         boolean readingElements = true;
         status = null;
         mask = 0;
         deviceToken = null;

         while (readingElements) {
            int index = composite.decodeElementIndex(descriptor);
            // DECODE_DONE ends the loop. A repeated key overwrites the earlier value.
            if (index == CompositeDecoder.DECODE_DONE) {
               readingElements = false;
            } else if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               // The earlier deviceToken is passed as the previous value, so a repeated key is
               // decoded with the value read before it.
               deviceToken = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, deviceToken);
               mask |= 2;
            } else {
               status = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // Only bit 0, status, is required. {"status":"x"} gives mask 1 and yields deviceToken null.
      // {"deviceToken":"t"} gives mask 2, and 2 & 1 = 0, so it fails.
      if ((mask & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
      }
      return new CloudPairingClient.PairingStatusData(status, deviceToken);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
         "io.pelvenor.host.cloud.CloudPairingClient.PairingStatusData", INSTANCE, 2
      );
      generated.addElement("status", false);
      // true marks deviceToken optional, which is why deserialize accepts input without it.
      generated.addElement("deviceToken", true);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CloudPairingClient.PairingStatusData pairingStatusData = (CloudPairingClient.PairingStatusData) value;
      pairingStatusData.getClass();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, pairingStatusData.getStatus());
      // A null deviceToken is left out of the output unless the encoder asks for defaults, so
      // decoding such output gives null again.
      if (composite.shouldEncodeElementDefault(descriptor, 1) || pairingStatusData.getDeviceToken() != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pairingStatusData.getDeviceToken());
      }
      composite.endStructure(descriptor);
   }
}
