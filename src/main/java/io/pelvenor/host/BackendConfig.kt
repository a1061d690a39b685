package io.pelvenor.host

import kotlinx.serialization.Serializable

// Endpoints of the backend the app talks to; source tells whether it is hosted (Cloud) or on-box (Local).
@Serializable
data class BackendConfig(
    val apiUrl: String,
    val socketUrl: String,
    val source: BackendSource = BackendSource.Cloud,
    val hostHint: String? = null,
)
