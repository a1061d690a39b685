package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * data may be null, so check it before reading recorded.
 */
@Serializable
internal data class ReportCapResult(val data: ReportCapabilitiesData? = null)
