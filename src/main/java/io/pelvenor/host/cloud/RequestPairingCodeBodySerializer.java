/*
 * Converts CloudPairingClient.RequestPairingCodeBody to and from a kotlinx.serialization format
 * through a descriptor built once in the static initializer. deserialize reads the single
 * deviceType string, either in fixed order or by element index until DECODE_DONE, and fails after
 * endStructure if it was never read. serialize writes deviceType as the only element inside one
 * structure.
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
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializer for CloudPairingClient.RequestPairingCodeBody with one required string element,
 * "deviceType" at index 0.
 */
public final class RequestPairingCodeBodySerializer implements GeneratedSerializer {
   /**
    * Created before the static block runs, so the descriptor constructor gets a non-null
    * serializer.
    */
   public static final RequestPairingCodeBodySerializer INSTANCE = new RequestPairingCodeBodySerializer();
   /**
    * Set once in the static block and shared by all encode and decode calls.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One string child that lines up with the descriptor's single element.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int mask;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String deviceType;
      if (composite.decodeSequentially()) {
         // On the in-order path the element is read directly and mask 1 marks it as present.
         deviceType = composite.decodeStringElement(descriptor, 0);
         mask = 1;
      } else {
         boolean readingElements = true;
         deviceType = null;
         mask = 0;

         while (readingElements) {
            int index = composite.decodeElementIndex(descriptor);
            // DECODE_DONE ends the loop. A repeated "deviceType" key overwrites the earlier value.
            if (index == CompositeDecoder.DECODE_DONE) {
               readingElements = false;
            } else {
               if (index != 0) {
                  // Any index other than 0 throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               deviceType = composite.decodeStringElement(descriptor, 0);
               // Only one element exists, so assigning 1 covers the same case as OR-ing in bit 0.
               mask = 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask stays 0 and deviceType stays null when the key was absent, which fails below.
      if ((mask & 1) != 1) {
         PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
      }
      return new CloudPairingClient.RequestPairingCodeBody(deviceType);
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
         "io.pelvenor.host.cloud.CloudPairingClient.RequestPairingCodeBody", INSTANCE, 1
      );
      // false makes deviceType required; input without it is rejected in deserialize.
      generated.addElement("deviceType", false);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CloudPairingClient.RequestPairingCodeBody requestPairingCodeBody = (CloudPairingClient.RequestPairingCodeBody) value;
      // A null value fails here with NullPointerException before anything is written.
      requestPairingCodeBody.getClass();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // deviceType is written as element 0 inside a single structure.
      composite.encodeStringElement(descriptor, 0, requestPairingCodeBody.getDeviceType());
      composite.endStructure(descriptor);
   }
}
