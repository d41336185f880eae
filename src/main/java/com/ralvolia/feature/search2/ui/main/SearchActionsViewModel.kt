/*
 * Holds a network-connected flag and exposes the action card list as a LiveData derived from it
 * through switchMap. Each new flag value passes through SearchActionLambda type 0. That returns a
 * liveData emitting NetworkSuccess of buildActionCards, on the main dispatcher when the flag is
 * true and on Dispatchers.IO when it is false.
 */
package com.ralvolia.feature.search2.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.ralvolia.core.location.service.LocationService
import app.adapter.listeners.ActionCardFullBleedItem
import easy.launcher.DrawableIds
import easy.launcher.data.weather.WeatherService
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class SearchActionsViewModel(
    val locationService: LocationService,
    val weatherService: WeatherService
) : ViewModel(), KoinComponent {

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Starts as true, so the first observer of actionCards gets cards without waiting for a
     * connectivity update.
     */
    val isNetworkConnected = MutableLiveData(true)

    /** Action cards, reloaded whenever the network state changes */
    val actionCards = isNetworkConnected.switchMap(
        SearchActionLambda(this, 0) as (Boolean) -> LiveData<Any>
    )

    /**
     * Returns five cards in a fixed order, independent of the network flag and of the injected
     * services.
     */
    fun buildActionCards(): List<ActionCardFullBleedItem> {
        return listOf(
            ActionCardFullBleedItem(
                cardId = DrawableIds.feature_search2_bg_action_cpa_offers,
                featureId = "cpa"
            ),
            ActionCardFullBleedItem(
                cardId = DrawableIds.feature_search2_bg_action_wallpapers,
                featureId = "wallpapers"
            ),
            ActionCardFullBleedItem(
                cardId = DrawableIds.feature_search2_bg_action_notepad,
                featureId = "notes"
            ),
            ActionCardFullBleedItem(
                cardId = DrawableIds.feature_search2_bg_action_mini_games,
                featureId = "minigames"
            ),
            ActionCardFullBleedItem(
                cardId = DrawableIds.feature_search2_bg_action_voice_search,
                featureId = "voice_search"
            )
        )
    }
}
