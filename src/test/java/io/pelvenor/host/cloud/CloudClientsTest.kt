package io.pelvenor.host.cloud

import com.sun.net.httpserver.HttpServer
import io.pelvenor.host.cloud.stub.Device
import io.pelvenor.host.cloud.stub.TrpcStandIn
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs where the library runs, on Android: ktor takes android.os.Build as its sign of Android. */
@RunWith(RobolectricTestRunner::class)
class CloudClientsTest {
    private val cloud = TrpcStandIn(listOf(Device("dev-1", "secret", 5)))
    private val http = CloudClient.create()

    @After
    fun tearDown() {
        http.close()
        cloud.close()
    }

    /** A fresh pairing code from each request. */
    @Test
    fun requestPairingCode() = runBlocking {
        val pairing = CloudPairingClient(http, cloud.baseUrl)
        val first = pairing.requestPairingCode()
        assertNotNull(first)
        assertNotEquals(first, pairing.requestPairingCode())
    }

    /** The device's own id and host priority. */
    @Test
    fun fetchDeviceSelf() = runBlocking {
        assertEquals(DeviceSelfInfo("dev-1", 5), CloudDeviceClient(http, cloud.baseUrl).fetchDeviceSelf("dev-1", "secret"))
    }

    /** Every failure is null: wrong token (401), unknown id and unknown path (404), malformed body, nothing listening. */
    @Test
    fun failuresAreNull() = runBlocking {
        val devices = CloudDeviceClient(http, cloud.baseUrl)
        assertNull(devices.fetchDeviceSelf("dev-1", "wrong"))
        assertNull(devices.fetchDeviceSelf("dev-2", "secret"))
        assertNull(CloudPairingClient(http, "${cloud.baseUrl}/nowhere").requestPairingCode())

        val garbage = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        garbage.createContext("/") {
            it.responseHeaders.add("Content-Type", "application/json")
            it.sendResponseHeaders(200, 0)
            it.responseBody.use { body -> body.write("{\"result\":".toByteArray()) }
        }
        garbage.start()
        val garbageUrl = "http://127.0.0.1:${garbage.address.port}"
        assertNull(CloudPairingClient(http, garbageUrl).requestPairingCode())
        assertNull(CloudDeviceClient(http, garbageUrl).fetchDeviceSelf("dev-1", "secret"))
        garbage.stop(0)

        // The garbage server's port is free again once it stopped.
        assertNull(CloudPairingClient(http, garbageUrl).requestPairingCode())
        assertNull(CloudDeviceClient(http, garbageUrl).fetchDeviceSelf("dev-1", "secret"))
    }
}
