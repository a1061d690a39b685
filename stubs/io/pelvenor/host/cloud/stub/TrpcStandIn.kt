// Stands in for the cloud's tRPC API (pairing.requestPairingCode, pairing.getPairingStatus, deviceRouter.get) on a local port.
package io.pelvenor.host.cloud.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A device the stand-in knows: its bearer token and host priority. */
data class Device(val id: String, val token: String, val hostPriority: Int)

/** Serves the API on 127.0.0.1 at [port] (0: a free port) until [close]. */
class TrpcStandIn(devices: List<Device>, port: Int = 0) : AutoCloseable {
    private val devices = devices.associateBy { it.id }
    private val codes = ConcurrentHashMap.newKeySet<String>()
    private val random = SecureRandom()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The origin to hand the clients as their baseUrl. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/trpc/") { exchange ->
            exchange.use {
                val (status, body) = try {
                    handle(it)
                } catch (e: Exception) {
                    failure(400, "BAD_REQUEST", e.toString())
                }
                val bytes = body.toString().encodeToByteArray()
                it.responseHeaders.add("Content-Type", "application/json")
                it.sendResponseHeaders(status, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
        server.start()
    }

    private fun handle(exchange: HttpExchange): Pair<Int, JsonElement> {
        val procedure = exchange.requestURI.path.removePrefix("/api/trpc/")
        return when ("${exchange.requestMethod} $procedure") {
            "POST pairing.requestPairingCode" -> {
                // The body is tRPC's mutation input, {"json": null}.
                Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject.getValue("json")
                var code: String
                do code = (1..6).map { CODE_CHARS[random.nextInt(CODE_CHARS.length)] }.joinToString("")
                while (!codes.add(code))
                ok(buildJsonObject { put("code", code) })
            }
            "GET pairing.getPairingStatus" -> {
                val code = input(exchange).getValue("code").jsonPrimitive.content
                if (code in codes) ok(buildJsonObject { put("status", "pending") })
                else failure(404, "NOT_FOUND", "unknown code")
            }
            "GET deviceRouter.get" -> {
                val device = devices[input(exchange).getValue("id").jsonPrimitive.content]
                when {
                    device == null -> failure(404, "NOT_FOUND", "unknown device")
                    exchange.requestHeaders.getFirst("Authorization") != "Bearer ${device.token}" ->
                        failure(401, "UNAUTHORIZED", "wrong token")
                    else -> ok(buildJsonObject {
                        put("id", device.id)
                        put("hostPriority", device.hostPriority)
                    })
                }
            }
            else -> failure(404, "NOT_FOUND", "no procedure $procedure")
        }
    }

    /** The query's input: base64 of {"json": {...}}. */
    private fun input(exchange: HttpExchange) = exchange.requestURI.rawQuery.split('&')
        .map { it.split('=', limit = 2) }.first { it[0] == "input" }
        .let { Base64.getDecoder().decode(URLDecoder.decode(it[1], "UTF-8")).decodeToString() }
        .let { Json.parseToJsonElement(it).jsonObject.getValue("json").jsonObject }

    private fun ok(data: JsonElement) = 200 to buildJsonObject {
        put("result", buildJsonObject { put("data", data) })
    }

    /**
     * tRPC's default error shape also carries a numeric JSON-RPC code beside the message, and the
     * procedure path in data; this one has neither.
     */
    private fun failure(status: Int, code: String, message: String) = status to buildJsonObject {
        put("error", buildJsonObject {
            put("message", message)
            put("data", buildJsonObject {
                put("code", code)
                put("httpStatus", status)
            })
        })
    }

    override fun close() = server.stop(0)

    private companion object {
        const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}

/** Usage: [--port N] [id:token:priority ...] */
fun main(args: Array<String>) {
    val port = args.indexOf("--port").let { if (it < 0) 0 else args[it + 1].toInt() }
    val devices = args.filter { it.count { c -> c == ':' } == 2 }
        .map { it.split(':').let { (id, token, priority) -> Device(id, token, priority.toInt()) } }
    val standIn = TrpcStandIn(devices, port)
    println("tRPC stand-in at ${standIn.baseUrl}")
}
