package com.ralvolia.kmp.minigames.core.data.repository.survey

import kotlinx.coroutines.flow.Flow

/**
 * The games survey: the list of games offered and whether the user has picked from it.
 */
interface SurveyRepository {
    fun getGamesSurveyList(): Flow<List<String>?>

    fun getHasPickedGames(): Flow<Boolean?>

    suspend fun saveGamesSurveyList(gamesSurveyList: List<String>)

    suspend fun saveHasPickedGames(hasPickedGames: Boolean)
}
