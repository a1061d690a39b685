package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

/**
 * Input for `cancelTicket`: the ticket's token hash.
 */
@Serializable
data class CancelTicketInput(
    val hash: String,
)
