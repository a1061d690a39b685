package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * A missing data key gives null, not an empty session list.
 */
@Serializable
internal data class TrpcResult(val data: List<RemoteDeviceSession>? = null)
