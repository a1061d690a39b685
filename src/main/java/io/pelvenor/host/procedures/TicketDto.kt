/*
 * Serializable full ticket record; timestamps are kept as plain strings, and
 * calledByDeviceSessionId is the only nullable field.
 */
package io.pelvenor.host.procedures

import kotlinx.serialization.Serializable

@Serializable
data class TicketDto(
    val id: String,
    val number: Int,
    val hash: String,
    val status: String,
    val queueId: String,
    val calledByDeviceSessionId: String?,
    val createdAt: String,
    val updatedAt: String,
)
