/*
 * Lists sponsored posts in a RecyclerView whose adapter is an AppLovin ad placer. onCreate wires
 * the adapter, item spacing and a load-more scroll listener, observes the view model's posts, then
 * calls loadPosts to set the first-page request. A tapped post is logged to analytics and to
 * Braze. It then opens either the in-app post screen or a Custom Tab, depending on the post's
 * target.
 */
package com.ralvolia.feature.search2.ui.posts

import applovin.ApplovinAdPlacerAdapter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ui.binding.RecyclerToolbarBinding
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.customtabs.CustomTabsActionViewFallback
import com.ralvolia.core.customtabs.CustomTabsActivityHelper
import com.ralvolia.core.customtabs.ext.withSearchBar
import com.ralvolia.core.push.BrazeAnalytics
import com.ralvolia.feature.search2.ui.post.SponsoredPostActivity
import app.index.PredicateItemDecoration
import app.firestore.proto.DimensionUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.util.AppUtils
import search.list.PostActionsListener
import search.list.SponsoredPostItem
import navigation.ActivityLauncher
import app.resources.IntResources
import app.scroll.LoadMoreScrollListener
import androidx.browser.customtabs.CustomTabsIntent
import app.util3.toSnakeCase

class SponsoredPostsActivity : AppCompatActivity(), PostActionsListener {

    val viewModel: PostsViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PostsViewModel>() }
    var request: PostsRequest? = null
    val contentState: ApplovinAdPlacerAdapter by lazy(PostsAdFactory(this))
    val scrollListener = LoadMoreScrollListener(NextPageLoader(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RecyclerToolbarBinding>(this, IntResources.feature_search2_activity_sponsored_posts)
        binding.setLifecycleOwner(this)
        binding.setAdapter(this.contentState)
        setSupportActionBar(binding.toolbar)
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        // The toolbar keeps its default title when the launching intent has no title extra.
        getIntent()?.getStringExtra("title")?.let { title -> getSupportActionBar()?.setTitle(title) }
        val spacingDecoration = PredicateItemDecoration(0, DimensionUtils.dpToPx(2), 0, DimensionUtils.dpToPx(2), PostAdPredicate(this))
        binding.recyclerView.addItemDecoration(spacingDecoration)
        binding.recyclerView.addOnScrollListener(this.scrollListener)
        this.viewModel.posts.observe(this, PostsUpdateHandler(this)::invoke)
        loadPosts()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> navigateUpTo(getIntent())
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // For example, SponsoredPostsActivity loses its Activity suffix, and the rest is logged in
        // snake case. A class name gets each listed prefix or suffix removed only when it has it.
        Analytics.logScreenView(
            javaClass.simpleName
                .removePrefix("Eet")
                .removeSuffix("Activity")
                .removeSuffix("Fragment")
                .removeSuffix("Screen")
                .toSnakeCase()
        )
    }

    fun loadPosts() {
        // Clearing first leaves the list empty while the first page loads.
        this.contentState.adapter.submitList(emptyList())
        val newRequest = PostsRequest(ActivityLauncher.screenName(this), null, 1)
        val liveData = this.viewModel.liveData
        // A request equal to the current one is not set again, so the same screen's first page is
        // not fetched twice.
        if (liveData.value != newRequest) {
            liveData.value = newRequest
        }
    }

    override fun onPostClick(v: View, item: SponsoredPostItem, position: Int) {
        // AnalyticsParamsLogger fills the parameters twice: once for the analytics facade, and
        // once into a map sent to Braze under the same event name.
        Analytics.facade.logEventWith("spoco_click", AnalyticsParamsLogger(this, item))
        val params = LinkedHashMap<String, Any?>()
        AnalyticsParamsLogger(this, item).invoke(params)
        BrazeAnalytics.logBrazeEvent(getApplicationContext(), "spoco_click", params)
        // Only a target equal to "app" opens the in-app post screen; any other value opens the
        // post's link in a Custom Tab.
        if (item.post.target == "app") {
            val intent = ActivityLauncher.createIntent(SponsoredPostActivity::class, this, null, PostExtrasWriter(item))
            AppUtils.prepareIntent(intent)
            startActivity(intent)
        } else {
            val builder = CustomTabsIntent.Builder()
            builder.setUrlBarHidingEnabled(true)
            val options = builder.build()
            val tabsIntent = options.intent
            // These extras set the title visibility and turn off the star and download buttons in
            // Chromium-based browsers; they are added to the intent before the tab opens.
            tabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
            tabsIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
            tabsIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
            options.withSearchBar(this, ActivityLauncher.screenName(this))
            CustomTabsActivityHelper.openCustomTab(this, options, Uri.parse(item.post.link), CustomTabsActionViewFallback())
        }
    }
}
