/*
 * Fetches current weather within three seconds and emits the action cards as a success with a
 * weather card appended, or as an error carrying the failure.
 */
package com.ralvolia.feature.search2.ui.main

import androidx.lifecycle.LiveDataScope
import app.adapter.listeners.WeatherCardItem
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkSuccess
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun LiveDataScope<Any>.emitResult(viewModel: SearchActionsViewModel) {
    runCatching {
        // A timeout returns null, which error() turns into a thrown failure, so slow fetches also
        // reach the error branch.
        withTimeoutOrNull(3.seconds) {
            fetchCurrentWeather(viewModel)
        } ?: error("No location data")
    }.fold(
        onSuccess = {
            emit(
                NetworkSuccess(
                    viewModel.buildActionCards() + listOf(
                        WeatherCardItem(it),
                    ),
                ),
            )
        },
        onFailure = {
            emit(
                NetworkError(
                    viewModel.buildActionCards(),
                    it,
                ),
            )
        },
    )
}
