package com.ralvolia.feature.remote.domain.services.samsung

import android.app.Application
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.utils.HomeCommand
import com.ralvolia.feature.remote.domain.utils.VolumeUpCommand
import com.ralvolia.feature.remote.network.utils.DeviceType
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.remoteService
import testsupport.startRemoteKoin
import tvremote.StandInSamsungTv

@RunWith(RobolectricTestRunner::class)
class SamsungRemoteServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var tv: StandInSamsungTv
    /**
     * Listed out of order so that the certificate file name shows the UDNs being sorted.
     */
    private val udns = listOf("uuid:samsung-b", "uuid:samsung-a")

    @Before
    fun setUp() {
        tv = StandInSamsungTv.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        tv.stop()
    }

    /**
     * Polls every 20 ms until the condition holds or millis pass; the reconnect wait passes a
     * longer limit.
     */
    private fun await(what: String, millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("$what: ${tv.messages}", condition())
    }

    @Test
    fun pairsOverTlsKeepsTheTokenAndMacThenSendsKeysTextAndLaunches() = runBlocking {
        val koin = startRemoteKoin(app)
        val repository = koin.get<UserDataRepositoryImpl>()
        repository.appendConnectionHistory(Device(ip = tv.host, udns = udns, deviceType = DeviceType.Samsung, isEnterPin = false))
        val service = remoteService(koin, DeviceType.Samsung, tv.host, udns)

        service.initialize()
        // The MAC is written into the history entry whose UDN list equals this one, so that entry
        // must exist before initialize.
        assertEquals(StandInSamsungTv.WIFI_MAC, repository.userDataStore.data.first().connectionHistory.first { it.udns == udns }.macAddress)
        await("token stored") { runBlocking { repository.getDevicesByUdns(udns).first() } == StandInSamsungTv.TOKEN }
        // The TV's certificate is kept for the next connection, under the sorted UDNs.
        assertTrue(File(app.filesDir, "samsung_cert_uuid:samsung-auuid:samsung-b.crt").exists())

        service.sendKeyPress(VolumeUpCommand.INSTANCE)
        // VolumeUp reaches the TV as KEY_VOLUP, matching the mapping that RemoteKeyCodesTest
        // checks.
        await("key") { tv.messages.any { "\"DataOfCmd\": \"KEY_VOLUP\"" in it } }
        service.sendKeyboardText("hi")
        await("text and its end") { tv.messages.any { "\"Cmd\": \"aGk=\"" in it } && tv.messages.any { "SendInputEnd" in it } }

        assertTrue(service.launchApp(listOf("111299001912"), "Stand-in Video"))
        // There is no wait here because the launch request is already logged when launchApp
        // returns.
        assertTrue("POST /api/v2/applications/111299001912" in tv.messages)
        service.disconnect()
    }

    @Test
    fun aConnectionThatTheTvDropsIsOpenedAgainWithItsTokenAndTakesKeys() = runBlocking {
        val service = remoteService(startRemoteKoin(app), DeviceType.Samsung, tv.host, udns)
        service.initialize()
        // Exactly one connection exists so far, and the drop below must lead to a second.
        await("connected") { tv.clients.size == 1 }

        tv.clients.single().drop()
        // The service tries again 10 s after the failure, with the token that the TV handed out.
        await("connected again", 20_000) { tv.clients.size == 2 }
        assertTrue(tv.clients[1].target, "token=${StandInSamsungTv.TOKEN}" in tv.clients[1].target)
        service.sendKeyPress(HomeCommand.INSTANCE)
        await("key") { tv.messages.any { "\"DataOfCmd\": \"KEY_HOME\"" in it } }
        service.disconnect()
    }
}
