package com.ralvolia.core.location.data.retrofit

import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.location.data.model.LocationData
import com.ralvolia.core.location.service.LocationServiceImpl
import kotlinx.coroutines.runBlocking
import locationapi.LocationApiStubServer
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.forgetApiInstances

@RunWith(RobolectricTestRunner::class)
class RetrofitLocationDataSourceTest {
    companion object {
        // LocationApis keeps its first instance, so one server serves the whole class.
        private val server = LocationApiStubServer.start()

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    private val source = ApplicationProvider.getApplicationContext<android.content.Context>().let {
        // An earlier test in the sandbox may have made it on another address.
        forgetApiInstances()
        RetrofitLocationDataSource(it, LocationServiceImpl(it, OkHttpClient(), server.baseUrl))
    }

    @Test
    fun withoutPermissionThePlaceComesFromIpLocationAndReverseGeocode() = runBlocking {
        assertEquals(
            LocationData("Springfield_Illinois_US", "Springfield", "Illinois", "US", 39.8, -89.65),
            source.getLocation(),
        )
    }

    @Test
    fun autocompleteListsTheServersPlaces() = runBlocking {
        // Asked with no prefix and no limit: every place the server knows.
        assertEquals(LocationApiStubServer.PLACES.map { it.name }, source.getLocationAutocomplete()?.map { it.name })
    }
}
