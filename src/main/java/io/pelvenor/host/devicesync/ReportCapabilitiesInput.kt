package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * capabilities must always be given; appVersion may be left out.
 */
@Serializable
data class ReportCapabilitiesInput(
    val capabilities: List<String>,
    val appVersion: String? = null,
)
