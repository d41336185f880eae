/*
 * Inflates the app's layouts through DataBindingUtil with a themed inflater and checks what each
 * binding sets up. The checks cover an adapter attached to its list, a merged layout's roots and
 * text, and every mapped layout inflating without error. They also cover the offers list's
 * fragment and bottom-navigation titles, several rows showing their items and passing taps to
 * listeners, an icon cleared on reuse, and a root with a mismatched tag being rejected. Row tests
 * set values through setVariable's numeric ids and call executePendingBindings before reading
 * views, since the bindings would otherwise apply on a later frame.
 */
package easy.launcher

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import coil3.SingletonImageLoader
import app.adapter.ItemListener
import app.adapter.listeners.NewsSectionChipItem
import app.adapter.alt.LoopingPagerAdapter
import app.binding.IconTextBinding
import app.binding.ProgressListBindingImpl
import app.cpa.items.CategoryOfferItem
import app.cpa.items.OfferClickListener
import app.layout.MetadataItem
import app.resources15.LayoutIds
import app.ui.binding.MainScaffoldBinding
import app.ui.binding.OfferItemBinding
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import com.ralvolia.core.search.data.model.SponsoredPost
import search.list.PostActionsListener
import search.list.SponsoredPostAltItem
import search.list.SponsoredPostItem
import ui.binding.SponsoredPostBinding
import ui.binding.TopicItemBinding

/** DataBindingUtil builds the app's bindings through its own mappers. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    /** The weather radar row loads its image through Coil's singleton: later tests in this sandbox set their own loader. */
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    /**
     * A getter, so every use builds a new inflater over the application context wrapped in the
     * launcher theme, which lets the themed attributes in the layouts resolve.
     */
    private val inflater
        get() = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        )

    @Test
    fun hiddenAppsSelectInflatesThroughTheAppMapperAndBindsItsAdapter() {
        val binding = DataBindingUtil.inflate<ProgressListBindingImpl>(
            inflater, LayoutRes.activity_hidden_apps_select, null, false
        )
        // An ItemListener with no overrides; only the adapter's identity is checked.
        val adapter = LoopingPagerAdapter(object : ItemListener {}, 7)

        binding.setAdapter(adapter)
        binding.executePendingBindings()

        assertSame(adapter, binding.recyclerView.adapter)
        // getBinding on the root returns the same binding, so the binding is registered on its
        // root view.
        assertSame(binding, DataBindingUtil.getBinding<ProgressListBindingImpl>(binding.root))
    }

    @Test
    fun aMergedLayoutBindsAllItsRootsAndItsText() {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        // Inflated attached to the parent, so the merged layout's roots are added straight into
        // it.
        val binding = DataBindingUtil.inflate<IconTextBinding>(inflater, LayoutRes.widget_empty, parent, true)

        // Sets the text resource that the merged layout's text view binds.
        binding.setTextRes(R.string.app_name)
        binding.executePendingBindings()

        // The layout has two roots, so the parent gains two children.
        assertEquals(2, parent.childCount)
        // R.string.app_name resolves to Launcher in these resources.
        assertEquals("Launcher", binding.text.text.toString())
    }

    /**
     * Every layout that a mapper case builds, with the root type and views that its case casts;
     * but activity_eet_cpa_offers_list, whose fragment container names its first page and so
     * inflates only in a fragment activity (the next test), activity_hidden_apps_settings, whose
     * container names its settings page (HiddenAppsScreenTest), and all_apps_container, whose
     * fragment (the drawer's list) finds its sheet in the home activity (LauncherTest).
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // Layout names that are looked up in R.layout by reflection below; a name missing from
        // R.layout throws out of the filter and fails the test directly instead of being listed.
        val names = listOf(
            "activity_camera_mag", "activity_device_cleaner", "activity_eet_cpa_offer",
            "activity_eet_cpa_offer_item_spanned", "activity_eet_cpa_offer_item_unordered_list",
            "activity_eet_cpa_offer_item_unordered_list_item",
            "activity_hidden_apps_select", "activity_ime_promo",
            "activity_mru_debug", "activity_weather_hourly", "activity_weather_map_bottom_sheet",
            "activity_web_article_spanned", "activity_web_article_title",
            "activity_web_article_unordered_list_item", "activity_web_view",
            "activity_welcome_wizard", "bottom_sheet_app_review",
            "dialog_hidden_apps_password", "ehs_chip_group_popup_window",
            "ehs_dialog_activity_chooser", "feature_search2_activity_manage_topics",
            "feature_search2_activity_sponsored_posts", "feature_search2_item_article_text",
            "feature_search2_item_card_group_top", "feature_search2_item_divider",
            "feature_search2_item_section_title_small", "feature_search2_item_suggest",
            "feature_search2_item_trending_searches", "fragment_eet_cpa_explore",
            "fragment_eet_cpa_tlc", "fragment_eet_cpa_top_rated", "hotseat_button",
            "launcher_search_bar", "layout_eet_cpa_carousel", "layout_eet_cpa_category",
            "popup_window_item_option", "popup_window_item_shortcut",
            "layout_eet_cpa_explore_chips_row_item", "premium_banner", "search_suggestion",
            "welcome_page_simple_base", "widget_calendar_agenda", "widget_empty", "widget_mru_apps",
            "layout_eet_cpa_category_item", "activity_weather_main_label", "widget_calendar_agenda_entry",
            "widget_photo_gallery_entry", "feature_search2_item_section_title_large",
            "dialog_all_apps_navigation", "welcome_page_steps_list", "popup_window_container",
            "welcome_page_favorite_apps", "activity_weather_main", "widget_hot_seat", "all_apps_item_launcher_app_grid",
            "all_apps_item_launcher_app_list", "all_apps_item_launcher_apps_section", "activity_hidden_apps_select_app_choice",
            "activity_mru_debug_entry", "activity_weather_main_button", "activity_weather_main_radar",
            "all_apps_item_search_button", "all_apps_search", "welcome_page_favorite_apps_item",
            "activity_eet_cpa_offer_item_app_details", "feature_search2_item_empty",
            "feature_search2_item_article_metadata", "feature_search2_item_article_image",
            "feature_search2_item_article_pixel", "feature_search2_item_native_ad_frame",
            "feature_search2_item_news_article", "feature_search2_item_news_article_alt",
            "feature_search2_item_sponsored_post", "welcome_page_step_item",
            "activity_web_article_image", "activity_web_article_pixel", "activity_web_article_unordered_list",
            "ehs_dialog_activity_chooser_item", "feature_search2_item_sponsored_post_alt",
            "feature_search2_item_mini_games_entry_card", "feature_search2_item_news_section_chip",
            "feature_search2_item_sponsored_link_chip", "feature_search2_item_sponsored_links_group",
            "feature_search2_item_action_card_icon"
        )
        // Keeps the names whose inflation or binding fails.
        val failures = names.filter { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            // Reads the layout's XML up to its first start tag to learn whether the root element
            // is merge; use closes the parser afterwards.
            val merge = inflater.context.resources.getLayout(id).use { parser ->
                while (parser.next() != XmlPullParser.START_TAG) Unit
                parser.name == "merge"
            }
            // A merged layout has no root of its own: it binds its roots once they are in a parent.
            runCatching {
                // Merge layouts are attached to a fresh FrameLayout, and the others are inflated
                // detached. A null binding fails the !!, and any exception counts as a failure for
                // that name.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(inflater.context), merge)!!
                    .executePendingBindings()
            }.isFailure
        }

        // Comparing with an empty list makes the failure message name every layout that failed.
        assertEquals(emptyList<String>(), failures)
    }

    /**
     * The offers list's scaffold binds in its fragment activity, on its explore page (its view
     * model from the program's Koin) with its four pages in the bottom navigation.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun theOffersListScaffoldOpensOnItsExplorePage() {
        // Koin is stopped in finally, so the context used by this test's application never reaches
        // later tests, even when an assertion fails.
        try {
            // Only create runs, so the activity is neither started nor resumed.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
            // Inflates the scaffold as the activity's content and returns its binding.
            val binding = DataBindingUtil.setContentView<MainScaffoldBinding>(activity, LayoutIds.activity_eet_cpa_offers_list)

            // The fragment is found in the fragment manager by the container's id.
            assertTrue(activity.supportFragmentManager.findFragmentById(binding.fragmentContainer.id) is ExploreFragment)
            // Menu titles are read by index, in menu order.
            assertEquals(listOf("Explore", "Apps", "Games", "Top rated"), List(binding.bottomNav.menu.size()) { binding.bottomNav.menu.getItem(it).title.toString() })
        } finally {
            stopKoin()
        }
    }

    @Test
    fun aCategoryOfferShowsItsNameAndRatingAndHandsItsOfferOnWhenTapped() {
        val binding = DataBindingUtil.inflate<OfferItemBinding>(
            inflater, R.layout.layout_eet_cpa_category_item, null, false
        )
        // Of these values the test checks only "Chess" and 4.5, which the row is expected to show.
        val offer = CpaOffer(
            1, "chess.app", "Chess", "", "Game", "Board", emptyList(), "", "", null, "", "", "", 4.5, 10, "", "", "", null
        )
        var tapped: Pair<CpaOffer, Int>? = null
        // The item, the listener and the position are set through setVariable's numeric ids, the
        // same ids that the other row tests use.
        binding.setVariable(15, CategoryOfferItem(offer))
        binding.setVariable(14, object : OfferClickListener {
            override fun onOfferClick(itemView: View, offer: CpaOffer, position: Int) {
                tapped = offer to position
            }
        })
        binding.setVariable(16, 3)
        binding.executePendingBindings()

        // The name shows in subtitleView and the rating in titleView.
        assertEquals("Chess", (binding.subtitleView as TextView).text.toString())
        assertEquals("4.5", binding.titleView.text.toString())
        // A click on the card reaches the listener with the offer and the position 3 set above.
        binding.card.performClick()
        assertEquals(offer to 3, tapped)
    }

    /** The sponsored post's metadata row (search2's mapper) shows the read time, date and affiliate that the post's content gives. */
    @Test
    fun aPostsMetadataRowShowsItsReadTimeDateAndAffiliate() {
        val binding = DataBindingUtil.inflate<TopicItemBinding>(
            inflater, R.layout.feature_search2_item_article_metadata, null, false
        )
        // The item's first value is empty; the other three are what the row is expected to show.
        binding.setVariable(15, MetadataItem("", "news", "3 min read", "Jan 1, 2024"))
        binding.executePendingBindings()

        // Read time, date and affiliate appear in titleView, dateOrItem and affiliateOrListener,
        // in that order.
        assertEquals(
            listOf("3 min read", "Jan 1, 2024", "news"),
            listOf(binding.titleView, binding.dateOrItem, binding.affiliateOrListener).map { (it as TextView).text.toString() }
        )
    }

    /** A metadata row reused for a post without an icon shows no icon, not the last post's. */
    @Test
    fun aReusedMetadataRowWithoutAnIconDropsTheLastPostsIcon() {
        val binding = DataBindingUtil.inflate<TopicItemBinding>(
            inflater, R.layout.feature_search2_item_article_metadata, null, false
        )
        // The row is on screen, as in the search results' list.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        val icon = binding.imageOrPosition as ImageView
        // The icon that the row showed for its last post.
        icon.setImageDrawable(ColorDrawable(Color.RED))

        binding.setVariable(15, MetadataItem("", "news", "3 min read", "Jan 1, 2024"))
        binding.executePendingBindings()
        // Runs the work posted to the main thread during binding before the icon is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The item has no icon, so after binding the view must hold no drawable.
        assertNull(icon.drawable)
    }

    /** A news topic's chip (search2's mapper) shows the topic's title. */
    @Test
    fun aNewsTopicChipShowsItsTitle() {
        val binding = DataBindingUtil.inflate<TopicItemBinding>(
            inflater, R.layout.feature_search2_item_news_section_chip, null, false
        )
        // A chip item with a title and a null second value.
        binding.setVariable(15, NewsSectionChipItem("Sports", null))
        binding.executePendingBindings()

        // The root itself is the TextView that shows the title.
        assertEquals("Sports", (binding.root as TextView).text.toString())
    }

    /** A related post's alternate row (search2's mapper) shows its headline, affiliate and ad label, and hands a tap on. */
    @Test
    fun aSponsoredPostAltRowShowsItsPostAndHandsItsTapOn() {
        val binding = DataBindingUtil.inflate<SponsoredPostBinding>(
            inflater, R.layout.feature_search2_item_sponsored_post_alt, null, false
        )
        // The post is an ad, so the ad label is expected to be visible.
        val item = SponsoredPostAltItem(SponsoredPost(uid = "1", affiliate = "Shop", headline = "Rain gear sale", isAd = true), true)
        var tapped: Pair<SponsoredPostItem, Int>? = null
        binding.setVariable(15, item)
        binding.setVariable(14, object : PostActionsListener {
            override fun onPostClick(view: View, item: SponsoredPostItem, position: Int) {
                tapped = item to position
            }
        })
        binding.setVariable(16, 2)
        binding.executePendingBindings()

        // The headline shows in weatherTitle and the affiliate in tempLabel.
        assertEquals(listOf("Rain gear sale", "Shop"), listOf(binding.weatherTitle, binding.tempLabel).map { it.text.toString() })
        assertEquals(View.VISIBLE, binding.adLabel.visibility)
        // A click on the container reaches the listener with the item and the position 2.
        binding.container.performClick()
        assertEquals(item to 2, tapped)
    }

    @Test
    fun aRootWithAnotherLayoutsTagIsRejected() {
        // A plain view tagged with another layout's name.
        val view = View(ApplicationProvider.getApplicationContext()).apply { tag = "layout/launcher_0" }

        val error = assertThrows(IllegalArgumentException::class.java) {
            // Asks the mapper for the hidden-apps layout with that view and no component.
            DataBinderMapperImpl().getDataBinder(null, view, LayoutRes.activity_hidden_apps_select)
        }
        // The message ends with the tag that the view carried.
        assertTrue(error.message!!.endsWith("Received: layout/launcher_0"))
    }
}
