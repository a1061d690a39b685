package io.pelvenor.host.replay

import kotlinx.serialization.Serializable

/**
 * One entry of a tRPC batch response: `{ result: { data: <output> } }`.
 * `result` is null when the entry carries no result.
 */
@Serializable
internal data class TrpcSuccessEnvelope(
    val result: TrpcResult? = null,
)
