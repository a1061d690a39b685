/*
 * Serializable result of a ticket lookup by hash, with queue details; peopleAhead is nullable, so
 * it may be absent.
 */
package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

@Serializable
data class TicketByHashOutput(
    val ticketNumber: Int,
    val ticketStatus: String,
    val queueId: String,
    val queueName: String,
    val peopleAhead: Int?,
)
