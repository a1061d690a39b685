package io.pelvenor.host.replay

import kotlinx.serialization.Serializable

/**
 * tRPC result wrapper around the mutation output.
 */
@Serializable
internal data class TrpcResult(
    val data: ReplayMutationOutput? = null,
)
