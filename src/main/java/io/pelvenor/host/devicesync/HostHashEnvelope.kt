package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * result defaults to null, so a body lacking it still decodes.
 */
@Serializable
data class HostHashEnvelope(val result: HostHashResult? = null)
