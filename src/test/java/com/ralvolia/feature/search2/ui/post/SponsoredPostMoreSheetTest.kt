package com.ralvolia.feature.search2.ui.post

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.firestore.proto.DimensionUtils
import app.layout.MetadataItem
import app.resources.ResourceIds
import app.resources.StringResources
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import easy.launcher.R
import easy.launcher.LauncherApplication
import easy.launcher.data.repository.EventLoggerImplTest.RecordingFirebaseAnalytics
import options.OptionListView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import searchapi.searchStandIn
import testsupport.idleMainUntil
import testsupport.PHONE
import testsupport.placeInWindow
import androidx.core.view.allViews

/** The sponsored post screen: its content and related rows, and its more sheet, whose choices act through the post's action handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingFirebaseAnalytics::class])
class SponsoredPostMoreSheetTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // The program's search service, on the stand-in server's address.
    @get:Rule
    val standIn = searchStandIn()

    @After
    fun forgetEvents() = RecordingFirebaseAnalytics.logged.clear()

    private fun open(): SponsoredPostActivity {
        val intent = Intent(app, SponsoredPostActivity::class.java)
            .putExtra("post", SponsoredPost(uid = "42", affiliate = "news", headline = "Post 42"))
        return Robolectric.buildActivity(SponsoredPostActivity::class.java, intent).setup().get()
    }

    @Test
    fun fewerStoriesLikeThisClosesTheSheetWithItsToast() {
        val post = open()
        idleMainUntil(10_000) { post.viewModel.uiModel.value is NetworkSuccess<*> }
        // The bar's share and more buttons show their icons.
        assertTrue(listOf(ResourceIds.share_button, ResourceIds.more_button).all { post.findViewById<ImageView>(it)!!.drawable != null })
        post.findViewById<View>(ResourceIds.more_button)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val options = findOptions(sheet.window!!.decorView)!!
        options.getChildAt(1).performClick()
        idleMainUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("You'll see fewer stories like this", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReactionPickedInThePopupIsStoredAndShownOnTheBar() {
        val post = open()
        idleMainUntil(10_000) { post.viewModel.uiModel.value is NetworkSuccess<*> }
        post.findViewById<View>(ResourceIds.reactions_button)!!.performClick()
        // The stand-in's post has one reaction, "like"; picking it logs it as a tap (LambdaDispatcher kind 15) and stores it.
        (shadowOf(app).latestPopupWindow.contentView as OptionListView).getChildAt(0).performClick()
        idleMainUntil(10_000) { post.viewModel.reactionStates.value == SponsoredPostReaction.Type.LIKE }
        val tap = RecordingFirebaseAnalytics.logged.single { it.first == "tap" && it.second!!.getString("target") == "reaction" }.second!!
        assertEquals(listOf("LIKE", "42", "news"), listOf("id", "item_id", "item_category").map { tap.getString(it) })
        assertEquals(post.getString(R.string.reaction_like), post.findViewById<TextView>(R.id.reactions_text)!!.text.toString())
        // The post opened again shows the stored reaction.
        val again = open()
        idleMainUntil(10_000) { again.findViewById<TextView>(R.id.reactions_text)!!.text.toString() == post.getString(R.string.reaction_like) }
    }

    @Test
    fun theContentAndTheRelatedPostsShow() {
        val post = open()
        // The related posts under their header and section title.
        idleMainUntil(10_000) { post.bottomInsetListener.itemCount >= 4 }
        val recycler = post.binding!!.recycler
        // Tall enough for every row, so that each is bound.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20_000)
        val texts = texts(recycler)
        val related = post.getString(StringResources.feature_search2_section_related_articles_title)
        // The metadata row reads the stand-in's reading time for the content's two words.
        assertTrue(texts.toString(), texts.containsAll(listOf("Post 42", "news", "1 min read", "Jan 1, 2024", related, "Garden tips", "Easy recipes")))
        // Each row is inset by the margins its adapter gives: the post's text by 16 dp, the related section's title by 24, a related post not at all.
        val lm = recycler.layoutManager!!
        val left = { text: String -> lm.getLeftDecorationWidth((0 until recycler.childCount).map(recycler::getChildAt).first { text in texts(it) }) }
        assertEquals(listOf(16, 24, 0).map(DimensionUtils::dpToPx), listOf("Post 42", related, "Garden tips").map(left))
    }

    @Test
    fun aPostWhoseContentHasNoPublishDateShowsItsContent() {
        val intent = Intent(app, SponsoredPostActivity::class.java)
            .putExtra("post", SponsoredPost(uid = "undated", affiliate = "news", headline = "Post undated"))
        val post = Robolectric.buildActivity(SponsoredPostActivity::class.java, intent).setup().get()
        // The post's rows: its headline, then its metadata, whose date stays empty.
        idleMainUntil(10_000) { post.topInsetListener.items.any { it is MetadataItem } }
        assertEquals("", (post.topInsetListener.items.first { it is MetadataItem } as MetadataItem).publishDate)
    }

    /** On a phone, the texts that stand side by side in a row (the metadata's, the related posts') lie apart in the window. */
    @Test
    @Config(qualifiers = PHONE)
    fun theRowsOfTextsShowAGapBetweenTheirWords() {
        val controller = Robolectric.buildActivity(SponsoredPostActivity::class.java, Intent(app, SponsoredPostActivity::class.java)
            .putExtra("post", SponsoredPost(uid = "42", affiliate = "news", headline = "Post 42"))).setup()
        val recycler = controller.get().binding!!.recycler
        idleMainUntil(10_000) { controller.get().bottomInsetListener.itemCount >= 4 && recycler.childCount >= 4 }
        // Each horizontal row's shown texts, left to right.
        val rows = recycler.allViews.filter { it is LinearLayout && it.orientation == LinearLayout.HORIZONTAL }
            .map { row -> row.allViews.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() to it.placeInWindow() }.sortedBy { it.second.left }.toList() }
            .filter { it.size > 1 }.toList()
        assertEquals(listOf("1 min read", "Jan 1, 2024", "news"), rows.first().map { it.first })
        assertTrue(rows.toString(), rows.size > 1 && rows.all { row -> row.zipWithNext().all { (a, b) -> b.second.left > a.second.right } })
        controller.pause().stop().destroy()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findOptions(view: View): OptionListView? = when (view) {
        is OptionListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findOptions(view.getChildAt(it)) }
        else -> null
    }
}
