package io.pelvenor.host.devicesync

import kotlinx.serialization.Serializable

/**
 * A missing result key decodes to null instead of throwing.
 */
@Serializable
internal data class ReportCapEnvelope(val result: ReportCapResult? = null)
