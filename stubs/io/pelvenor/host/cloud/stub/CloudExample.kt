// The README's example (no stand-in): the cloud clients against the tRPC stand-in on a local port.
package io.pelvenor.host.cloud.stub

import io.pelvenor.host.cloud.CloudClient
import io.pelvenor.host.cloud.CloudDeviceClient
import io.pelvenor.host.cloud.CloudPairingClient
import kotlinx.coroutines.runBlocking

fun main() = runBlocking {
    TrpcStandIn(listOf(Device("dev-1", "secret", 5))).use { cloud ->
        CloudClient.create().use { http ->
            val pairing = CloudPairingClient(http, cloud.baseUrl)
            println("pairing code: ${pairing.requestPairingCode()}")
            println("pairing code: ${pairing.requestPairingCode()}")
            val devices = CloudDeviceClient(http, cloud.baseUrl)
            println("device: ${devices.fetchDeviceSelf("dev-1", "secret")}")
            println("wrong token: ${devices.fetchDeviceSelf("dev-1", "wrong")}")
        }
    }
}
