package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

/** Input for the `completeTicket` procedure. */
@Serializable
data class CompleteTicketInput(
    val ticketId: String,
)
