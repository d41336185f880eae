/*
 * Runs LaunchUnavailableDevice and checks the two outcomes it reports through the shared
 * PowerState and the append callback. Each test builds a Device, passes a
 * mutableStateOf(PowerState.Off) and a lambda that collects into a list, and invokes the action
 * inside runBlocking. A wake that fails ends in TryAgain with nothing appended. A Samsung that is
 * woken and reports itself on ends in PoweringOn and is handed back exactly once.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import com.ralvolia.feature.remote.presentation.utils.PowerState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tvremote.StandInSamsungTv

@RunWith(RobolectricTestRunner::class)
class LaunchUnavailableDeviceTest {
    @Test
    fun aFailedWakeShowsTryAgainAndAppendsNothing() {
        // A MAC address that does not parse fails the wake before any packet is sent.
        val device = Device(ip = "127.0.0.1", udns = emptyList(), deviceType = DeviceType.LG, isEnterPin = false, macAddress = "zz")
        val state = mutableStateOf(PowerState.Off)
        val appended = mutableListOf<Device>()

        runBlocking {
            // Passing runBlocking's own scope means any coroutine the action launches there is
            // joined before runBlocking returns, so state.value is final when the asserts run.
            LaunchUnavailableDevice(this, device, ApplicationProvider.getApplicationContext(), { appended += it }, state).invoke()
        }

        assertEquals(PowerState.TryAgain, state.value)
        assertTrue(appended.isEmpty())
    }

    @Test
    fun aWokenSamsungThatReportsItselfOnGoesBackToTheFoundDevices() {
        // The stand-in Samsung answers the power check on its REST API; the packets go to its address's port 9.
        val tv = StandInSamsungTv.start()
        // The try/finally stops the TV server even when an assertion fails, so its port is not
        // held into later tests.
        try {
            val device = Device(ip = tv.host, udns = listOf(StandInSamsungTv.UDN), deviceType = DeviceType.Samsung, isEnterPin = false, macAddress = StandInSamsungTv.WIFI_MAC)
            val state = mutableStateOf(PowerState.Off)
            val appended = mutableListOf<Device>()

            runBlocking {
                LaunchUnavailableDevice(this, device, ApplicationProvider.getApplicationContext(), { appended += it }, state).invoke()
            }

            assertEquals(listOf(device), appended)
            assertEquals(PowerState.PoweringOn, state.value)
            // The server's message log is the assertion message, so a failure shows which requests
            // did arrive.
            assertTrue(tv.messages.toString(), "GET /api/v2/" in tv.messages)
        } finally {
            tv.stop()
        }
    }
}
