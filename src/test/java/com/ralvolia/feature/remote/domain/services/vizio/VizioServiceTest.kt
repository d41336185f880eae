package com.ralvolia.feature.remote.domain.services.vizio

import android.app.Application
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.utils.VolumeUpCommand
import com.ralvolia.feature.remote.network.utils.DeviceType
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.remoteService
import testsupport.startRemoteKoin
import tvremote.StandInVizioTv

@RunWith(RobolectricTestRunner::class)
class VizioServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var tv: StandInVizioTv
    private val udns = listOf("uuid:vizio-standin")

    @Before
    fun setUp() {
        tv = StandInVizioTv.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        tv.stop()
    }

    /**
     * Polls every 20 ms for up to 10 s; the final assertion prints the whole request log.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("$what: ${tv.requests}", condition())
    }

    @Test
    fun pairsWithThePinThenSendsKeysAndLaunchesWithItsToken() = runBlocking {
        val koin = startRemoteKoin(app)
        val repository = koin.get<UserDataRepositoryImpl>()
        // The index screen stores the device before it connects.
        repository.appendConnectionHistory(Device(ip = tv.host, udns = udns, deviceType = DeviceType.Vizio, isEnterPin = true))
        val service = remoteService(koin, DeviceType.Vizio, tv.host, udns)

        service.initialize()
        assertEquals(StandInVizioTv.PAIRING_REQ_TOKEN, repository.userDataStore.data.first().connectionHistory.first { it.udns == udns }.pairingToken)
        // The client trusts the TV's own certificate, kept for the next connection.
        assertTrue(File(app.filesDir, "vizio_cert_uuid:vizio-standin.pem").exists())

        // A wrong PIN leaves the device unpaired.
        service.sendPin(1111)
        await("wrong pin sent") { tv.requests.any { "/pairing/pair" in it } }
        assertNull(repository.getDevicesByUdns(udns).first())

        service.sendPin(StandInVizioTv.PIN.toInt())
        // The token is stored only after the correct PIN; the wrong one above left it null.
        await("auth token stored") { runBlocking { repository.getDevicesByUdns(udns).first() } == StandInVizioTv.AUTH_TOKEN }

        service.sendKeyPress(VolumeUpCommand.INSTANCE)
        await("key command") {
            // The logged line puts the auth token right after the path, and CODESET 5 with CODE 1
            // is what RemoteKeyCodes gives VolumeUp for Vizio.
            tv.requests.any { it.startsWith("PUT /key_command/ ${StandInVizioTv.AUTH_TOKEN} ") && "\"CODESET\":5,\"CODE\":1" in it }
        }

        assertTrue(service.launchApp(listOf("1", "3"), "Stand-in Movies"))
        // Read right after the call returns, so the launch request has already been sent by then.
        val launch = tv.requests.last()
        // Of the two ids passed in, the request carries 3.
        assertTrue(launch, launch.startsWith("PUT /app/launch ${StandInVizioTv.AUTH_TOKEN} ") && "\"APP_ID\":\"3\"" in launch)
        service.disconnect()
    }
}
