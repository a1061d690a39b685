package io.pelvenor.host.cloud

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Wraps the two unauthenticated tRPC procedures on the cloud pairing router:
 *
 *   requestPairingCode
 *     -> { result: { data: { code } } }                            (mutation, no auth)
 *
 *   getPairingStatus({ code })
 *     -> { result: { data: { status, deviceToken? } } }            (query, no auth)
 *
 * Wire format used here:
 *   - Mutation: POST <url>  body { json: ... }                      Content-Type: application/json
 *   - Query:    GET  <url>?input=<base64(json({json:{...input}}))>
 */
class CloudPairingClient(
    private val client: HttpClient = CloudClient.create(),
    private val baseUrl: String = BuildConfig.PELVENOR_CLOUD_BASE,
) {

    /**
     * Request a pairing code from the cloud.
     * Returns null on transport / protocol failure (network error, non-2xx, malformed).
     * Never throws.
     */
    suspend fun requestPairingCode(): String? = try {
        // Sent with no Authorization header: this procedure needs no device token.
        val resp = client.post("$baseUrl/api/trpc/pairing.requestPairingCode") {
            contentType(ContentType.Application.Json)
            // mutation wire format: empty input { "json": null }
            setBody("""{"json":null}""")
        }
        // Null covers both a non-2xx status and a missing result, data or code, so callers cannot
        // tell these cases apart.
        if (!resp.status.isSuccess()) null
        else resp.body<TrpcEnvelope<RequestPairingCodeData>>().result?.data?.code
    } catch (_: Throwable) { null }

    /**
     * Poll the cloud for the status of a pairing code.
     * Returns null on transport failure (network error / non-2xx / malformed body).
     * Never throws.
     *
     * The query input is base64 JSON of { json: { code: "<code>" } }.
     */
    @OptIn(ExperimentalEncodingApi::class)
    private suspend fun getPairingStatus(code: String): PairingStatusData? = try {
        // Build GET query input: {"json":{"code":"<code>"}}
        val inputPayload = buildJsonObject {
            // buildJsonObject escapes the code, so any code string still produces valid JSON.
            put("json", buildJsonObject { put("code", code) })
        }.toString()
        val encodedInput = Base64.encode(inputPayload.encodeToByteArray())
        // No bearerAuth here: polling happens before a device token exists.
        val resp = client.get("$baseUrl/api/trpc/pairing.getPairingStatus") {
            parameter("input", encodedInput)
        }
        if (!resp.status.isSuccess()) null
        else {
            // status has no default, so a data object without it fails deserialization and the
            // catch below turns that into null.
            val envelope = resp.body<TrpcEnvelope<PairingStatusData>>()
            envelope.result?.data
        }
    } catch (_: Throwable) { null }

    @Serializable internal data class RequestPairingCodeBody(val deviceType: String)
    @Serializable internal data class PairingStatusInput(val code: String)
    @Serializable internal data class PairingStatusData(val status: String, val deviceToken: String? = null)
    @Serializable internal data class RequestPairingCodeData(val code: String? = null)
    /**
     * Shared by both procedures; every level is nullable with a null default, so a missing key
     * yields null rather than an exception.
     */
    @Serializable internal data class TrpcResult<T>(val data: T? = null)
    @Serializable internal data class TrpcEnvelope<T>(val result: TrpcResult<T>? = null)
}
