/*
 * Builds AppsScreenViewModel on a UserDataRepositoryImpl backed by a DataStore, with a
 * StandInRokuTv started for each test, and checks what it loads and how its search query filters.
 * setUp starts the test app and then the TV. tearDown stops Koin and the TV, cancels the store's
 * scope and deletes the file. Each view model is idled on the main looper after construction so
 * its loading has run before the asserts. With a service, the TV's own apps load beside the make's
 * defaults. With no service, the query filters the defaults. With no device, isLoading stays true
 * and no defaults appear.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import android.app.Application
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.ralvolia.feature.remote.data.models.UserDataEntity
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.data.seralizers.UserDataSerializer
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.services.roku.RokuService
import com.ralvolia.feature.remote.network.utils.DeviceType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.startTestApp
import tvremote.StandInRokuTv

@RunWith(RobolectricTestRunner::class)
class AppsScreenViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed store coroutine from cancelling the rest. The scope is
     * cancelled in tearDown, so the DataStore stops with the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * createTempFile gives a unique name. Deleting the file at once means the DataStore starts
     * with no file and reads its default data.
     */
    private val file = File.createTempFile("remote-apps", ".json").also { it.delete() }
    private lateinit var tv: StandInRokuTv

    @Before
    fun setUp() {
        startTestApp(app)
        tv = StandInRokuTv.start()
    }

    @After
    fun tearDown() {
        stopKoin()
        tv.stop()
        scope.cancel()
        file.delete()
    }

    /**
     * Each test calls this once. The file and scope it uses belong to the test instance.
     */
    @Suppress("UNCHECKED_CAST")
    private fun repository() = UserDataRepositoryImpl(
        DataStoreFactory.create(UserDataSerializer.INSTANCE as Serializer<UserDataEntity>, scope = scope, produceFile = { file })
    )

    @Test
    fun loadsTheConnectedTvsAppsBesideItsMakesDefaults() {
        // The selected TV and its service, as the index screen hands them to the apps screen.
        val device = Device(ip = tv.host, udns = listOf(StandInRokuTv.UDN), deviceType = DeviceType.Roku, isEnterPin = false)
        // initialize is awaited before the view model is built, so the service has finished
        // setting up before the view model uses it.
        val service = TvServiceDecorator(RokuService(tv.host), DeviceType.Roku)
        runBlocking { service.initialize() }

        val viewModel = AppsScreenViewModel(repository(), device, service)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(viewModel.isLoading.value)
        val state = viewModel.screenState.value
        assertEquals(listOf("Stand-in Movies", "Stand-in Music"), state.allAppItems.map { it.name })
        // Before any query is typed, the filtered list equals the full list.
        assertEquals(state.allAppItems, state.appItems)
        assertEquals(listOf("12"), state.defaultAppItems.first { it.name == "Netflix" }.appIds)

        // The search box filters the TV's apps, case aside; a blank query brings them all back.
        viewModel.updateSearchQuery("MUSIC")
        assertEquals(listOf("Stand-in Music"), viewModel.screenState.value.appItems.map { it.name })
        viewModel.updateSearchQuery(" ")
        // A query of a single space counts as blank and brings back the whole list.
        assertEquals(state.allAppItems, viewModel.screenState.value.appItems)
    }

    @Test
    fun withoutTheTvsOwnAppsTheSearchFiltersTheMakesDefaults() {
        val device = Device(ip = tv.host, udns = listOf(StandInRokuTv.UDN), deviceType = DeviceType.Roku, isEnterPin = false)
        // With a null service only the make's defaults are present, and the query "net" narrows
        // the Roku defaults to Netflix alone.
        val viewModel = AppsScreenViewModel(repository(), device, null)
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.updateSearchQuery("net")
        assertEquals("net", viewModel.searchQuery.value)
        assertEquals(listOf("Netflix"), viewModel.screenState.value.defaultAppItems.map { it.name })
    }

    @Test
    fun withoutADeviceNothingLoadsAndNoDefaultsShow() {
        val viewModel = AppsScreenViewModel(repository(), null, null)
        shadowOf(Looper.getMainLooper()).idle()

        // With no device, isLoading is still true even after idling, and there is no make to take
        // defaults from.
        assertTrue(viewModel.isLoading.value)
        assertTrue(viewModel.screenState.value.defaultAppItems.isEmpty())
    }
}
