package io.pelvenor.host.server

import kotlinx.serialization.Serializable

/** Queue error event. */
@Serializable
internal data class QueueErrorEvent(
    val event: String = "queue:error",
    val message: String,
)
