/*
 * Decodes the survey list from each Preferences snapshot and forwards it to the flow built in
 * getGamesSurveyList.
 */
package com.ralvolia.kmp.minigames.core.data.repository.survey

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class GamesSurveyListCollector(
    private val collector: FlowCollector<List<String>?>,
    private val repository: GamesRepositoryImp
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key gives null without decoding, while text that isn't a JSON string array
        // throws, and the repository's catch turns that into a final null.
        val surveyList = value[stringPreferencesKey("games_survey_list")]?.let { surveyString ->
            Json.decodeFromString(ListSerializer(String.serializer()), surveyString)
        }
        collector.emit(surveyList)
    }
}
