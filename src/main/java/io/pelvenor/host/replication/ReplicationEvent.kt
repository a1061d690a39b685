package io.pelvenor.host.replication

import kotlinx.serialization.Serializable

/**
 * A host-originated mutation recorded for replication.
 *
 * [joinedTicket] and [epochId] are optional and default to null.
 */
@Serializable
data class ReplicationEvent(
  val idempotencyKey: String,
  val hostDeviceSid: String,
  val term: Long,
  val procedure: String,
  /** JSON of the mutation's input. */
  val inputJson: String,
  val originatedAt: String,
  val joinedTicket: JoinedTicket? = null,
  /** Epoch id of the event; null when absent. */
  val epochId: String? = null,
)
