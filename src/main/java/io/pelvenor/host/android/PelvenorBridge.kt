package io.pelvenor.host.android

import kotlinx.serialization.Serializable

internal class PelvenorBridge {

  @Serializable
  private data class CandidateJson(val kind: String, val id: String, val label: String)

  /**
   * reason may be omitted and becomes null; status and at are required.
   */
  @Serializable
  private data class StatusJson(val status: String, val reason: String? = null, val at: String)
}
