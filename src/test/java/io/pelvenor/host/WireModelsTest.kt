/*
 * Round-trips one JSON document per case through a wire model's serializer. It checks that
 * decoding yields the expected value and that encoding reproduces the exact text. Each Case pairs
 * a serializer with a JSON string and the value it stands for. familiesDecodeAndEncodeAsAnnotated
 * decodes and re-encodes every case with the default Json configuration, so each string must list
 * keys in the order the serializer writes them and omit those at their defaults.
 * requiredKeysAndUnknownPayloads covers the two ways decoding is expected to fail: a key with no
 * default is left out, or a sealed payload's type names no known subclass.
 */
package io.pelvenor.host

import io.pelvenor.host.cloud.CloudPairingClient
import io.pelvenor.host.devicesync.HostHashEntry
import io.pelvenor.host.devicesync.HostHashEnvelope
import io.pelvenor.host.devicesync.HostHashResult
import io.pelvenor.host.devicesync.RemoteDeviceSession
import io.pelvenor.host.devicesync.ReportCapabilitiesInput
import io.pelvenor.host.procedures.ActiveCallDto
import io.pelvenor.host.procedures.CancelTicketOutput
import io.pelvenor.host.procedures.CompleteCurrentInput
import io.pelvenor.host.procedures.TicketByHashOutput
import io.pelvenor.host.procedures.TicketDto
import io.pelvenor.host.replay.ReplayEnvelope
import io.pelvenor.host.replay.ReplayMutationOutput
import io.pelvenor.host.replication.JoinedTicket
import io.pelvenor.host.replication.ReplicationEvent
import io.pelvenor.host.replication.ReplicationSnapshot
import io.pelvenor.host.replication.SnapshotDeviceSession
import io.pelvenor.host.replication.SnapshotQueue
import io.pelvenor.host.replication.SnapshotTicket
import io.pelvenor.host.server.QueueErrorEvent
import io.pelvenor.host.server.QueueEventEnvelope
import io.pelvenor.host.server.QueueEventPayload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import io.pelvenor.host.devicesync.TrpcResult as SyncResult
import io.pelvenor.host.devicesync.TrpcSuccessEnvelope as SyncEnvelope
import io.pelvenor.host.replay.TrpcResult as ReplayResult
import io.pelvenor.host.replay.TrpcSuccessEnvelope as ReplayEnvelopeResult

/** Each wire model family reads and writes the JSON its annotations describe. */
@OptIn(ExperimentalSerializationApi::class)
class WireModelsTest {
    /**
     * T ties each value and its JSON to one serializer where the case is built; the test loop
     * gives that up with a cast.
     */
    private class Case<T>(val serializer: KSerializer<T>, val json: String, val value: T)

    /**
     * The explicit null for calledByDeviceSessionId matches the null sixth argument of ticket
     * below; the Updated case only re-encodes to this text if the key is written.
     */
    private val ticketJson = """{"id":"t1","number":7,"hash":"h1","status":"waiting","queueId":"q1",""" +
        """"calledByDeviceSessionId":null,"createdAt":"c","updatedAt":"u"}"""
    /**
     * Positional arguments follow the key order of ticketJson, which is also the order the encoder
     * writes them.
     */
    private val ticket = TicketDto("t1", 7, "h1", "waiting", "q1", null, "c", "u")
    /**
     * Prefix of the sealed payload's subclass serial names; the type discriminator carries the
     * full name, such as this prefix plus .Joined.
     */
    private val payload = "io.pelvenor.host.server.QueueEventPayload"

    /**
     * Some models appear twice with different keys. The second snapshot case sets highWaterMark,
     * hostEligibleTokenHashes and deviceSessions, which the first leaves at their defaults.
     * CancelTicketOutput(true) encodes to {} because true equals its field's default.
     * ReplicationEvent carries its input as the escaped string "{}" in inputJson, whereas
     * ReplayEnvelope's input is a nested JSON object built with buildJsonObject.
     */
    private val cases = listOf(
        // Queue envelope: the event keeps its default; the sealed payload carries its class name.
        Case(QueueEventEnvelope.serializer(), """{"payload":{"type":"$payload.Joined","ticketId":"t1"}}""",
            QueueEventEnvelope(payload = QueueEventPayload.Joined("t1"))),
        Case(QueueEventEnvelope.serializer(), """{"event":"queue:x","payload":{"type":"$payload.Updated","ticket":$ticketJson}}""",
            QueueEventEnvelope("queue:x", QueueEventPayload.Updated(ticket))),
        Case(QueueEventEnvelope.serializer(), """{"payload":{"type":"$payload.Cancelled","ticketId":"t1"}}""",
            QueueEventEnvelope(payload = QueueEventPayload.Cancelled("t1"))),
        Case(QueueEventEnvelope.serializer(), """{"payload":{"type":"$payload.QueueStatus","queueId":"q1","status":"paused"}}""",
            QueueEventEnvelope(payload = QueueEventPayload.QueueStatus("q1", "paused"))),
        Case(QueueErrorEvent.serializer(), """{"message":"m"}""", QueueErrorEvent(message = "m")),
        // Replay entry and the mutation output of a batch response.
        Case(ReplayEnvelope.serializer(), """{"idempotencyKey":"k","hostDeviceSid":"s","term":3,"procedure":"joinQueue",""" +
            """"input":{"queueId":"q1"},"originatedAt":"o","capabilities":["print"]}""",
            ReplayEnvelope("k", "s", 3, "joinQueue", buildJsonObject { put("queueId", "q1") }, "o", capabilities = listOf("print"))),
        Case(ReplayEnvelopeResult.serializer(), """{"result":{"data":{"applied":false,"rejectedReason":"stale"}}}""",
            ReplayEnvelopeResult(ReplayResult(ReplayMutationOutput(false, rejectedReason = "stale")))),
        // Replication: the snapshot's absent keys take their defaults, and stay absent on output.
        Case(ReplicationSnapshot.serializer(), """{"queues":[{"id":"q1","name":"Main","slug":"main","status":"open",""" +
            """"nextTicketNumber":8,"locationId":"l","createdAt":"c","updatedAt":"u"}],"tickets":[{"id":"t1",""" +
            """"queueId":"q1","number":7,"hash":"h1","status":"waiting","createdAt":"c","updatedAt":"u"}]}""",
            ReplicationSnapshot(listOf(SnapshotQueue("q1", "Main", "main", "open", 8, "l", "c", "u")),
                listOf(SnapshotTicket("t1", "q1", 7, "h1", "waiting", null, "c", "u")))),
        Case(ReplicationSnapshot.serializer(), """{"queues":[],"tickets":[],"highWaterMark":"w","hostEligibleTokenHashes":["x"],""" +
            """"deviceSessions":[{"id":"d","deviceType":"display","tokenHash":"x","createdAt":"c","updatedAt":"u"}]}""",
            ReplicationSnapshot(listOf(), listOf(), "w", listOf("x"), listOf(SnapshotDeviceSession("d", "display", "x", "c", "u")))),
        Case(ReplicationEvent.serializer(), """{"idempotencyKey":"k","hostDeviceSid":"s","term":2,"procedure":"joinQueue",""" +
            """"inputJson":"{}","originatedAt":"o","joinedTicket":{"ticketId":"t1","hash":"h1","number":7}}""",
            ReplicationEvent("k", "s", 2, "joinQueue", "{}", "o", JoinedTicket("t1", "h1", 7))),
        // Device sync: the envelope reads its result through the hand-written TrpcResultSerializer.
        Case(SyncEnvelope.serializer(), """{"result":{"data":[{"id":"d","deviceType":"display","tokenHash":"x"}]}}""",
            SyncEnvelope(SyncResult(listOf(RemoteDeviceSession("d", "display", "x"))))),
        Case(HostHashEnvelope.serializer(), """{"result":{"data":[{"tokenHash":"x"}]}}""",
            HostHashEnvelope(HostHashResult(listOf(HostHashEntry("x"))))),
        Case(ReportCapabilitiesInput.serializer(), """{"capabilities":["nfc"]}""", ReportCapabilitiesInput(listOf("nfc"))),
        // Procedure DTOs: a nullable field without a default is still written as null.
        Case(TicketByHashOutput.serializer(), """{"ticketNumber":4,"ticketStatus":"waiting","queueId":"q1","queueName":"Main","peopleAhead":null}""",
            TicketByHashOutput(4, "waiting", "q1", "Main", null)),
        Case(ActiveCallDto.serializer(), """{"ticketId":"t1","ticketNumber":7,"calledAt":"a","deskSessionId":"d","deskName":null,"deskLastSeenAt":null}""",
            ActiveCallDto("t1", 7, "a", "d", null, null)),
        Case(CancelTicketOutput.serializer(), "{}", CancelTicketOutput(true)),
        Case(CompleteCurrentInput.serializer(), """{"queueId":"q1"}""", CompleteCurrentInput("q1")),
        // Backend config and cloud replies.
        Case(BackendConfig.serializer(), """{"apiUrl":"https://a.example/trpc","socketUrl":"https://a.example","source":"local"}""",
            BackendConfig("https://a.example/trpc", "https://a.example", BackendSource.Local)),
        Case(CloudPairingClient.TrpcEnvelope.serializer(CloudPairingClient.PairingStatusData.serializer()),
            """{"result":{"data":{"status":"paired","deviceToken":"tok"}}}""",
            CloudPairingClient.TrpcEnvelope(CloudPairingClient.TrpcResult(CloudPairingClient.PairingStatusData("paired", "tok")))),
    )

    /**
     * Every case runs in one test; the JSON string serves as the failure message, so a failing
     * case can be identified.
     */
    @Test
    fun familiesDecodeAndEncodeAsAnnotated() {
        for (case in cases) {
            // The list mixes cases of unrelated types; casting to Case<Any?> lets one loop hand
            // any value to its own serializer.
            @Suppress("UNCHECKED_CAST")
            val c = case as Case<Any?>
            // Decoding is checked first, by equality with the expected value.
            assertEquals(c.json, c.value, Json.decodeFromString(c.serializer, c.json))
            // Re-encoding must match character for character, so key order, omitted defaults and
            // explicit nulls in each string all matter.
            assertEquals(c.json, Json.encodeToString(c.serializer, c.value))
        }
    }

    /** A key without a default must be there; a sealed payload must name a known subclass. */
    @Test
    fun requiredKeysAndUnknownPayloads() {
        // An empty object lacks tokenHash, which has no default here.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(HostHashEntry.serializer(), "{}") }
        // Only peopleAhead is left out; it is nullable but has no default, so its absence is an
        // error rather than a null.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(TicketByHashOutput.serializer(), """{"ticketNumber":4,"ticketStatus":"w","queueId":"q","queueName":"n"}""")
        }
        // The discriminator must hold the full serial name; the short name Joined matches no
        // subclass, and decoding fails with a SerializationException.
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString(QueueEventEnvelope.serializer(), """{"payload":{"type":"Joined","ticketId":"t1"}}""")
        }
    }
}
