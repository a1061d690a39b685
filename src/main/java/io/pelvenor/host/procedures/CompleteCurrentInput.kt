package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

/** Input for the `completeCurrent` procedure. */
@Serializable
data class CompleteCurrentInput(
    val queueId: String,
    val expectedTicketId: String? = null,
)
