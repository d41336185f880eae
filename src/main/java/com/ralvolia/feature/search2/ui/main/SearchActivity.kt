/*
 * Hosts the search screen: a data-bound layout with three lists (suggestions, action cards, quick
 * links) fed by adapters that send taps, swipes and long presses back to this activity through the
 * listener interfaces it implements. Collaborators are created lazily, so each one is built only
 * when onCreate or a handler first reads it. onCreate binds the layout and starts observing live
 * data. onPostCreate and onNewIntent then pass intents to handleIntent, which runs a search, opens
 * voice input or focuses the text field. Item handlers run a search, open a custom tab, start
 * another feature's activity or delete a history entry, and several log an analytics event first.
 */
package com.ralvolia.feature.search2.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.push.BrazeAnalytics
import com.ralvolia.core.search.service.EetSearchService
import com.ralvolia.core.shared.firebase.config.LauncherSharedRemoteConfig
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.ralvolia.feature.search2.ui.post.SponsoredPostActivity
import kotlin.LazyThreadSafetyMode
import timber.log.Timber
import app.adapter.ItemAdapter
import animators.ListItemAnimator
import app.search.back.DoubleBackExitCallback
import app.connectivity.ConnectivityReceiver
import ui.binding.SearchResultsBaseBinding
import app.pager2.AdapterObserverForwarder
import app.index.PredicateItemDecoration
import app.factory.ViewModelFactory
import app.firestore.proto.DimensionUtils as Dimensions
import events.EventParamsLambda
import app.util3.ToastUtils
import extensions.focusAndShowKeyboard
import app.util3.toSnakeCase
import app.router.FeatureRouter
import app.util.AppUtils
import app.adapter.listeners.BaseSearchItem
import app.adapter.listeners.HistoryItem
import app.adapter.listeners.InfoItem
import app.adapter.listeners.ItemClickListener
import app.adapter.listeners.ItemLongActionListener
import app.adapter.listeners.ItemMenuListener
import app.adapter.listeners.ItemSwipeListener
import app.adapter.listeners.NewsArticleItem
import app.adapter.listeners.SearchTextItem
import app.adapter.listeners.SponsoredLinkItem
import app.adapter.listeners.SponsoredLinkItem2
import app.adapter.listeners.TitledItem
import com.ralvolia.feature.search2.ui.posts.PostExtrasWriter
import app.adapter.listeners.TrendingItem
import navigation.ActivityLauncher
import app.ui.binding2.ObserverFunctionWrapper
import search.list.PostActionsListener
import search.list.SponsoredPostItem
import app.dispatch.SearchEmptyPresenter
import app.dispatch.SearchResultsPresenter
import resources.R
import app.scroll.KeyboardHideScrollListener
import spacing.SpacingDecorations

/**
 * The class is open and getSearchInput is open, so a subclass can reuse the screen with its own
 * input field. The listener callbacks, onNewIntent and onPostCreate are final and cannot be
 * replaced.
 */
open class SearchActivity : AppCompatActivity(), PostActionsListener,
    ItemMenuListener, ItemClickListener,
    ItemSwipeListener, ItemLongActionListener {

    /**
     * Assigned at the end of the binding block in onCreate, so it is null before that point.
     */
    @JvmField
    var binding: SearchResultsBaseBinding? = null

    /**
     * Only read and cleared in this class, by unregisterNetworkReceiver.
     */
    var networkReceiver: ConnectivityReceiver? = null

    /**
     * SYNCHRONIZED locks around the first initialization, so the cache is built once even if
     * several threads read it first. The same provider class, given indices 0 to 3, supplies this
     * property and three below, and the index decides which typed object comes back.
     */
    val adCache: SearchAdsCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SearchViewModelProvider(this, 0))
    private val service: EetSearchService by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ViewModelFactory(7, this, SearchActivityLambda(this, 3)) as () -> EetSearchService
    )
    /**
     * LazyThreadSafetyMode.NONE does no locking, so this property and the next two must first be
     * read from one thread. onCreate reads all three on the main thread.
     */
    val homeViewModel: SearchActionsViewModel by lazy(LazyThreadSafetyMode.NONE, SearchViewModelProvider(this, 1))
    @get:JvmName("searchViewModelLazy")
    private val searchViewModel: SearchSuggestionsViewModel by lazy(LazyThreadSafetyMode.NONE, SearchViewModelProvider(this, 2))

    val suggestionHolder: SearchContentViewModel by lazy(LazyThreadSafetyMode.NONE, SearchViewModelProvider(this, 3))

    /**
     * Each adapter gets this activity as its listener. They are handed to the binding as
     * firstAdapter, thirdAdapter and secondAdapter respectively.
     */
    val suggestionsAdapter = ItemAdapter(this)
    @JvmField
    val quickLinksAdapter = ItemAdapter(this)
    val actionCardsAdapter = ItemAdapter(this)

    /**
     * Both controllers are built on first use from a lambda's result, cast to the expected type.
     * onCreate gives each one the binding before any observed data reaches it.
     */
    private val sponsoredLinksController: SearchEmptyPresenter by lazy { SearchActivityLambda(this, 4)() as SearchEmptyPresenter }
    private val newsController: SearchResultsPresenter by lazy { SearchActivityLambda(this, 5)() as SearchResultsPresenter }

    /**
     * Shared by the second and third recyclers. The two sponsored-link layouts are capped at one
     * spare view each, so further scrapped views of those types are dropped rather than pooled.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(R.layout.feature_search2_item_sponsored_links_group, 1)
        setMaxRecycledViews(R.layout.feature_search2_item_sponsored_links_row, 1)
    }

    /**
     * Registered as a field initializer, which runs before the activity is started, as the
     * activity-result API requires. The result goes to the speech callback.
     */
    private val voiceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SpeechResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Timber.d("onCreate: ad cache = ${adCache.toString()}")

        // Added during onCreate, so it is in place before the first back press. Its behaviour
        // depends on the Boolean that the wrapped lambda returns.
        onBackPressedDispatcher.addCallback(DoubleBackExitCallback(this) { SearchActivityLambda(this, 0)() as Boolean })

        quickLinksAdapter.registerAdapterDataObserver(
            AdapterObserverForwarder(this, 2)
        )

        // Bind Layout
        DataBindingUtil.setContentView<SearchResultsBaseBinding>(this, R.layout.feature_search2_activity_search).apply {
            // Setting the lifecycle owner lets layout expressions that read live data from
            // viewModel update while the activity is active.
            lifecycleOwner = this@SearchActivity
            viewModel = getSearchViewModel()

            firstAdapter = suggestionsAdapter
            secondAdapter = actionCardsAdapter
            thirdAdapter = quickLinksAdapter

            root.viewTreeObserver.addOnGlobalFocusChangeListener(
                SearchFocusChangeListener(this)
            )

            searchMagIcon.setOnClickListener(
                SearchClickListener(this, 0)
            )

            searchMicIcon.setOnClickListener(
                SearchClickListener(this@SearchActivity, 1)
            )

            // SearchView
            searchInput.run {
                setOnEditorActionListener(SearchEditorActionListener(this@SearchActivity))
                // The input takes focus at creation. handleIntent may later also show the keyboard
                // for notification launches.
                requestFocus()
            }

            // Suggestions
            firstRecycler.run {
                this.itemAnimator = ListItemAnimator(0)
                this.addItemDecoration(
                    SpacingDecorations.spacing(Dimensions.dpToPx(8))
                )
            }

            // Quick Links
            thirdRecycler.run {
                // Sharing the pool lets a view scrapped by one list be reused by the other, as
                // long as both adapters use the same view types.
                setRecycledViewPool(recycledViewPool)

                // Each decoration gets four dp sizes converted to pixels and a predicate. On each
                // list, the three decorations differ only in their sizes and in the observer index
                // behind the predicate.
                addItemDecoration(
                    PredicateItemDecoration(
                        Dimensions.dpToPx(12),
                        Dimensions.dpToPx(4),
                        0,
                        Dimensions.dpToPx(12),
                        { SearchActivityObserver(this@SearchActivity, 2)(it) as Boolean }
                    )
                )

                addItemDecoration(
                    PredicateItemDecoration(
                        Dimensions.dpToPx(20),
                        Dimensions.dpToPx(18),
                        Dimensions.dpToPx(20),
                        Dimensions.dpToPx(18),
                        { SearchActivityObserver(this@SearchActivity, 3)(it) as Boolean }
                    )
                )

                addItemDecoration(
                    PredicateItemDecoration(
                        Dimensions.dpToPx(12),
                        0,
                        Dimensions.dpToPx(12),
                        0,
                        { SearchActivityObserver(this@SearchActivity, 4)(it) as Boolean }
                    )
                )
            }

            // Sponsored Links
            sponsoredLinksController.binding = this
            secondRecycler.run {
                setRecycledViewPool(recycledViewPool)

                addItemDecoration(
                    PredicateItemDecoration(
                        Dimensions.dpToPx(12),
                        Dimensions.dpToPx(4),
                        0,
                        Dimensions.dpToPx(12),
                        { SearchActivityObserver(this@SearchActivity, 5)(it) as Boolean }
                    )
                )

                addItemDecoration(
                    PredicateItemDecoration(
                        Dimensions.dpToPx(20),
                        Dimensions.dpToPx(24),
                        Dimensions.dpToPx(20),
                        Dimensions.dpToPx(18),
                        { SearchActivityObserver(this@SearchActivity, 6)(it) as Boolean }
                    )
                )

                addItemDecoration(
                    PredicateItemDecoration(
                        Dimensions.dpToPx(12),
                        0,
                        Dimensions.dpToPx(12),
                        0,
                        { SearchActivityObserver(this@SearchActivity, 0)(it) as Boolean }
                    )
                )
            }
            // Only the quick-links list gets the keyboard-hiding scroll listener.
            thirdRecycler.addOnScrollListener(KeyboardHideScrollListener())
            newsController.binding = this

            // Set last, after both controllers hold the binding, so getSearchInput returns null
            // until all of the setup above has run.
            this@SearchActivity.binding = this
        }

        // Observers are registered only after the binding and controllers are ready. Each uses
        // this activity as lifecycle owner, so updates stop once it is destroyed.
        homeViewModel.actionCards.observe(this, ObserverFunctionWrapper(SearchActivityObserver(this, 1)))
        getSearchViewModel().suggestions.observe(this, sponsoredLinksController)
        suggestionHolder.sectionKeysLive.observe(this) { newsController.showContent(it) }
    }

    override fun onDestroy() {
        unregisterNetworkReceiver()

        super.onDestroy()
    }

    /**
     * The new intent is handled directly. The activity's intent property is not replaced here, so
     * later reads of intent still return the launch intent.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has finished, so the binding and input field exist when handleIntent
        // tries to focus the input.
        intent?.let(::handleIntent)
    }

    override fun onResume() {
        super.onResume()
        // The screen name comes from the runtime class name with the listed prefix and suffixes
        // removed. For SearchActivity this gives "Search" before toSnakeCase, and a subclass
        // reports its own name.
        Analytics.logScreenView(
            javaClass.simpleName
                .removePrefix("Eet")
                .removeSuffix("Activity")
                .removeSuffix("Fragment")
                .removeSuffix("Screen")
                .toSnakeCase()
        )
    }

    fun handleIntent(intent: Intent) {
        // A trimmed "query" extra wins over the trimmed PROCESS_TEXT extra. The second is read
        // only when "query" is absent, so a blank "query" extra trims to empty and blocks the
        // fallback.
        val query =
            intent.getStringExtra("query")?.trim()
                ?: intent.getStringExtra("android.intent.extra.PROCESS_TEXT")?.trim()
        if (!query.isNullOrEmpty()) {
            // The location label is built from the last dot segment of the action. For example,
            // "android.intent.action.PROCESS_TEXT" becomes "action_process_text", and a null
            // action gives "intent".
            val location = intent.action?.substringAfterLast('.')?.lowercase()?.let { "action_$it" }
            service.performSearch(query, location ?: "intent")
            return
        }

        // Reached only when no non-empty query was found. The voice flag takes precedence over the
        // notification source.
        if (intent.getBooleanExtra("launch_voice_recognition", false)) {
            val bundle = bundleOf("location" to AppUtils.getSource(intent))
            startVoiceInput(bundle)
        } else if (AppUtils.getSource(intent) == "notification") {
            getSearchInput()?.focusAndShowKeyboard(SearchActivityLambda(this, 2))
        }
    }

    // Start Voice Search, falling back to the local voice interaction
    fun startVoiceInput(bundle: Bundle?) {
        // launch throws if no activity handles the speech intent. Any throwable is logged and the
        // platform's local voice interaction starts instead, and only that path uses the bundle.
        try {
            voiceLauncher.launch(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
            )
        } catch (e: Throwable) {
            Timber.e(e, "startLocalVoiceInteraction: error launching recognizer intent")
            super.startLocalVoiceInteraction(bundle)
        }
    }

    /**
     * Unregister network receiver
     */
    fun unregisterNetworkReceiver() {
        Timber.d("unregisterNetworkConnectedReceiver: ")
        // The receiver is unregistered only while its connected flag is true. The flag is then
        // reset, so the receiver is not unregistered twice.
        networkReceiver?.apply {
            if (connected) {
                unregisterReceiver(this)
                connected = false
            }
        }
        // Cleared in every case, so a second call finds null and does nothing. onDestroy calls
        // this before super.
        networkReceiver = null
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    fun getSearchViewModel(): SearchSuggestionsViewModel {
        return searchViewModel
    }

    /**
     * Null until onCreate has bound the layout. A subclass may return a different field.
     */
    open fun getSearchInput(): EditText? = binding?.searchInput

    fun getSearchService(): EetSearchService = service

    /**
     * Every matched branch clears the input at the end, and items of other types do nothing. An
     * InfoItem clears the input even when no intent was built or the start failed.
     */
    final override fun onItemClick(view: View, item: BaseSearchItem, position: Int) {
        when (item) {
            is InfoItem -> {
                FeatureRouter.createIntent(this, item.info.featureId)?.let {
                    AppUtils.putSource(it, ActivityLauncher.getStartFrom(this))
                    ToastUtils.startActivitySafely(this, it).apply {
                        exceptionOrNull()?.let {
                            Timber.e(it, "onSuggestItemClicked: error starting activity")
                            ToastUtils.showToast(this@SearchActivity, R.string.toast_activity_not_found)
                        }
                    }
                }
                getSearchInput()?.text = null
            }
            is SearchTextItem -> {
                // Typed suggestions are saved before the search runs, while history and trending
                // taps search without saving. Each branch passes its own origin label.
                getSearchViewModel().saveSuggestion(item.text)
                getSearchService().performSearch(item.text, "autocomplete")
                getSearchInput()?.text = null
            }
            is SponsoredLinkItem2 -> {
                Analytics.logEventWith("quicklink_click", EventParamsLambda(this, 5, item.link, "suggestions"))
                getSearchService().run {
                    launchCustomTab(Uri.parse(item.link.rurl))
                }
                getSearchInput()?.text = null
            }
            is HistoryItem -> {
                getSearchService().performSearch(item.text, "recent")
                getSearchInput()?.text = null
            }
            is TrendingItem -> {
                getSearchService().performSearch(item.topic.title, "topic")
                getSearchInput()?.text = null
            }
        }
    }

    /**
     * Every tap is logged before dispatch. The item title serves as the feature id for every title
     * except "voice_search".
     */
    final override fun onItemMenuAction(view: View, item: TitledItem, position: Int) {
        Analytics.logTap("action_card") { SearchActionLambda(item, 3)(this) }

        when (item.title) {
            "voice_search" -> {
                bundleOf("location" to "action_card")
                    .run(::startVoiceInput)
            }
            else -> {
                val featureId = item.title
                FeatureRouter.createIntent(this, featureId)?.apply {
                    // The routed intent gets NEW_TASK, and "minigames" also receives the survey
                    // list read from remote config.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    when (featureId) {
                        "minigames" -> putExtra(
                            "games_survey_list_extra",
                            LauncherSharedRemoteConfig.getMiniGamesSurveyList(this@SearchActivity)
                        )
                    }

                    startActivity(this)
                } ?: run {
                    // Reached only when no intent exists for the id, so the user sees a toast
                    // instead of a launch.
                    Timber.e("onStartAppFeatureActivity: invalid featureId=$featureId")
                    ToastUtils.showToast(this@SearchActivity, R.string.toast_activity_not_found)
                }
            }
        }
    }

    /**
     * Swipes log the link with the "quicklinks" origin, while taps on SponsoredLinkItem2 use
     * "suggestions". Both open rurl in a custom tab.
     */
    final override fun onItemSwipe(view: View, item: SponsoredLinkItem, position: Int) {
        item.link.run {
            Analytics.logEventWith("quicklink_click", EventParamsLambda(this@SearchActivity, 5, this, "quicklinks"))
            getSearchService().run {
                launchCustomTab(Uri.parse(item.link.rurl))
            }
        }
    }

    /**
     * Only history entries react to a long click, which deletes that saved suggestion. Other item
     * types are ignored.
     */
    final override fun onItemLongClick(view: View, item: BaseSearchItem, position: Int) {
        when (item) {
            is HistoryItem -> {
                getSearchViewModel().deleteSuggestion(item.text)
            }
        }
    }

    final override fun onItemLongAction(
        view: View,
        item: NewsArticleItem,
        position: Int
    ) {
        Analytics.logTap("news_article") { SearchActionLambda(item, 2)(this) }

        // Headlines feature intent for the article
        val firstIntent = FeatureRouter.createIntent(this@SearchActivity, "headlines")
            ?.putExtra("article_id", item.article.id)
            ?.putExtra("category_id", item.article.category?.id)
            ?.also { intent ->
                AppUtils.putSource(intent, ActivityLauncher.getStartFrom(this))
            }

        // Custom tab intent for the article page
        val service = service
        // The custom-tab intent carries the article page URL as its data.
        val customTabIntent = service.createCustomTabsIntent().intent.setData(Uri.parse(item.article.pageUrl))

        // startActivities stacks the intents in order, so the custom tab sits above the headlines
        // screen and back returns to it. If no headlines intent exists, listOfNotNull leaves only
        // the custom tab.
        startActivities(listOfNotNull(firstIntent, customTabIntent).toTypedArray())
    }

    // PostActionsListener
    final override fun onPostClick(
        view: View,
        item: SponsoredPostItem,
        position: Int
    ) {
        // The same event name is sent twice. The second call takes a map that the index-1 lambda
        // fills beforehand.
        Analytics.logEventWith("spoco_click", SearchLogEventLambda(this, item, 0))

        val params = LinkedHashMap<String, Any?>()
        SearchLogEventLambda(this, item, 1).invoke(params)
        BrazeAnalytics.logBrazeEvent(applicationContext, "spoco_click", params)

        // Posts whose target is "app" open in SponsoredPostActivity with extras written from the
        // item. Any other target, including null, opens the post link in a custom tab.
        if (item.post.target == "app") {
            ActivityLauncher.createIntent(SponsoredPostActivity::class, this, null, PostExtrasWriter(item)).also {
                AppUtils.applyLaunchFlags(it)
                startActivity(it)
            }
        } else {
            getSearchService().launchCustomTab(Uri.parse(item.post.link))
        }
    }
}
