package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

/**
 * `activeCall` payload: the ticket being called and the desk calling it.
 */
@Serializable
data class ActiveCallDto(
    val ticketId: String,
    val ticketNumber: Int,
    val calledAt: String,
    val deskSessionId: String?,
    val deskName: String?,
    val deskLastSeenAt: String?,
)
