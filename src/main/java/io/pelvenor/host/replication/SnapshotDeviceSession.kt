package io.pelvenor.host.replication

import kotlinx.serialization.Serializable

/** An entry of [ReplicationSnapshot.deviceSessions]. */
@Serializable
data class SnapshotDeviceSession(
  val id: String,
  val deviceType: String,
  val tokenHash: String,
  val createdAt: String,
  val updatedAt: String,
)
