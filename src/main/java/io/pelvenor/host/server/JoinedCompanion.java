/*
 * Hands callers the single shared JoinedSerializer through serializer().
 */
package io.pelvenor.host.server;

import kotlinx.serialization.KSerializer;

public final class JoinedCompanion {
   public final KSerializer serializer() {
      return JoinedSerializer.INSTANCE;
   }
}
