package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * Top-level tRPC success envelope.
 *
 * Only `result` is parsed here.
 */
@Serializable
internal data class TrpcSuccessEnvelope(
    // Defaulted to null so a wire body that omits `result` parses to
    // `null` rather than throwing `MissingFieldException`.
    @Serializable(with = TrpcResultSerializer::class)
    val result: TrpcResult? = null,
)
