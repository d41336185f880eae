/*
 * Reads the picked-games flag from each Preferences snapshot and forwards it to the flow built in
 * getHasPickedGames.
 */
package com.ralvolia.kmp.minigames.core.data.repository.survey

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

class HasPickedGamesCollector(
    private val collector: FlowCollector<Boolean?>
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key gives null, and toBoolean is true only for "true" in any letter case, so
        // any other stored text reads as false.
        val hasPickedGames = value[stringPreferencesKey("has_submitted_games_survey")]?.toBoolean()
        collector.emit(hasPickedGames)
    }
}
