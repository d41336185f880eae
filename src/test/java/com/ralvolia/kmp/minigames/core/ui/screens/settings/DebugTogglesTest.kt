package com.ralvolia.kmp.minigames.core.ui.screens.settings

import androidx.test.core.app.ApplicationProvider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.di.DefinitionDispatcher
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeRepository
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugPreferenceKeys
import debugmode.DebugModeStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugTogglesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The settings screen's "Reset All" switch: saved under its own key, read back through the debug state. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun resetAllToggleIsSavedAndReadBack() = runBlocking {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // The debug store and repository as the app's debug module (ConfigBlockDispatcher(2)) declares them.
            modules(
                module {
                    single<DataStore<*>>(named("debug_mode_data_store"), definition = DefinitionDispatcher(0) as Definition<DataStore<*>>)
                    single<DebugModeRepository>(definition = DefinitionDispatcher(1) as Definition<DebugModeRepository>)
                },
            )
        }

        // DataStore 1.1 can hide a write from a collection whose first read overlaps it, so the
        // repository's first read (of a seeded flag) ends before the switch saves.
        (GlobalContext.get().get<DataStore<*>>(named("debug_mode_data_store")) as DataStore<Preferences>).edit { it[DebugPreferenceKeys.infinitePowerKey] = true }
        withTimeout(30_000) { DebugModeStore.debugModeState.first { it.infinitePower } }

        ResetAllToggleAction(true)(this)
        val on = withTimeout(30_000) { DebugModeStore.debugModeState.first { it.resetAll } }
        assertTrue(on.infinitePower)

        // A later save overwrites the value.
        ResetAllToggleAction(false)(this)
        withTimeout(30_000) { DebugModeStore.debugModeState.first { !it.resetAll } }
        Unit
    }
}
