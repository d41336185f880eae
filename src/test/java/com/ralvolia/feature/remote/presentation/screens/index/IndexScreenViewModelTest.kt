/*
 * Runs IndexScreenViewModel through discovery, selection and reset against a StandInRokuTv. The
 * TV's host and SSDP port are passed in through system properties. setUp starts the test app, uses
 * Robolectric's shadows to make the active network report Wi-Fi, starts the TV and sets both
 * properties. tearDown undoes each of these steps. The test fires the refresh and select actions
 * as the screen would, then polls with awaitMain until each asynchronous step shows up in the view
 * model's state. Finally it reads the saved connection history back from the DataStore.
 */
package com.ralvolia.feature.remote.presentation.screens.index

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import app.devices.Success
import com.ralvolia.feature.remote.data.models.UserDataEntity
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.data.seralizers.UserDataSerializer
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.usecases.DiscoverDevicesUseCase
import com.ralvolia.feature.remote.network.utils.DeviceType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.startTestApp
import tvremote.StandInRokuTv

@RunWith(RobolectricTestRunner::class)
class IndexScreenViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val file = File.createTempFile("remote-index", ".json").also { it.delete() }
    private lateinit var tv: StandInRokuTv

    @Before
    fun setUp() {
        startTestApp(app)
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network a Wi-Fi transport, so code that reads the active network's
        // capabilities sees Wi-Fi.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        tv = StandInRokuTv.start()
        // Set only after the TV has started, so tv.host and tv.ssdpPort are known. Both properties
        // are cleared in tearDown so later tests do not see them.
        System.setProperty("remote.ssdp.host", tv.host)
        System.setProperty("remote.ssdp.port", tv.ssdpPort.toString())
    }

    @After
    fun tearDown() {
        // First, so a TV that could not start (its port taken) leaves no Koin to the next test.
        stopKoin()
        tv.stop()
        System.clearProperty("remote.ssdp.host")
        System.clearProperty("remote.ssdp.port")
        scope.cancel()
        file.delete()
    }

    /**
     * Checks the condition every 20 ms, idling the main looper between checks so posted work runs,
     * for at most 10_000 ms. The final assertTrue checks once more and fails with `what` if the
     * deadline passed first.
     */
    private fun awaitMain(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    @Test
    fun findsTheTvThenConnectsToItAndRemembersIt() {
        @Suppress("UNCHECKED_CAST")
        val repository = UserDataRepositoryImpl(
            DataStoreFactory.create(UserDataSerializer.INSTANCE as Serializer<UserDataEntity>, scope = scope, produceFile = { file })
        )
        // All three service factories throw "no such TV here" if they are called.
        val unused: (String, List<String>) -> TvServiceDecorator = { _, _ -> error("no such TV here") }
        val viewModel = IndexScreenViewModel(DiscoverDevicesUseCase(app), repository, unused, unused, unused)

        // The refresh action of the index screen.
        UpdateDiscoveredDevicesAction(viewModel).invoke()
        awaitMain("discovery finished") { viewModel.uiState.value is Success<*> }
        @Suppress("UNCHECKED_CAST")
        val device = ((viewModel.uiState.value as Success<*>).data as List<Device>).single()
        assertEquals(DeviceType.Roku, device.deviceType)

        // Picking the TV in the list.
        SelectDeviceAction(viewModel).invoke(device)
        // Waits until errorMessage holds two items. The selected device and the history are
        // checked only after that.
        awaitMain("apps of the TV") { viewModel.errorMessage.value?.getItems()?.size == 2 }
        assertEquals(device, viewModel.selectedDevice.value)
        // first() reads the stored data once. The history must hold a single entry carrying the
        // TV's UDN.
        val history = runBlocking { repository.userDataStore.data.first().connectionHistory }
        assertEquals(listOf(StandInRokuTv.UDN), history.single().udns)

        viewModel.resetSelectedDevice()
        // The reset is awaited because the selection may clear asynchronously.
        awaitMain("selection cleared") { viewModel.selectedDevice.value == null }
        assertNull(viewModel.selectedDevice.value)
    }
}
