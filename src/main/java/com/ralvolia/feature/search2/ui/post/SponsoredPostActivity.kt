/*
 * Shows one sponsored post passed in the launch intent, with the post's rows and the related posts
 * in one list and native ads in both sections. A bottom bar offers react, share and more actions.
 * onCreate reads the post and logs analytics, then inflates the binding and wires the scroll
 * listeners and bar callbacks. It then registers observers on the view model's LiveData and sets
 * postTrigger last. The bar handlers act only after uiModel holds a NetworkSuccess whose data is a
 * SponsoredPostContent. A tapped related post opens either a new instance of this screen or a
 * custom tab.
 */
package com.ralvolia.feature.search2.ui.post

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvolia.core.ads.nativead.AdProvider
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.customtabs.CustomTabsActionViewFallback
import com.ralvolia.core.customtabs.CustomTabsActivityHelper
import com.ralvolia.core.customtabs.ext.withSearchBar
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.core.search.data.model.SponsoredPostContent
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import com.ralvolia.core.theme.ThemeAttrs
import com.ralvolia.feature.search2.R
import easy.launcher.workspace.FunctionObserver
import ui.binding.PostBaseBinding as FeatureSearch2ActivitySponsoredPostBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import id.ActivityLauncher
import app.dimens.dp
import app.dimens.dpToPx
import app.index.ConfigurableItemDecoration
import app.adapter.ItemAdapter
import app.layout.IntrinsicSizer
import app.input.AdEventNames
import app.resources.StringResources
import com.ralvolia.core.ads.nativead.source.AdConfig
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.core.ads.view.EetNativeAdSize
import webview.compat.MultiBridgeListener
import app.scroll.LoadMoreScrollListener
import app.scroll.ToolbarFadeScrollListener
import app.util.AppUtils
import app.util3.ToastUtils
import app.util3.toSnakeCase
import options.Item as OptionItem
import options.OptionListView
import search.list.PostActionsListener
import search.list.SponsoredPostItem
import timber.log.Timber

/**
 * onPostClick is this activity's PostActionsListener callback, so list rows can report taps on
 * related posts back here.
 */
class SponsoredPostActivity : AppCompatActivity(), PostActionsListener {

    /**
     * Resolved through Koin on first read. NONE skips synchronisation, so the first read has to
     * happen on the main thread.
     */
    val viewModel: SponsoredPostViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SponsoredPostViewModel>()
    }

    /**
     * Assigned only in onCreate, after the intent check. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var post: SponsoredPost

    /**
     * Selects the "_push" suffix on every analytics event name this screen logs.
     */
    private var fromPush: Boolean = false

    /**
     * Stays null when onCreate finishes early for a missing post, so every later use goes through
     * a safe call.
     */
    var binding: FeatureSearch2ActivitySponsoredPostBinding? = null

    /**
     * Argument order is display order: the post's own rows come first, then the related rows.
     */
    val adapter: ConcatAdapter by lazy {
        ConcatAdapter(topInsetListener, postAdapter)
    }

    /**
     * The post's own entities (headings, metadata, paragraphs, images), above the related posts.
     */
    val topInsetListener by lazy {
        IntrinsicSizer(this, 0)
    }

    /**
     * The related posts, below the post's entities.
     */
    val bottomInsetListener: ItemAdapter
        get() = postAdapter

    /**
     * The next related page's request, as the last page gave it; null when none remains.
     */
    var helper: RelatedPostsRequest? = null

    /**
     * The same instance is returned by bottomInsetListener's getter and used as bottomAd's change
     * callback.
     */
    private val postAdapter by lazy {
        IntrinsicSizer(this, 1)
    }

    /**
     * Built on first access. When an ad changes, this cache calls the top section's
     * notifyItemChanged, so only that section redraws.
     */
    private val topAd: AdProvider by lazy {
        NativeAdCache(
            this,
            AppLovinNativeAdSource(this, AdConfig(ActivityLauncher.getScreenName(this), EetNativeAdSize.MEDIUM, getString(StringResources.native_web_article), R.layout.native_ad_view), AdEventNames("_spoco")),
            onNotifyItemChanged = topInsetListener::notifyItemChanged
        )
    }

    /**
     * Mirrors topAd but notifies postAdapter, so ad updates redraw rows in the related section.
     */
    private val bottomAd: AdProvider by lazy {
        NativeAdCache(
            this,
            AppLovinNativeAdSource(this, AdConfig(ActivityLauncher.getScreenName(this), EetNativeAdSize.MEDIUM, getString(StringResources.native_web_article), R.layout.native_ad_view), AdEventNames("_spoco")),
            onNotifyItemChanged = postAdapter::notifyItemChanged
        )
    }

    /** The ad sources of the entities' and the related posts' ad rows. */
    val entitiesNativeAd = lazy { topAd }
    /**
     * Reading value forces bottomAd's own lazy initializer, so the ad cache is created only when
     * something first asks for it.
     */
    val relatedNativeAd = lazy { bottomAd }

    /**
     * Added to the recycler in onCreate; each trigger asks the view model for the next page of
     * related posts.
     */
    val loadMoreListener = LoadMoreScrollListener {
        viewModel.loadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Check if a valid post was provided before continuing.
        val extraPost = intent?.let { IntentCompat.getParcelableExtra(it, "post", SponsoredPost::class.java) }
        // Finishing and returning here keeps every later step from running without a post.
        if (extraPost == null) {
            Timber.d("Must provide a post to display.")
            finish()
            return
        }
        post = extraPost
        // Keeps false when the extra is absent.
        fromPush = intent?.getBooleanExtra("from_push", fromPush) ?: fromPush
        // For example, fromPush true gives "web_article_opened_push" and false gives
        // "web_article_opened".
        Analytics.logEventWith("web_article_opened" + if (fromPush) "_push" else "") {
            put("title", post.headline)
        }
        Timber.d("onCreate: post=${post}")

        // Inflates the layout and sets it as content. lifecycleOwner lets LiveData bound in the
        // layout update with this activity's lifecycle.
        binding = DataBindingUtil.setContentView<FeatureSearch2ActivitySponsoredPostBinding>(
            this,
            R.layout.feature_search2_activity_sponsored_post
        ).apply {
            lifecycleOwner = this@SponsoredPostActivity
            adapter = this@SponsoredPostActivity.adapter

            // Makes the toolbar the action bar, so the home arrow arrives in onOptionsItemSelected
            // as android.R.id.home.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Copies the app bar's lift colour onto the toolbar as the list scrolls.
            appBar.addLiftOnScrollListener { _, backgroundColor ->
                toolbar.setBackgroundColor(backgroundColor)
            }

            title.text = post.headline.trim()

            // Shows the toolbar title depending on the list's scroll position
            val toolbarScrollListener = ToolbarFadeScrollListener(toolbar, title)
            // The cast requires the layout's recycler to use a LinearLayoutManager; any other
            // manager throws ClassCastException here.
            toolbarScrollListener.layoutManager = recycler.layoutManager as LinearLayoutManager
            recycler.addOnScrollListener(toolbarScrollListener)

            recycler.addItemDecoration(ConfigurableItemDecoration(MultiBridgeListener(this@SponsoredPostActivity, 0)))

            recycler.addOnScrollListener(loadMoreListener)

            // Function references route the bar's three buttons to the private handlers below.
            bottomActionsBar.onReactClick = ::onReactClick
            bottomActionsBar.onShareClick = ::onShareClick
            bottomActionsBar.onMoreClick = ::onMoreClick
        }

        // The cast passes null through, so the bar receives null when no reaction is set.
        viewModel.reactionStates.observe(this) { reaction ->
            binding?.bottomActionsBar?.setReactionType(reaction as SponsoredPostReaction.Type?)
        }
        viewModel.relatedPosts.observe(this, FunctionObserver(PostObserver(this, 2)))
        // uiModel has two observers and both receive each value. This one only hands the loaded
        // content to the bottom bar.
        viewModel.uiModel.observe(this) { response ->
            if (response is NetworkSuccess<*>) {
                binding?.bottomActionsBar?.setPost(response.data as SponsoredPostContent)
            }
        }
        // The post's content rows (headline, metadata, entities) and the related posts' first request.
        viewModel.uiModel.observe(this, FunctionObserver(PostObserver(this, 0)))

        // Publish trigger to start the load.
        val screenName = ActivityLauncher.getScreenName(this)
        viewModel.postTrigger.value = post
    }

    private fun onReactClick(view: View) {
        // Does nothing until the post has loaded, and also does nothing when the content has no
        // reactions.
        val response = viewModel.uiModel.value as? NetworkSuccess<*> ?: return
        val content = response.data as SponsoredPostContent
        val reactions = content.reactions ?: return
        // Keep only reaction types that have an icon to display.
        val reactionOptions = reactions.filter { reaction ->
            reaction.type.iconRes != 0
        }

        val optionsList = OptionListView(this)

        // The final true makes the popup focusable, so it takes input and a touch outside it
        // dismisses it.
        val popupWindow = PopupWindow(
            optionsList,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // Rounded 12dp corners filled with the theme's surface colour.
            val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setAllCornerSizes(12.dpToPx.toFloat())
                .build()

            val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
                fillColor = ColorStateList.valueOf(ThemeAttrs.getColorSurface(this@SponsoredPostActivity))
            }
            setBackgroundDrawable(shapeDrawable)

            setOnDismissListener {
                // Show helper text again when pop-up is dismissed
                binding?.bottomActionsBar?.setMessage(getString(R.string.feature_search2_post_react_helper_text))
            }

            elevation = 2.dp.toFloat()
        }

        // The popup sits just above the bottom actions bar
        val actionsBar = binding?.bottomActionsBar
        if (actionsBar != null) {
            // With Gravity.BOTTOM the y offset is measured up from the window's bottom. For
            // example, a 168px bar at a density where 12dp is 36px gives y = 132px, so the popup
            // overlaps the bar's top by 12dp.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, actionsBar.height - 12.dpToPx)
            // Replaces the bar's helper text while the popup is open; the dismiss listener above
            // restores it.
            val messageBar = binding?.bottomActionsBar
            if (messageBar != null) {
                messageBar.setMessage("Tap to select a reaction")
            } else {
                ToastUtils.showToast(this, R.string.toast_item_unavailable)
            }
        } else {
            ToastUtils.showToast(this, R.string.toast_item_unavailable)
        }

        // Items are built after the popup is shown and filled in through setItems at the end.
        val listItems = reactionOptions.mapIndexed { index, reactionType ->
            // The user's own reaction is not yet part of the loaded total
            val count = if (viewModel.reactionStates.value == reactionType.type) reactionType.total.plus(1) else reactionType.total
            OptionItem(
                id = index,
                icon = ContextCompat.getDrawable(this, reactionType.type.iconRes),
                animRes = reactionType.type.animRes,
                title = getString(
                    R.string.reaction_label_format,
                    getString(reactionType.type.labelRes),
                    count
                ),
                itemPadding = Rect(12.dp, 8.dp, 12.dp, 8.dp)
            )
        }

        // Sends the chosen reaction to the view model, then dismisses the popup, which also
        // restores the helper text.
        val action: (OptionItem) -> Unit = { menuItem ->
            viewModel.reactionAction(reactionOptions[menuItem.id])
            popupWindow.dismiss()
        }

        optionsList.setItems(listItems, action)
    }

    private fun onShareClick(view: View) {
        // Silently ignored until the post has loaded.
        val response = viewModel.uiModel.value as? NetworkSuccess<*> ?: return
        val content = response.data as SponsoredPostContent
        // Shares only the permalink as plain text, through a system chooser titled with the share
        // string.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content.permalink)
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
        // Logged once the chooser starts, whether or not the user completes a share.
        Analytics.logEventWith("web_article_shared" + if (fromPush) "_push" else "") {
            put("title", post.headline)
            put("url", content.permalink)
        }
    }

    private fun onMoreClick(view: View) {
        // Unlike the other bar handlers, this one shows a toast when the post has not loaded.
        val response = viewModel.uiModel.value as? NetworkSuccess<*>
        if (response == null) {
            ToastUtils.showToast(this, R.string.toast_item_unavailable)
            return
        }
        val content = response.data as SponsoredPostContent

        val optionListView = OptionListView(this).apply {
            // Adds 24dp top and bottom padding and keeps the existing side padding.
            setPadding(paddingLeft, 24.dp, paddingRight, 24.dp)
        }

        val sheet = BottomSheetDialog(this)
        sheet.setContentView(optionListView)

        // Paired with the dismiss listener: the bar's more button is locked while the sheet shows
        // and unlocked on any dismissal, including a swipe or an outside tap.
        sheet.setOnShowListener {
            binding?.bottomActionsBar?.lockMoreButton()
        }

        sheet.setOnDismissListener {
            // When the bottom sheet dismisses, reset the bottom nav button state.
            binding?.bottomActionsBar?.unlockMoreButton()
        }

        // The sheet is shown first; its option list is filled at the end of this method.
        sheet.show()

        val thumbUpTint = ThemeAttrs.getColorControlNormal(this)
        val thumbUpIcon = ContextCompat.getDrawable(this, R.drawable.ic_outline_thumb_up_24)?.apply {
            setTint(thumbUpTint)
        }
        // Ids 0, 1 and 2 identify the three options to whatever handles the taps.
        val moreItem = OptionItem(
            id = 0,
            icon = thumbUpIcon,
            title = "More stories like this",
            itemPadding = Rect(24.dp, 8.dp, 24.dp, 8.dp)
        )

        val thumbDownTint = ThemeAttrs.getColorControlNormal(this)
        val thumbDownIcon = ContextCompat.getDrawable(this, R.drawable.ic_outline_thumb_down_24)?.apply {
            setTint(thumbDownTint)
        }
        val fewerItem = OptionItem(
            id = 1,
            icon = thumbDownIcon,
            title = "Fewer stories like this",
            itemPadding = Rect(24.dp, 8.dp, 24.dp, 8.dp)
        )

        val openTint = ThemeAttrs.getColorControlNormal(this)
        val openIcon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_open_in_new_24)?.apply {
            setTint(openTint)
        }

        // The third option's title names the post's affiliate.
        val items = listOf(
            moreItem,
            fewerItem,
            OptionItem(
                id = 2,
                icon = openIcon,
                title = "Go to ${post.affiliate}",
                itemPadding = Rect(24.dp, 8.dp, 24.dp, 8.dp)
            )
        )

        val action: (OptionItem) -> Unit = { item ->
            sheet.dismiss()
            if (item.id == 2) {
                CustomTabsActivityHelper.openCustomTab(
                    this,
                    CustomTabsIntent.Builder().build(),
                    Uri.parse(content.permalink),
                    CustomTabsActionViewFallback()
                )
            }
        }

        // Taps go to PostActionHandler, which receives the sheet, the loaded response and this
        // activity.
        optionListView.setItems(items, PostActionHandler(sheet, response, this))
    }

    /**
     * Both ad caches are destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        (topAd as NativeAdCache).destroy()
        (bottomAd as NativeAdCache).destroy()
        super.onDestroy()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Only the home arrow is handled here; any other item falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> return navigateUpTo(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Example: "SponsoredPostActivity" loses the "Activity" suffix to become "SponsoredPost",
        // which toSnakeCase then converts for the screen-view event.
        val screenName = this::class.java.simpleName
            .removePrefix("Eet")
            .removeSuffix("Activity")
            .removeSuffix("Fragment")
            .removeSuffix("Screen")
        Analytics.logScreenView(screenName.toSnakeCase())
    }

    /**
     * Logs the click with this screen's headline and the tapped post's link before navigating.
     */
    override fun onPostClick(v: View, item: SponsoredPostItem, position: Int) {
        Analytics.logEventWith("spoco_click" + if (fromPush) "_push" else "") {
            put("title", post.headline)
            put("url", item.post.link)
        }

        // "app" targets open another SponsoredPostActivity; every other target opens the link in a
        // custom tab.
        if (item.post.target == "app") {
            // A fully qualified ActivityLauncher from another package than the imported one. The
            // new instance gets no "from_push" extra, so its fromPush stays false.
            val intent = navigation.ActivityLauncher.createIntent(
                SponsoredPostActivity::class, this@SponsoredPostActivity, null
            ) {
                // Uses the same "post" key that onCreate reads, so the new screen finds its post.
                it.putParcelable("post", item.post)
            }

            AppUtils.applyDefaultFlags(intent)

            startActivity(intent)
        } else {
            // Shows the page title, hides the URL bar on scroll and drops the bookmark and
            // download buttons. withSearchBar then adds the search bar tagged with this screen's
            // name.
            val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
                .setBookmarksButtonEnabled(false)
                .setDownloadButtonEnabled(false)
                .build()
                .withSearchBar(this, ActivityLauncher.getScreenName(this))

            CustomTabsActivityHelper.openCustomTab(
                this@SponsoredPostActivity,
                customTabsIntent,
                Uri.parse(item.post.link),
                CustomTabsActionViewFallback()
            )
        }
    }
}
