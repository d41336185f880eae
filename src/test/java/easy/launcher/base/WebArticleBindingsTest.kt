/*
 * Tests the base module's bindings and the web article's own binding. Two tests build bindings
 * straight on inflated, detached layouts and check that a bound variable or an adapter lands on
 * the right view. The other two set the layouts as an activity's content with the phone qualifiers
 * and let the main looper lay them out. They then compare on-screen rectangles with the
 * overlapping and placeInWindow helpers.
 */
package easy.launcher.base

import android.app.Activity
import android.os.Looper
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.adapter.ItemListener
import app.adapter.alt.LoopingPagerAdapter
import app.binding.SponsoredPostBinding
import app.cpa.items.UnorderedListItem
import app.res2.LayoutResources
import app.resources.ResourceIds
import app.resources15.MenuIds
import app.ui.binding.BulletTextBindingImpl
import com.ralvolia.core.search.data.model.SponsoredPost
import databinding.EhsDialogActivityChooserBinding
import easy.launcher.LayoutRes
import coil3.SingletonImageLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.PHONE
import testsupport.overlapping
import testsupport.placeInWindow

/**
 * The base module's bindings, built on their layouts as its DataBinderMapperImpl builds them, and the
 * web article's own, as the app's mapper builds it.
 */
@RunWith(RobolectricTestRunner::class)
class WebArticleBindingsTest {
    /** The article's image loads through Coil's singleton: later tests in this sandbox set their own loader. */
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()


    /**
     * Inflating with the application context and no parent gives a detached root with no layout
     * params, which is enough for binding checks.
     */
    private fun inflate(layoutId: Int) =
        LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(layoutId, null)

    @Test
    fun bulletRowBindsItsItemText() {
        val root = inflate(LayoutResources.activity_web_article_unordered_list_item)
        val binding = BulletTextBindingImpl(root)
        // The constructor registers itself as the root's binding, and the assertion checks that
        // the root carries no tag once the binding is built.
        assertSame(binding, DataBindingUtil.getBinding(root))
        assertNull(root.tag)

        // Variable id 15 is the one this row binding accepts for its list item. The text is
        // compared through toString, so spans play no part.
        binding.setVariable(15, UnorderedListItem(SpannedString("Keep the receipt")))
        binding.executePendingBindings()

        assertEquals("Keep the receipt", binding.textView.text.toString())
    }

    @Test
    fun activityChooserListGetsTheAdapter() {
        val binding = EhsDialogActivityChooserBinding(inflate(LayoutResources.ehs_dialog_activity_chooser))
        val adapter = LoopingPagerAdapter(object : ItemListener {}, 3)

        binding.setAdapter(adapter)
        binding.executePendingBindings()

        assertSame(adapter, binding.recyclerView.adapter)
        // Setting the adapter leaves the progress bar visible; the binding does not hide it.
        assertEquals(android.view.View.VISIBLE, binding.progressBar.visibility)
    }

    /** On a phone, a web article set on a window shows its title and list below its toolbar, its share button apart. */
    @Test
    @Config(qualifiers = PHONE)
    fun aWebArticleShowsItsTitleAndListBelowItsToolbar() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // DataBindingUtil.setContentView attaches the real layout to the activity's window, so
        // later lookups by id and window positions work.
        val binding = DataBindingUtil.setContentView<SponsoredPostBinding>(host, LayoutRes.activity_web_article)
        binding.setVariable(4, SponsoredPost("42", "news", headline = "Garden tips"))
        binding.executePendingBindings()
        // Idling the looper runs the layout passes that setContentView posted, so the rectangles
        // below are final.
        shadowOf(Looper.getMainLooper()).idle()
        // The toolbar is reached through the binding's tertiaryData field.
        val toolbar = binding.tertiaryData as View
        val share = host.findViewById<View>(ResourceIds.share_button)!!
        assertEquals(emptyList<String>(), overlapping(toolbar, binding.titleView, share))
        // placeInWindow gives rectangles in window coordinates, so the title must start at or
        // below the toolbar's bottom and the subtitle at or below the title's.
        assertTrue(binding.titleView.placeInWindow().top >= toolbar.placeInWindow().bottom)
        assertTrue(binding.subtitleView.placeInWindow().top >= binding.titleView.placeInWindow().bottom)
    }

    /** On a phone, a bullet row shows its bullet beside its text. */
    @Test
    @Config(qualifiers = PHONE)
    fun aBulletRowShowsItsBulletBesideItsText() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.setContentView(LayoutResources.activity_web_article_unordered_list_item)
        // The content frame's first child is the row's root, so the binding wraps the same views
        // that are on screen.
        val binding = BulletTextBindingImpl(host.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        binding.setVariable(15, UnorderedListItem(SpannedString("Keep the receipt")))
        binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), overlapping(host.findViewById<View>(MenuIds.bullet)!!, binding.textView))
    }
}
