/*
 * Holds the serializable print result: ok flag, optional reason, jobId and at strings.
 */
package io.pelvenor.host.android

import kotlinx.serialization.Serializable

class PrinterController {
  @Serializable
  data class PrintResultJson(val ok: Boolean, val reason: String? = null, val jobId: String, val at: String)
}
