package com.ralvolia.feature.remote.domain.services.roku

import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.utils.VolumeUpCommand
import com.ralvolia.feature.remote.network.utils.DeviceType
import org.koin.core.context.stopKoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.startTestApp
import tvremote.StandInRokuTv

@RunWith(RobolectricTestRunner::class)
class RokuServiceTest {
    private lateinit var tv: StandInRokuTv

    @Before
    fun startTv() {
        startApp()
        tv = StandInRokuTv.start()
    }

    @After
    fun stopTv() {
        stopKoin()
        tv.stop()
    }

    /** Koin and Firebase as the application starts them, for the analytics events the remote logs. */
    private fun startApp() {
        val app: android.app.Application = RuntimeEnvironment.getApplication()
        startTestApp(app)
    }

    /**
     * Waits up to 5 s, checking every 20 ms, then asserts so that a miss prints the whole request
     * log.
     */
    private fun awaitRequest(request: String) {
        val end = System.currentTimeMillis() + 5000
        while (request !in tv.requests && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("${tv.requests}", request in tv.requests)
    }

    @Test
    fun connectsOverHttpListsAppsSendsKeysAndLaunches() = runBlocking {
        // Built as the index screen builds it for a selected Roku.
        val service = TvServiceDecorator(RokuService(tv.host), DeviceType.Roku)
        service.initialize()

        assertEquals(listOf("Stand-in Movies", "Stand-in Music"), service.getItems().map { it.name })
        // The app list keeps the TV's order, and the second app's only id is 837.
        assertEquals(listOf("837"), service.getItems()[1].appIds)

        service.sendKeyPress(VolumeUpCommand.INSTANCE)
        awaitRequest("POST /keypress/VolumeUp")

        assertTrue(service.launchApp(listOf("12"), "Stand-in Movies"))
        awaitRequest("POST /launch/12")
        service.disconnect()
    }

    @Test
    fun textIsSentAsKeyPressesAndAnEmptyLaunchListSucceedsWithoutARequest() = runBlocking {
        val service = RokuService(tv.host)
        service.initialize()
        // Text goes out as keypress requests, so Lit_a reaches the TV unchanged as a path segment.
        service.sendKeyboardText("Lit_a")
        awaitRequest("POST /keypress/Lit_a")
        val before = tv.requests.size
        // With no app ids there is nothing to launch; launchApp still returns true and the request
        // count stays the same.
        assertTrue(service.launchApp(emptyList(), "none"))
        assertEquals(before, tv.requests.size)
    }
}
