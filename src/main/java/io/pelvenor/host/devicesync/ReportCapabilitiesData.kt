package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * recorded has no default, so its key must be present.
 */
@Serializable
internal data class ReportCapabilitiesData(val recorded: Int)
