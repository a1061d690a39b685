/*
 * Hands callers the single shared QueueStatusSerializer through serializer().
 */
package io.pelvenor.host.server;

import kotlinx.serialization.KSerializer;

public final class QueueStatusCompanion {
   public final KSerializer serializer() {
      return QueueStatusSerializer.INSTANCE;
   }
}
