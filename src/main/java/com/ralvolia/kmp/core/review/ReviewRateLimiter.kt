package com.ralvolia.kmp.core.review

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the time the review flow was last shown, so it is not shown again too soon.
 */
internal class ReviewRateLimiter(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * Emits null while no time has been stored.
     */
    fun lastShownFlow(): Flow<Long?> = dataStore.data.map { it[longPreferencesKey("review_last_shown_time")] }

    suspend fun saveLastShownTime(currentTime: Long) {
        dataStore.edit { it[longPreferencesKey("review_last_shown_time")] = currentTime }
    }
}
