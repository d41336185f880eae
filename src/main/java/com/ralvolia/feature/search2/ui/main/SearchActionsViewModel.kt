package com.ralvolia.feature.search2.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.ralvolia.core.location.service.LocationService
import dispatcher.AppDispatcher
import dispatchers.AppDispatchers
import app.adapter.listeners.ActionCardFullBleedItem
import provider.DispatcherProvider
import easy.launcher.DrawableIds
import weather.WeatherService

/**
 * Exposes the action cards shown on the search screen. They are rebuilt each time
 * isNetworkConnected changes.
 */
class SearchActionsViewModel(
    val locationService: LocationService,
    val weatherService: WeatherService
) : ViewModel(), DispatcherProvider {

    override fun getDispatcher(): AppDispatcher = AppDispatchers.current()

    /**
     * Starts as true, so actionCards emits as soon as it is observed, without waiting for a
     * network check.
     */
    val isNetworkConnected = MutableLiveData(true)

    /** Action cards, reloaded whenever the network state changes */
    val actionCards = isNetworkConnected.switchMap(
        SearchActionLambda(this, 0) as (Boolean) -> LiveData<Any>
    )

    /**
     * Always returns the same five cards in this fixed order. Nothing here depends on location,
     * weather or connectivity.
     */
    fun buildActionCards(): List<ActionCardFullBleedItem> {
        return listOf(
            ActionCardFullBleedItem(
                image = DrawableIds.feature_search2_bg_action_cpa_offers,
                id = "cpa"
            ),
            ActionCardFullBleedItem(
                image = DrawableIds.feature_search2_bg_action_wallpapers,
                id = "wallpapers"
            ),
            ActionCardFullBleedItem(
                image = DrawableIds.feature_search2_bg_action_notepad,
                id = "notes"
            ),
            ActionCardFullBleedItem(
                image = DrawableIds.feature_search2_bg_action_mini_games,
                id = "minigames"
            ),
            ActionCardFullBleedItem(
                image = DrawableIds.feature_search2_bg_action_voice_search,
                id = "voice_search"
            )
        )
    }
}
