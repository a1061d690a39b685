package io.pelvenor.host.server

import kotlinx.serialization.Serializable

/** Client unsubscribed from a queue. */
@Serializable
internal data class QueueUnsubscribedEvent(
    val event: String = "queue:unsubscribed",
    val queueId: String,
)
