/*
 * Checks, class by class, that each hand-written serializer agrees with the serializer the
 * kotlinx.serialization plugin generates for the same class. Each Row pairs the two serializers
 * with JSON samples and, where the class has a required key, a document lacking it.
 * handWrittenMatchesPlugin walks the rows. For each one it decodes and encodes every sample with
 * both serializers, expects both to raise MissingFieldException on the incomplete document, and
 * feeds both the UnknownIndex decoder to compare the exception class each throws. The shared
 * session and ticket strings are spliced into samples that need a nested device session or ticket.
 */
package io.pelvenor.host

import io.pelvenor.host.android.CandidateJsonSerializer
import io.pelvenor.host.android.PelvenorBridge
import io.pelvenor.host.android.StatusJsonSerializer
import io.pelvenor.host.cloud.CloudDeviceClient
import io.pelvenor.host.cloud.CloudPairingClient
import io.pelvenor.host.cloud.GenericTrpcEnvelopeSerializer
import io.pelvenor.host.cloud.GenericTrpcResultSerializer
import io.pelvenor.host.cloud.PairingStatusDataSerializer
import io.pelvenor.host.cloud.PairingStatusInputSerializer
import io.pelvenor.host.cloud.RequestPairingCodeBodySerializer
import io.pelvenor.host.cloud.RequestPairingCodeDataSerializer
import io.pelvenor.host.devicesync.ReportCapEnvelope
import io.pelvenor.host.devicesync.ReportCapEnvelopeSerializer
import io.pelvenor.host.devicesync.ReportCapResult
import io.pelvenor.host.devicesync.ReportCapResultSerializer
import io.pelvenor.host.devicesync.ReportCapabilitiesData
import io.pelvenor.host.devicesync.ReportCapabilitiesDataSerializer
import io.pelvenor.host.replay.ReplayMutationOutput
import io.pelvenor.host.replay.ReplayMutationOutputSerializer
import io.pelvenor.host.replication.SnapshotDeviceSession
import io.pelvenor.host.server.CancelledCompanion
import io.pelvenor.host.server.JoinedCompanion
import io.pelvenor.host.server.QueueErrorEvent
import io.pelvenor.host.server.QueueErrorEventSerializer
import io.pelvenor.host.server.QueueEventPayload
import io.pelvenor.host.server.QueueStatusCompanion
import io.pelvenor.host.server.QueueSubscribedEvent
import io.pelvenor.host.server.QueueSubscribedEventSerializer
import io.pelvenor.host.server.UpdatedCompanion
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.BackendConfigSerializer
import unnamed.EventPayloadSerializer
import unnamed.SnapshotDeviceSessionSerializer
import io.pelvenor.host.cloud.TrpcResultSerializer as CloudResultSerializer
import io.pelvenor.host.cloud.TrpcSuccessEnvelopeSerializer as CloudEnvelopeSerializer
import io.pelvenor.host.devicesync.TrpcResult as SyncResult
import io.pelvenor.host.devicesync.TrpcResultSerializer as SyncResultSerializer
import io.pelvenor.host.devicesync.TrpcSuccessEnvelope as SyncEnvelope
import io.pelvenor.host.devicesync.TrpcSuccessEnvelopeSerializer as SyncEnvelopeSerializer
import io.pelvenor.host.replay.TrpcResult as ReplayResult
import io.pelvenor.host.replay.TrpcResultSerializer as ReplayResultSerializer
import io.pelvenor.host.replay.TrpcSuccessEnvelope as ReplayEnvelope
import io.pelvenor.host.replay.TrpcSuccessEnvelopeSerializer as ReplayEnvelopeSerializer

/** Every hand-written serializer reads and writes what the plugin's does for its class. */
@OptIn(ExperimentalSerializationApi::class)
class HandWrittenSerializersTest {
    /** [samples] are written as both write them; [missing] lacks a required key (null: none is). */
    private class Row(val hand: Any, val plugin: KSerializer<*>, val missing: String?, vararg val samples: String)

    /** A decoder whose input names element 99, which no descriptor here has. */
    private object UnknownIndex : AbstractDecoder() {
        override val serializersModule = EmptySerializersModule()
        /**
         * Returning 99 on every call, and never DECODE_DONE, leaves a serializer no normal way to
         * finish: it has to reject the index, and the test compares what each side throws.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor) = 99
    }

    /**
     * A device session without createdAt or updatedAt; it fills the data list in the device-sync
     * result and envelope samples.
     */
    private val session = """{"id":"d","deviceType":"display","tokenHash":"x"}"""
    /**
     * A ticket whose calledByDeviceSessionId is set rather than null, nested inside the Updated
     * payload sample.
     */
    private val ticket = """{"id":"t1","number":7,"hash":"h1","status":"waiting","queueId":"q1",""" +
        """"calledByDeviceSessionId":"d","createdAt":"c","updatedAt":"u"}"""

    /**
     * A sample of "{}" decodes only when every key of that class has a default. A missing document
     * may hide its absent key in a nested object: {"data":[{"id":"d"}]} lacks deviceType and
     * tokenHash inside a list element. The sealed-payload row relies on the plugin's default
     * discriminator, type, holding the subclass's fully qualified serial name; its missing
     * document names Joined but omits ticketId.
     */
    private val rows = listOf(
        Row(JoinedCompanion().serializer(), QueueEventPayload.Joined.serializer(), "{}", """{"ticketId":"t1"}"""),
        Row(CancelledCompanion().serializer(), QueueEventPayload.Cancelled.serializer(), "{}", """{"ticketId":"t1"}"""),
        Row(QueueStatusCompanion().serializer(), QueueEventPayload.QueueStatus.serializer(), """{"queueId":"q"}""",
            """{"queueId":"q","status":"open"}"""),
        Row(UpdatedCompanion().serializer(), QueueEventPayload.Updated.serializer(), "{}", """{"ticket":$ticket}"""),
        Row(QueueErrorEventSerializer.INSTANCE, QueueErrorEvent.serializer(), """{"event":"e"}""",
            """{"message":"m"}""", """{"event":"e","message":"m"}"""),
        Row(QueueSubscribedEventSerializer.INSTANCE, QueueSubscribedEvent.serializer(), "{}",
            """{"queueId":"q"}""", """{"event":"e","queueId":"q"}"""),
        Row(EventPayloadSerializer().serializer(), QueueEventPayload.serializer(),
            """{"type":"io.pelvenor.host.server.QueueEventPayload.Joined"}""",
            """{"type":"io.pelvenor.host.server.QueueEventPayload.Joined","ticketId":"t1"}"""),
        Row(ReplayMutationOutputSerializer.INSTANCE, ReplayMutationOutput.serializer(), """{"duplicate":true}""",
            """{"applied":false}""", """{"applied":true,"duplicate":true,"renumberedTo":3,"rejectedReason":"r"}"""),
        Row(ReplayResultSerializer.INSTANCE, ReplayResult.serializer(), """{"data":{}}""", "{}", """{"data":{"applied":true}}"""),
        Row(ReplayEnvelopeSerializer.INSTANCE, ReplayEnvelope.serializer(), null, "{}", """{"result":{"data":{"applied":true}}}"""),
        Row(GenericTrpcEnvelopeSerializer(PairingStatusDataSerializer.INSTANCE),
            CloudPairingClient.TrpcEnvelope.serializer(CloudPairingClient.PairingStatusData.serializer()),
            """{"result":{"data":{}}}""", "{}", """{"result":{}}""", """{"result":{"data":{"status":"paired","deviceToken":"t"}}}"""),
        Row(GenericTrpcResultSerializer(RequestPairingCodeDataSerializer.INSTANCE),
            CloudPairingClient.TrpcResult.serializer(CloudPairingClient.RequestPairingCodeData.serializer()),
            null, "{}", """{"data":{}}""", """{"data":{"code":"123456"}}"""),
        Row(PairingStatusDataSerializer.INSTANCE, CloudPairingClient.PairingStatusData.serializer(), """{"deviceToken":"t"}""",
            """{"status":"pending"}""", """{"status":"paired","deviceToken":"t"}"""),
        Row(PairingStatusInputSerializer.INSTANCE, CloudPairingClient.PairingStatusInput.serializer(), "{}", """{"code":"c"}"""),
        Row(RequestPairingCodeBodySerializer.INSTANCE, CloudPairingClient.RequestPairingCodeBody.serializer(), "{}",
            """{"deviceType":"display"}"""),
        Row(RequestPairingCodeDataSerializer.INSTANCE, CloudPairingClient.RequestPairingCodeData.serializer(), null,
            "{}", """{"code":"c"}"""),
        Row(CloudResultSerializer.INSTANCE, CloudDeviceClient.TrpcResult.serializer(), null, "{}", """{"data":{"id":"d","hostPriority":2}}"""),
        Row(CloudEnvelopeSerializer.INSTANCE, CloudDeviceClient.TrpcSuccessEnvelope.serializer(), null, "{}", """{"result":{"data":{}}}"""),
        Row(ReportCapEnvelopeSerializer.INSTANCE, ReportCapEnvelope.serializer(), """{"result":{"data":{}}}""",
            "{}", """{"result":{"data":{"recorded":2}}}"""),
        Row(ReportCapResultSerializer.INSTANCE, ReportCapResult.serializer(), """{"data":{}}""", "{}", """{"data":{"recorded":1}}"""),
        Row(ReportCapabilitiesDataSerializer.INSTANCE, ReportCapabilitiesData.serializer(), "{}", """{"recorded":3}"""),
        Row(SyncResultSerializer.INSTANCE, SyncResult.serializer(), """{"data":[{"id":"d"}]}""", "{}", """{"data":[$session]}"""),
        Row(SyncEnvelopeSerializer.INSTANCE, SyncEnvelope.serializer(), null, "{}", """{"result":{"data":[$session]}}"""),
        Row(CandidateJsonSerializer.INSTANCE, PelvenorBridge.CandidateJson.serializer(), """{"kind":"usb","id":"p1"}""",
            """{"kind":"usb","id":"p1","label":"Front"}"""),
        Row(StatusJsonSerializer.INSTANCE, PelvenorBridge.StatusJson.serializer(), """{"status":"ok"}""",
            """{"status":"unknown","at":"a"}""", """{"status":"error","reason":"paper","at":"a"}"""),
        Row(BackendConfigSerializer.INSTANCE, BackendConfig.serializer(), """{"apiUrl":"a","source":"local"}""",
            """{"apiUrl":"a","socketUrl":"s"}""", """{"apiUrl":"a","socketUrl":"s","source":"local","hostHint":"h"}"""),
        Row(SnapshotDeviceSessionSerializer.INSTANCE, SnapshotDeviceSession.serializer(),
            """{"id":"d","deviceType":"display","tokenHash":"x","createdAt":"c"}""",
            """{"id":"d","deviceType":"display","tokenHash":"x","createdAt":"c","updatedAt":"u"}"""),
    )

    /**
     * One test covers every row; each assertion takes the sample or the serial name as its
     * message, so a failure tells which row broke.
     */
    @Test
    fun handWrittenMatchesPlugin() {
        // Plain Json omits keys whose value equals the default; this instance writes them, so the
        // default values themselves get compared.
        val withDefaults = Json { encodeDefaults = true }
        for (row in rows) {
            // The rows hold serializers of unrelated types; casting both sides to
            // KSerializer<Any?> lets one loop drive them all.
            @Suppress("UNCHECKED_CAST")
            val hand = row.hand as KSerializer<Any?>
            @Suppress("UNCHECKED_CAST")
            val plugin = row.plugin as KSerializer<Any?>
            // Only the plugin's descriptor supplies this label; the hand-written descriptor is not
            // compared.
            val name = plugin.descriptor.serialName
            for (json in row.samples) {
                // The plugin's decoding is the reference: its value is what the hand-written side
                // must decode to and then encode from.
                val value = Json.decodeFromString(plugin, json)
                // The two decoded values are compared through their classes' equals.
                assertEquals(json, value, Json.decodeFromString(hand, json))
                // Under plain Json the hand-written output must match the sample text exactly. So
                // each sample lists its keys in the order the serializer writes them and leaves
                // out keys at their defaults. For example, {"applied":false} round-trips only
                // because duplicate, renumberedTo and rejectedReason are absent and encode back as
                // omitted defaults.
                assertEquals(json, json, Json.encodeToString(hand, value))
                // With defaults written, both serializers must produce the same text, including
                // the keys the sample left out.
                assertEquals(json, withDefaults.encodeToString(plugin, value), withDefaults.encodeToString(hand, value))
            }
            // Both sides must raise MissingFieldException rather than some other error, whether
            // the absent key sits at top level or is nested, as in the envelope rows.
            if (row.missing != null) {
                assertThrows(name, MissingFieldException::class.java) { Json.decodeFromString(hand, row.missing) }
                assertThrows(name, MissingFieldException::class.java) { Json.decodeFromString(plugin, row.missing) }
            }
            // Neither side may accept the stray index; assertThrows returns what each threw, so
            // the two classes can be compared.
            val fromPlugin = assertThrows(name, Exception::class.java) { plugin.deserialize(UnknownIndex) }
            val fromHand = assertThrows(name, Exception::class.java) { hand.deserialize(UnknownIndex) }
            assertEquals(name, fromPlugin.javaClass, fromHand.javaClass)
        }
    }
}
