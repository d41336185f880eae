/*
 * Gives every Context one shared preferences DataStore named "billing", created lazily by the
 * delegate.
 */
package com.ralvolia.core.iap

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.billingDataStore: DataStore<Preferences> by preferencesDataStore("billing")
