package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * tokenHash has no default, so an entry without it fails decoding.
 */
@Serializable
data class HostHashEntry(val tokenHash: String)
