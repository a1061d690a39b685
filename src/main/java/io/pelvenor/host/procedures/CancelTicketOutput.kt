package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

/**
 * Client-side mirror of the `cancelTicket` mutation result:
 * `{"success": true}`. The field defaults to `true` when absent.
 */
@Serializable
data class CancelTicketOutput(
    val success: Boolean = true,
)
