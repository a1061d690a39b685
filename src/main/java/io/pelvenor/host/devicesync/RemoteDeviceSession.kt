package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * All three fields are required; any missing key fails the decode.
 */
@Serializable
data class RemoteDeviceSession(
    val id: String,
    val deviceType: String,
    val tokenHash: String,
)
