/*
 * Hands callers the single shared UpdatedSerializer through serializer().
 */
package io.pelvenor.host.server;

import kotlinx.serialization.KSerializer;

public final class UpdatedCompanion {
   public final KSerializer serializer() {
      return UpdatedSerializer.INSTANCE;
   }
}
