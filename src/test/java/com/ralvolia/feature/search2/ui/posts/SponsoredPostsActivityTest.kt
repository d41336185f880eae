package com.ralvolia.feature.search2.ui.posts

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import easy.launcher.LauncherApplication
import coil3.SingletonImageLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import search.list.SponsoredPostItem
import searchapi.searchStandIn
import testsupport.idleMainUntil
import testsupport.laidOutRow
import testsupport.overlapping
import testsupport.placeInWindow
import testsupport.PHONE
import ui.binding.RecyclerToolbarBinding
import testsupport.resumeAFirstScreenAndStartTheAds

/**
 * The sponsored posts screen, on the program's Koin with its search service on a stand-in server,
 * for an unpaid user, after a first screen has begun the consent's start as the home screen does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SponsoredPostsActivityTest {
    /** The posts' images load through Coil's singleton: later tests in this sandbox set their own loader. */
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val standIn = searchStandIn()

    @Test
    fun theScreenListsTheFirstPageOfPostsAndAPostOpensItsLink() {
        resumeAFirstScreenAndStartTheAds()
        val intent = Intent(app, SponsoredPostsActivity::class.java).putExtra("title", "Stories")
        val activity = Robolectric.buildActivity(SponsoredPostsActivity::class.java, intent).setup().get()
        assertEquals("Stories", activity.supportActionBar?.title)
        idleMainUntil(10_000) { activity.contentState.adapter.itemCount > 0 }
        // The first page heads the list; with the list's end in view the next page may follow it at once.
        val items = activity.contentState.adapter.items.map { it as SponsoredPostItem }
        assertEquals(listOf("Garden tips", "Easy recipes"), items.take(2).map { it.post.headline })
        // The first page asks the ad placer for its ads (on a worker thread), through the SDKs
        // that the program's consent start began: the request returns (no ad fills).
        idleMainUntil(10_000) { activity.contentState.adsLoaded }

        // A post for the web opens its link.
        activity.onPostClick(View(activity), items[0], 0)
        assertEquals("${standIn.server.baseUrl}api/stub/post-1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theListLaysOutItsRowsAndAsksForTheNextPageAtItsEnd() {
        resumeAFirstScreenAndStartTheAds()
        val activity = Robolectric.buildActivity(SponsoredPostsActivity::class.java, Intent(app, SponsoredPostsActivity::class.java)).setup().get()
        idleMainUntil(10_000) { activity.contentState.adapter.itemCount > 0 }
        val list = DataBindingUtil.findBinding<RecyclerToolbarBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.recyclerView
        // The first page's rows show; with its end in view, the list asks for the second page.
        assertTrue(list.laidOutRow(0).isShown)
        idleMainUntil(10_000) { activity.contentState.adapter.items.any { (it as SponsoredPostItem).post.headline == "Travel ideas" } }
    }

    /** On a phone, the first posts show in full below the toolbar. */
    @Test
    @Config(qualifiers = PHONE)
    fun theFirstPostsShowBelowTheToolbar() {
        resumeAFirstScreenAndStartTheAds()
        val activity = Robolectric.buildActivity(SponsoredPostsActivity::class.java, Intent(app, SponsoredPostsActivity::class.java)).setup().get()
        val binding = DataBindingUtil.findBinding<RecyclerToolbarBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        idleMainUntil(10_000) { binding.recyclerView.childCount > 1 }
        val rows = listOf(binding.recyclerView.getChildAt(0), binding.recyclerView.getChildAt(1))
        assertEquals(emptyList<String>(), overlapping(binding.toolbar, *rows.toTypedArray()))
        assertTrue(rows.all { it.placeInWindow().top >= binding.toolbar.placeInWindow().bottom && it.placeInWindow().bottom <= binding.recyclerView.placeInWindow().bottom })
    }
}
