/*
 * Serializable request body carrying the hash that identifies one ticket to look up.
 */
package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

@Serializable
data class TicketByHashInput(val hash: String)
