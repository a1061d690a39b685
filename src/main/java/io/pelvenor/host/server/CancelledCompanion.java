/*
 * Hands callers the single shared CancelledSerializer through serializer().
 */
package io.pelvenor.host.server;

import kotlinx.serialization.KSerializer;

public final class CancelledCompanion {
   public final KSerializer serializer() {
      return CancelledSerializer.INSTANCE;
   }
}
