package com.ralvolia.feature.search2_alt.ui.main

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.adapter.listeners.NewsSectionChipItem
import app.preferences.PreferenceStore
import app.ui.binding2.SearchResultsFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.search.SearchRouterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import searchapi.searchStandIn
import testsupport.idleMainUntil
import testsupport.laidOutRow
import ui.binding.NewsSectionBinding

/** The topics manager, as the search screen's add-topic button opens it, on the program's Koin with the search service on a stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class ManageTopicsActivityTest {
    @get:Rule
    val standIn = searchStandIn()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The search screen as the router opens it for the launcher's search bar, once its news section is listed. */
    private fun searchScreen(): SearchResultsFragment {
        val intent = Intent(app, SearchRouterActivity::class.java).putExtra("start_from", "home").putExtra("submit_type", "workspace_search_bar")
        val router = Robolectric.buildActivity(SearchRouterActivity::class.java, intent).setup().get()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        val results = search.contentFragment as SearchResultsFragment
        idleMainUntil(10_000) { results.adapter.items.contains(results.gridState) }
        return results
    }

    /** The topics screen as the search screen's add-topic button opens it. */
    private fun openedFromTheSearchScreen(): Pair<ManageTopicsActivity, Intent> {
        val results = searchScreen()
        val header = results.recyclerView!!.laidOutRow(results.adapter.items.indexOf(results.gridState))
        DataBindingUtil.getBinding<NewsSectionBinding>(header)!!.addTopicButton.performClick()
        val intent = shadowOf(results.requireActivity()).nextStartedActivity
        assertEquals(ManageTopicsActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        return Robolectric.buildActivity(ManageTopicsActivity::class.java, intent).setup().get() to intent
    }

    /** The chips of the chip group with the id [group], under its title on the screen. */
    private fun ManageTopicsActivity.chips(group: Int) = findViewById<ChipGroup>(group)!!.children.map { it as Chip }.toList()

    private fun ManageTopicsActivity.topics(group: Int) = chips(group).map { it.text.toString() }

    private val yours = R.id.your_topics_chip_group
    private val others = R.id.other_topics_chip_group

    @Test
    fun theChipsMoveTopicsBetweenTheGroupsAndSaveKeepsTheChoice() {
        // The settings store outlives a test in its sandbox.
        val store = PreferenceStore.getInstance(app)
        store.preferences.edit().remove("search2.content.user_topics").commit()
        val (activity, intent) = openedFromTheSearchScreen()

        // The feed topics and the region topics are the user's; the feed topics' chips do nothing.
        assertEquals(listOf("For You", "Top Stories", "Local News", "World News", "National News"), activity.topics(yours))
        assertEquals(listOf("Entertainment", "Sports", "Technology", "Science", "Health", "Travel"), activity.topics(others))
        assertEquals(listOf(false, false, true, true, true), activity.chips(yours).map { it.hasOnClickListeners() })
        activity.chips(yours).first { it.text.toString() == "World News" }.performClick()
        activity.chips(others).first { it.text.toString() == "Sports" }.performClick()
        assertEquals(listOf("For You", "Top Stories", "Local News", "National News", "Sports"), activity.topics(yours))
        assertEquals(listOf("Entertainment", "Technology", "Science", "Health", "Travel", "World News"), activity.topics(others))
        assertTrue(activity.hasChanges)

        activity.findViewById<View>(R.id.save_selection_button)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals("LOCAL,NATION,SPORTS", store.get("search2.content.user_topics", null))

        // Reopened, the topics screen and the search screen's news section show the new choice.
        val reopened = Robolectric.buildActivity(ManageTopicsActivity::class.java, intent).setup().get()
        assertEquals(listOf("For You", "Top Stories", "Local News", "National News", "Sports"), reopened.topics(yours))
        assertEquals(listOf("World News", "Entertainment", "Technology", "Science", "Health", "Travel"), reopened.topics(others))
        val chips = searchScreen().gridKey.items.map { it as NewsSectionChipItem }
        assertEquals(listOf("FOR_YOU", "TOP_STORIES", "LOCAL", "NATION", "SPORTS"), chips.map { it.topic!!.id })
        // The search screen's chips read the topics' titles.
        assertEquals(listOf("For You", "Top Stories", "Local News", "National News", "Sports"), chips.map { it.text })
    }

    @Test
    fun theScreenReadsItsWordsWithTheUsersTopicsUnderYourTopics() {
        PreferenceStore.getInstance(app).preferences.edit().remove("search2.content.user_topics").commit()
        val (activity, _) = openedFromTheSearchScreen()
        // The screen's column from the top: each title, then the chips of its group, then the save button.
        val column = activity.findViewById<View>(R.id.your_topics_title)!!.parent as ViewGroup
        val read = column.children.map { if (it is ChipGroup) it.children.joinToString { (it as Chip).text } else (it as TextView).text.toString() }
        assertEquals(
            listOf("Your topics", "For You, Top Stories, Local News, World News, National News", "Other topics",
                "Entertainment, Sports, Technology, Science, Health, Travel", "Done"),
            read.toList(),
        )
    }
}
