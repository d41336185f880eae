package com.ralvolia.core.google.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Preferences store holding the trending search titles saved by TrendingSearchesRepository.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("trending_searches")
