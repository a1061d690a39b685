package io.pelvenor.host.replication

import kotlinx.serialization.Serializable

/** A ticket carried by a [ReplicationEvent]. */
@Serializable
data class JoinedTicket(
  val ticketId: String,
  val hash: String,
  val number: Int,
)
