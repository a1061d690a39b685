package io.pelvenor.host.replication

import kotlinx.serialization.Serializable

/**
 * A point-in-time copy of the host's replicable data.
 *
 * [highWaterMark] is optional; [hostEligibleTokenHashes] and [deviceSessions]
 * default to empty lists when absent.
 */
@Serializable
data class ReplicationSnapshot(
  val queues: List<SnapshotQueue>,
  val tickets: List<SnapshotTicket>,
  /** Opaque resume value; null when absent. */
  val highWaterMark: String? = null,
  val hostEligibleTokenHashes: List<String> = emptyList(),
  /** Host device sessions; empty when absent. */
  val deviceSessions: List<SnapshotDeviceSession> = emptyList(),
)
