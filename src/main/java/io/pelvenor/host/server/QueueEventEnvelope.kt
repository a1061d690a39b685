package io.pelvenor.host.server

import kotlinx.serialization.Serializable

/**
 * JSON envelope for queue ticket messages: an `event` name plus a [QueueEventPayload].
 */
@Serializable
data class QueueEventEnvelope(
    val event: String = "queue:ticket",
    val payload: QueueEventPayload,
) {
    /**
     * Left empty so extension functions can be declared on the companion and called as
     * QueueEventEnvelope.name().
     */
    companion object
}
