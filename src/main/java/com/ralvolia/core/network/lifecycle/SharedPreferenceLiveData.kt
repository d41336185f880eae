/*
 * Exposes one string preference as LiveData, reading it when observed and re-reading it on changes
 * to that key while observers are active; read failures arrive as failed Results.
 */
package com.ralvolia.core.network.lifecycle

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

class SharedPreferenceLiveData(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: String?
) : LiveData<Result<String?>>(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Reads before registering so a new observer gets the current value even if the key never
     * changes afterward.
     */
    override fun onActive() {
        value = readPreference(sharedPreferences, key, defaultValue)
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == this.key) {
            value = readPreference(sharedPreferences, key, defaultValue)
        }
    }

    companion object {
        fun readPreference(
            sharedPreferences: SharedPreferences,
            key: String,
            defaultValue: String?
        ): Result<String?> = runCatching {
            // getString throws ClassCastException when the key holds a non-string value, and
            // runCatching turns that into a failure.
            sharedPreferences.getString(
                key,
                defaultValue
            )
        }
    }
}
