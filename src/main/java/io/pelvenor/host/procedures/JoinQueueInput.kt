package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

/**
 * Input for the `joinQueue` procedure.
 */
@Serializable
data class JoinQueueInput(
    val queueId: String,
)
