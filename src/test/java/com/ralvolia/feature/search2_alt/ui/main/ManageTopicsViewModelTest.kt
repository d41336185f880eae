/*
 * Tests how ManageTopicsViewModel reads and saves the comma-separated topic ids stored under KEY
 * in PreferenceStore's shared preferences. Each test writes the preference with commit() first, so
 * the view model built next reads the written value. It then inspects the view model's
 * state.value.
 */
package com.ralvolia.feature.search2_alt.ui.main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.news.topics.NewsTopicProvider
import app.preferences.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManageTopicsViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, not a stored value, so each use fetches the store's preferences anew.
     */
    private val preferences get() = PreferenceStore.getInstance(app).preferences

    // As the program's Koin module builds it: on the news topics provider.
    private fun viewModel() = ManageTopicsViewModel(NewsTopicProvider(app))

    @Test
    fun aTopicPickedAndSavedIsSelectedOnTheNextVisit() {
        // GONE is not a feed topic, so only SPORTS should survive the load.
        preferences.edit().putString(KEY, "SPORTS,GONE").commit()
        val viewModel = viewModel()
        // A saved topic that the feed no longer has is dropped.
        assertEquals(listOf("SPORTS"), viewModel.state.value!!.selectedTopics)
        assertEquals(listOf("FOR_YOU", "TOP_STORIES"), viewModel.state.value!!.persistentTopics)
        // Toggling HEALTH on appends it after SPORTS. A fresh view model then reads the saved
        // value, which shows the choice was persisted, not only held in memory.
        viewModel.toggleTopic("HEALTH", true)
        viewModel.saveTopicsItem()
        assertEquals(listOf("SPORTS", "HEALTH"), viewModel().state.value!!.selectedTopics)
    }

    @Test
    fun anUnreadableSavedSelectionIsRemovedAndTheRegionTopicsAreSelected() {
        // An int under the key cannot be read as a string. The view model is expected to remove it
        // and fall back to the region topics LOCAL, WORLD and NATION.
        preferences.edit().putInt(KEY, 3).commit()
        val state = viewModel().state.value!!
        assertEquals(listOf("LOCAL", "WORLD", "NATION"), state.selectedTopics)
        assertEquals(listOf("ENTERTAINMENT", "SPORTS", "TECHNOLOGY", "SCIENCE", "HEALTH", "TRAVEL"), state.unselectedTopics)
        assertFalse(preferences.contains(KEY))
    }

    private companion object {
        /**
         * This is the same key that ManageTopicsActivityTest clears and reads.
         */
        const val KEY = "search2.content.user_topics"
    }
}
