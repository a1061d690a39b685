package io.pelvenor.host.cloud

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.isSuccess
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Fetches this device's own metadata (id + hostPriority) from the cloud
 * deviceRouter.
 *
 * Uses the tRPC HTTP query wire format:
 *   GET /api/trpc/deviceRouter.get?input=<base64({"json":{"id":"<deviceId>"}})>
 * Authorization: Bearer <deviceToken>
 * Response envelope: { "result": { "data": { ...DeviceSelfInfo } } }
 */
class CloudDeviceClient(
    private val client: HttpClient = CloudClient.create(),
    private val baseUrl: String = BuildConfig.PELVENOR_CLOUD_BASE,
) {

    /**
     * Fetch this device's own metadata from the cloud.
     *
     * Returns [DeviceSelfInfo] with [DeviceSelfInfo.id] and
     * [DeviceSelfInfo.hostPriority], or null on failure (non-2xx, network error, malformed body).
     * Never throws.
     */
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun fetchDeviceSelf(deviceId: String, deviceToken: String): DeviceSelfInfo? {
        // buildJsonObject escapes quotes and backslashes in deviceId, so any id still yields valid
        // JSON.
        val inputPayload = buildJsonObject {
            put("json", buildJsonObject { put("id", deviceId) })
        }.toString()
        // Standard Base64 with padding; parameter() percent-encodes any '+', '/' or '=' in the
        // query string.
        val encodedInput = Base64.encode(inputPayload.encodeToByteArray())
        return try {
            val response = client.get("$baseUrl/api/trpc/deviceRouter.get") {
                bearerAuth(deviceToken)
                parameter("input", encodedInput)
            }
            // A non-2xx response returns before its body is parsed, so an error envelope is never
            // read as device data.
            if (!response.status.isSuccess()) return null
            // An absent result or data key defaults to null, so the function returns null instead
            // of throwing.
            val envelope = response.body<TrpcSuccessEnvelope>()
            // data is nested under result.data
            envelope.result?.data
        } catch (t: Throwable) {
            // Network and deserialization failures all end here as null, which keeps the
            // never-throws contract.
            null
        }
    }

    /**
     * tRPC success envelope for queries.
     * We parse it loosely and extract result.data.
     */
    @Serializable
    internal data class TrpcSuccessEnvelope(
        val result: TrpcResult? = null,
    )

    @Serializable
    internal data class TrpcResult(
        val data: DeviceSelfInfo? = null,
    )
}
