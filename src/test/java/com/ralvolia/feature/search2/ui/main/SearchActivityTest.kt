package com.ralvolia.feature.search2.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.adapter.listeners.TitledItem
import app.adapter.listeners.InfoItem
import app.adapter.listeners.SearchTextItem
import app.resources.StringResources
import app.firestore.proto.DimensionUtils
import androidx.test.platform.app.InstrumentationRegistry
import easy.launcher.LauncherApplication
import easy.launcher.news.ui.EetNewsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import searchapi.searchStandIn
import testsupport.idleFramesUntil
import testsupport.idleMainUntil

/** search2's search screen, on the program's Koin with its search service on a stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SearchActivityTest {
    @get:Rule
    val standIn = searchStandIn()

    /** The screen with "web" typed, once its suggestions list shows the server's completion "web mail". */
    private fun typedWeb(): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.getSearchInput()!!.setText("web")

        // The suggestions list shows the server's completion of the typed text.
        idleMainUntil(10_000) {
            activity.quickLinksAdapter.items.any { it is SearchTextItem && it.text == "web mail" }
        }
        return activity
    }

    @Test
    fun typedTextIsCompletedFromTheSuggestionServer() {
        val activity = typedWeb()
        assertTrue(activity.quickLinksAdapter.items.none { it is SearchTextItem && it.text == "weather today" })
    }

    @Test
    fun aTappedCompletionOpensItsResultsPageAndIsKeptAsARecentSearch() {
        val activity = typedWeb()
        val completion = activity.quickLinksAdapter.items.first { it is SearchTextItem && it.text == "web mail" } as SearchTextItem
        // The list's click, as its adapter hands it on.
        activity.onItemClick(View(activity), completion, 0)

        assertEquals("web mail", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("q"))
        assertEquals("", activity.getSearchInput()!!.text.toString())
        val recent = org.bouncycastle.i18n.a_2.w(activity.application)
        idleMainUntil(10_000) {
            activity.contentResolver.query(recent, arrayOf("query"), null, null, null)!!.use { it.moveToFirst() && it.getString(0) == "web mail" }
        }
    }

    @Test
    fun anAppFeatureIsSuggestedAndItsTapOpensIt() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.getSearchInput()!!.setText("headl")

        // The news list answers the app's feature action as "headlines" (its manifest entry).
        idleMainUntil(10_000) { activity.quickLinksAdapter.items.any { it is InfoItem } }
        val feature = activity.quickLinksAdapter.items.first { it is InfoItem } as InfoItem
        assertEquals("News headlines", feature.info.title)
        activity.onItemClick(View(activity), feature, 0)
        assertEquals(EetNewsListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theActionCardsShowInARowAndATappedCardOpensItsFeature() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val cards = activity.binding!!.firstRecycler
        assertEquals(listOf("cpa", "wallpapers", "notes", "minigames", "voice_search"),
            activity.suggestionsAdapter.items.map { (it as TitledItem).title })

        // The notes card, scrolled to along the row, shows its art; its tap opens the notes list.
        cards.scrollToPosition(2)
        idleFramesUntil(10_000) { cards.findViewHolderForAdapterPosition(2) != null }
        val card = cards.findViewHolderForAdapterPosition(2)!!.itemView as ViewGroup
        assertNotNull((card.getChildAt(0) as ImageView).drawable)
        // It stands 8 dp after the card before it, along the row.
        assertEquals(listOf(DimensionUtils.dpToPx(8), 0), cards.layoutManager!!.run { listOf(getLeftDecorationWidth(card), getTopDecorationHeight(card)) })
        card.performClick()
        assertEquals("com.ralvolia.feature.notes.ui.EetNotesListActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of the suggestions list that shows [text], once the list has laid it out. */
    private fun suggestionRow(activity: SearchActivity, text: String): View {
        val list = activity.binding!!.thirdRecycler
        idleFramesUntil(10_000) { (0 until list.childCount).any { text in texts(list.getChildAt(it)) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    @Test
    fun theEmptyInputShowsTrendingSearchesAndATappedOneIsSearched() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        suggestionRow(activity, "weather")
        suggestionRow(activity, "news").performClick()
        assertEquals("news", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("q"))
    }

    @Test
    fun aSponsoredLinkMatchingTheInputIsShownAndItsTapOpensItsLink() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.getSearchInput()!!.setText("sh")
        suggestionRow(activity, "shop").performClick()
        assertEquals("https://shop.example/", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun backShowsTheResultsWhoseSectionsLoadAsTheListShowsThem() {
        // A touch screen: in touch mode the cleared input does not take the focus back.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val binding = activity.binding!!
        // Back leaves the suggestions for the results list.
        activity.onBackPressedDispatcher.onBackPressed()
        assertSame(binding.secondRecycler, binding.recyclerSwitcher.currentView)

        // The sponsored links load first; shown with the next section's loading row, the list asks
        // for the sponsored posts, whose cards it shows under their title.
        val links = activity.getString(StringResources.feature_search2_section_sponsored_links_title)
        val posts = activity.getString(StringResources.feature_search2_section_sponsored_posts_title)
        idleFramesUntil(20_000) { texts(binding.secondRecycler).containsAll(listOf(links, posts, "Garden tips")) }
        assertTrue(texts(binding.secondRecycler).indexOf(links) < texts(binding.secondRecycler).indexOf(posts))

        // On the results, Back asks for a second press before the screen closes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(StringResources.toast_press_back_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
