/*
 * Serializable ticket record tied to a queue by queueId; only calledByDeviceSessionId may be
 * missing from input, and it then decodes as null.
 */
package io.pelvenor.host.replication

import kotlinx.serialization.Serializable

@Serializable
data class SnapshotTicket(
    val id: String,
    val queueId: String,
    val number: Long,
    val hash: String,
    val status: String,
    val calledByDeviceSessionId: String? = null,
    val createdAt: String,
    val updatedAt: String,
)
