/*
 * Backend origin enum whose values serialize as lowercase "cloud" and "local".
 */
package io.pelvenor.host

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackendSource { @SerialName("cloud") Cloud, @SerialName("local") Local }
