/*
 * Starts Koin with the debug DataStore, the debug repository and an analytics tracker. It then
 * saves the resetAll flag and waits until DebugModeStore reports it. Next it composes
 * SettingsScreen inside a Voyager Navigator on a Robolectric activity. After the main looper
 * idles, the test walks the whole semantics tree from the Compose root view and checks the visible
 * texts and the order of the switch states. The flag is written and seen before composition, so
 * the screen's first read already holds the saved value.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.settings

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.DefinitionDispatcher
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeRepository
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugPreferenceKeys
import debugmode.DebugModeStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    @After
    fun tearDown() {
        // Koin's global context is stopped after each test, because a second startKoin while one
        // is running would throw.
        stopKoin()
    }

    /**
     * Searches the view tree depth first for the first view that is a Compose root, and returns
     * null when no view is one.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * Flattens the semantics tree in preorder, each node before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The debug settings screen, opened through its navigator, shows each switch as the saved flags give it. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun switchesShowTheSavedDebugFlags() {
        testsupport.initTestFirebase(ApplicationProvider.getApplicationContext())
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(
                module {
                    // Registered under the same qualifier that the test reads back below to write
                    // the flag.
                    single<DataStore<*>>(named("debug_mode_data_store"), definition = DefinitionDispatcher(0) as Definition<DataStore<*>>)
                    single<DebugModeRepository>(definition = DefinitionDispatcher(1) as Definition<DebugModeRepository>)
                    single<analytics2.AnalyticsTracker> { com.ralvolia.core.analytics.AnalyticsTracker() }
                },
            )
        }
        runBlocking {
            // Saved before the repository's first read (DataStore 1.1 can hide a write that overlaps it).
            (GlobalContext.get().get<DataStore<*>>(named("debug_mode_data_store")) as DataStore<Preferences>).edit { it[DebugPreferenceKeys.resetAllKey] = true }
            // Blocks until the store's state shows resetAll as true, failing after 30 seconds, so
            // the screen never composes from an earlier state.
            withTimeout(30_000) { DebugModeStore.debugModeState.first { it.resetAll } }
        }

        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        // The Compose resources provider class is loaded by name and set up under the authority
        // given here before any composition reads resources.
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Navigator(SettingsScreen()) }
        // Runs the pending main-thread work, including the first composition, before the semantics
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()
        // Collects every text of every node; a node without text adds nothing.
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.containsAll(listOf("Back", "Infinite Power", "Reset All")))
        val switches = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        // Switch states in tree order: the first is off and the second is on, since only resetAll
        // was saved.
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On), switches)
    }
}
