package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

/** Input for the `callTicket` procedure. */
@Serializable
data class CallTicketInput(
    val ticketId: String,
)
