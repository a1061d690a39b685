/*
 * Holds serializable JSON payload shapes: candidates carrying kind, id and label strings, and
 * statuses whose reason may be omitted.
 */
package io.pelvenor.host.android

import kotlinx.serialization.Serializable

internal class PelvenorBridge {

  @Serializable
  internal data class CandidateJson(val kind: String, val id: String, val label: String)

  @Serializable
  internal data class StatusJson(val status: String, val reason: String? = null, val at: String)
}
