package com.ralvolia.feature.remote.domain.services.lg

import android.app.Application
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.utils.VolumeUpCommand
import com.ralvolia.feature.remote.network.utils.DeviceType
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
import tvremote.StandInLgTv

@RunWith(RobolectricTestRunner::class)
class LgServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var tv: StandInLgTv

    @Before
    fun setUp() {
        tv = StandInLgTv.start()
    }

    @After
    fun tearDown() {
        // Each test starts its own Koin graph, and Koin refuses to start while one is still
        // running, so it is stopped here.
        stopKoin()
        tv.stop()
    }

    /**
     * Polls every 20 ms for up to 10 s, then asserts once more so a failure message lists every
     * message the TV received.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("$what: ${tv.messages}", condition())
    }

    @Test
    fun pairsThenSendsKeysTextAndLaunchesOverItsSockets() = runBlocking {
        val koin = startRemoteKoin(app)
        val repository = koin.get<UserDataRepositoryImpl>()
        val udns = listOf("uuid:lg-standin")
        // The index screen stores the device before it connects.
        repository.appendConnectionHistory(Device(ip = tv.host, udns = udns, deviceType = DeviceType.LG, isEnterPin = true))
        val service = remoteService(koin, DeviceType.LG, tv.host, udns)
        service.initialize()

        // The TV shows its PIN once asked to register: the key follows the PIN.
        await("registration") { tv.messages.any { "\"register\"" in it } }
        service.sendPin(StandInLgTv.PIN.toInt())
        await("pointer socket opened and apps asked for") { tv.messages.any { "listLaunchPoints" in it } }
        // The key lookup is a suspending flow read, so it is wrapped in runBlocking because the
        // condition lambda is not suspending.
        await("client key stored") { runBlocking { repository.getDevicesByUdns(udns).first() } == StandInLgTv.CLIENT_KEY }

        service.sendKeyPress(VolumeUpCommand.INSTANCE)
        // The pointer socket takes plain text frames: a type line, a name line and a blank line.
        await("button frame") { "/pointer type:button\nname:VOLUMEUP\n\n" in tv.messages }

        service.sendKeyboardText("say \"hi\"")
        // The quotes in the text arrive escaped inside the JSON string of the insertText request.
        await("text input") { tv.messages.any { "ime/insertText" in it && "\"say \\\"hi\\\"\"" in it } }

        assertTrue(service.launchApp(listOf("standin.movies"), "Stand-in Movies"))
        await("launch request") { tv.messages.any { "system.launcher/launch" in it && "standin.movies" in it } }

        service.disconnect()
        // A second session re-registers with the stored key.
        val again = remoteService(koin, DeviceType.LG, tv.host, udns)
        again.initialize()
        await("registration with the key") { tv.messages.count { "\"register\"" in it && StandInLgTv.CLIENT_KEY in it } == 1 }
        again.disconnect()
        // Only the first session's register request lacks client-key, so the PIN was asked for
        // once in total.
        assertEquals(1, tv.messages.count { "\"register\"" in it && "client-key" !in it })
    }
}
