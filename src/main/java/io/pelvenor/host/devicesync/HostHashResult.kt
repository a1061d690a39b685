package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * A missing data key gives null, which differs from an empty list.
 */
@Serializable
data class HostHashResult(val data: List<HostHashEntry>? = null)
