/*
 * Checks that SearchActionsViewModel publishes its action cards through LiveData. The
 * LocationService given to it returns only empty lists and nulls, and its WeatherService is built
 * on a Retrofit client for localhost. Each test observes a LiveData forever, then idles the main
 * looper so the liveData block runs and delivers its values to the list.
 */
package com.ralvolia.feature.search2.ui.main

import android.os.Looper
import androidx.lifecycle.liveData
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.core.location.service.LocationService
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.weather.WeatherService
import app.adapter.listeners.ActionCardFullBleedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class SearchActionsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    // Neither service is asked anything for the cards.
    private val viewModel = SearchActionsViewModel(
        object : LocationService {
            override suspend fun getAutocomplete() = emptyList<com.ralvolia.api.location.model.LocationResult>()
            override suspend fun getGeocode(latitude: Double, longitude: Double) = getAutocomplete()
            override suspend fun getIpLocation(): com.ralvolia.api.location.model.IpLocation? = null
            override suspend fun getLastKnownLocation(): com.google.android.gms.maps.model.LatLng? = null
        },
        WeatherService(context, Retrofit.Builder().baseUrl("http://localhost/").build().create(WeatherApis::class.java)),
    )

    /**
     * Casts the published data to a list of ActionCardFullBleedItem and keeps their titles. Any
     * other element type throws a ClassCastException and fails the test.
     */
    private fun features(cards: Any?) = (cards as List<*>).map { (it as ActionCardFullBleedItem).title }

    @Test
    fun theSearchScreenShowsItsFiveActionCards() {
        val seen = mutableListOf<Any>()
        viewModel.actionCards.observeForever { seen += it }
        // observeForever only starts the liveData block, and the main looper must be idled to run
        // it.
        shadowOf(Looper.getMainLooper()).idle()

        // single() requires exactly one emission here, a NetworkSuccess with no loading value
        // before it.
        val cards = seen.single() as NetworkSuccess<*>
        assertEquals(listOf("cpa", "wallpapers", "notes", "minigames", "voice_search"), features(cards.data))
    }

    @Test
    fun loadingShowsTheCardsAndMarksTheNetworkDown() {
        val seen = mutableListOf<Any>()
        // emitLoading needs a LiveData scope, so it runs inside a liveData builder that is
        // observed like the real cards.
        liveData<Any> { emitLoading(viewModel) }.observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, features((seen.single() as NetworkLoading<*>).data).size)
        // emitLoading also marks the view model's network flag false.
        assertEquals(false, viewModel.isNetworkConnected.value)
    }
}
