package com.ralvolia.feature.remote.network.discovery

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ralvolia.feature.remote.domain.usecases.DiscoverDevicesUseCase
import com.ralvolia.feature.remote.network.utils.DeviceType
import org.koin.core.context.stopKoin
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.startTestApp
import tvremote.StandInRokuTv

@RunWith(RobolectricTestRunner::class)
class DiscoveryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var tv: StandInRokuTv? = null

    /** Koin and Firebase as the application starts them, for the analytics events the remote logs. */
    private fun startApp() {
        val app = context as android.app.Application
        startTestApp(app)
    }

    private fun onWifi() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Registers the Wi-Fi capabilities for the network that Robolectric reports as active,
        // which is the network discovery checks.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    private fun startTv(): StandInRokuTv = StandInRokuTv.start(0).also {
        tv = it
        System.setProperty("remote.ssdp.host", it.host)
        System.setProperty("remote.ssdp.port", it.ssdpPort.toString())
    }

    @Before
    fun start() = startApp()

    @After
    fun stop() {
        stopKoin()
        tv?.stop()
        System.clearProperty("remote.ssdp.host")
        System.clearProperty("remote.ssdp.port")
    }

    @Test
    fun findsTheStandInTvAsOneRokuDevice() = runBlocking {
        onWifi()
        startTv()

        // The use case is invoked directly and returns the devices it found.
        val devices = DiscoverDevicesUseCase(context)()

        assertEquals(1, devices.size)
        with(devices[0]) {
            assertEquals(tv!!.host, ip)
            assertEquals(DeviceType.Roku, deviceType)
            assertEquals(listOf(StandInRokuTv.UDN), udns)
            assertEquals("Stand-in Roku", friendlyName)
            // A Roku is found with isEnterPin false, unlike the LG and Vizio devices that the
            // service tests store.
            assertFalse(isEnterPin)
        }
        assertTrue(hasSupportedDevice(context))
    }

    @Test
    fun withoutWifiOrEthernetNothingIsSearched() = runBlocking {
        // onWifi is not called, so the shadow network has no Wi-Fi or Ethernet transport.
        startTv()
        assertTrue(getDiscoveredLocations(context).isEmpty())
        assertFalse(hasSupportedDevice(context))
    }

    @Test
    fun locationHeaderIsReadCaseInsensitivelyAndNeedsItsLineEnd() {
        // A lowercase header name matches, and the spaces around the value are trimmed.
        assertEquals("http://h/d.xml", extractLocation("HTTP/1.1 200 OK\r\nlocation:  http://h/d.xml \r\n"))
        // The header has no CRLF after it, so nothing is returned even though the name matches
        // regardless of case.
        assertNull(extractLocation("HTTP/1.1 200 OK\r\nLOCATION: http://h/d.xml"))
    }
}
