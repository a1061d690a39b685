package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

/** Input for the `callNext` procedure. */
@Serializable
data class CallNextInput(
    val queueId: String,
)
