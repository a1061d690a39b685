package io.pelvenor.host.server

import kotlinx.serialization.Serializable

/** Client subscribed to a queue. */
@Serializable
internal data class QueueSubscribedEvent(
    val event: String = "queue:subscribed",
    val queueId: String,
)
