package io.pelvenor.host.replay

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Envelope wrapped around each replayed procedure input.
 *
 * The `idempotencyKey` is fixed at construction; there is no mutator.
 * `assertedTerm`, `epochId` and `capabilities` are optional and default
 * to null.
 */
@Serializable
public data class ReplayEnvelope(
    val idempotencyKey: String,
    val hostDeviceSid: String,
    val term: Long,
    val procedure: String,
    val input: JsonElement,
    val originatedAt: String,
    val assertedTerm: Long? = null,
    val epochId: String? = null,
    val capabilities: List<String>? = null,
)
