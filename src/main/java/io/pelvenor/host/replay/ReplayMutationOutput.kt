package io.pelvenor.host.replay

import kotlinx.serialization.Serializable

/**
 * Output of a replayed mutation. `applied` is always present; the other
 * fields are optional and default to null when the response omits them.
 */
@Serializable
internal data class ReplayMutationOutput(
    val applied: Boolean,
    val duplicate: Boolean? = null,
    val renumberedTo: Int? = null,
    val rejectedReason: String? = null,
)
