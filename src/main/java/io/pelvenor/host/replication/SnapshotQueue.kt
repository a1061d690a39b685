/*
 * Serializable queue record; every field is required when decoding, since none has a default
 * value.
 */
package io.pelvenor.host.replication

import kotlinx.serialization.Serializable

@Serializable
data class SnapshotQueue(
    val id: String,
    val name: String,
    val slug: String,
    val status: String,
    val nextTicketNumber: Long,
    val locationId: String,
    val createdAt: String,
    val updatedAt: String,
)
