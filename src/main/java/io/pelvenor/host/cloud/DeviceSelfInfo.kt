package io.pelvenor.host.cloud

import kotlinx.serialization.Serializable

/**
 * Device id and host priority as returned by the cloud's `deviceRouter.get`.
 */
@Serializable
data class DeviceSelfInfo(
    val id: String? = null,
    val hostPriority: Int? = null,
)
