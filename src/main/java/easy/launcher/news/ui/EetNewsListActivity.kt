/*
 * Runs the news list screen. It loads its dependency module when its context is attached, then
 * reads the category and article to show from saved state or the launching intent and hands them
 * to the NewsScreen composable. The view model is created on first use, and its current category
 * request is written back into saved state, so a recreated activity reopens that category. Search
 * submissions and source clicks are logged and then open their own activities, and a launch
 * flagged as a deep link logs a push click first.
 */
package easy.launcher.news.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import android.app.Application
import androidx.room.Room
import com.airbnb.deeplinkdispatch.DeepLink
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.ads.compose.NativeAdProvider
import easy.launcher.news.data.NewsDaoImpl
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import settings.ModuleSettings
import news.entity.NewsSourceEntity
import feature.R
import kotlin.LazyThreadSafetyMode
import screens.getScreenName
import tracking.getAnalytics

@DeepLink(
    "launcher://feature.example/news",
    "launcher://load.example/news"
)
class EetNewsListActivity : BaseNewsActivity() {

    /**
     * Lazy without locking, so the first read must not race across threads; every read shown comes
     * from lifecycle callbacks or Compose code.
     */
    val viewModel by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        // ViewModelFactoryProvider's kind 2: the view model from the news module.
        ViewModelFactoryProvider(this, 2)() as NewsListViewModel
    }
    /**
     * Owned by this activity and released in onDestroy.
     */
    val nativeAdProvider = NativeAdProvider()

    /**
     * Evaluated at most once per activity instance, first from attachBaseContext, so its setup has
     * run before onCreate uses the view model.
     */
    private val loadModules by lazy {
        com.rudderstack.android.sdk.core.H_2(4)
        org.bouncycastle.i18n.a_2.C(
            // KoinModuleLambda's kind 3 (the news module) with DefinitionFactory's kinds 13 to 20,
            // written at their one call site.
            org.koin.dsl.module(false) {
                includes(navigation.ActivityLauncher.createModule(ModuleSettings()))
                // single keeps one database per container, shared by the DAO and repository
                // bindings below.
                single<NewsDatabase> {
                    val builder = Room.databaseBuilder(get<Application>(), NewsDatabase::class.java, "news.db")
                    builder.addMigrations(NewsDatabase.MIGRATIONS)
                    // When no migration covers an installed schema version, Room drops and
                    // rebuilds the tables, losing stored rows instead of failing to open.
                    builder.fallbackToDestructiveMigration()
                    builder.build()
                }
                // The DAO comes from the single database, so it is shared as well.
                single<NewsDaoImpl> { get<NewsDatabase>().newsDao() }
                single { NewsRepository(get(), get()) }
                // factory builds a fresh instance on every lookup instead of sharing one.
                factory { NewsListViewModel(get(), get()) }
                factory { SearchViewModel(get()) }
                factory { EetNewsSourceViewModel(get()) }
                factory { EetNewsSourcesViewModel(get()) }
                factory { EetNewsUserViewModel(get()) }
            }
        )
    }

    /**
     * Resolves the drawable resource ID for a category icon by label.
     * Convention: label "top-stories" → ic_news_cat_top_stories_24.
     * Falls back to the news feature launcher icon if no specific drawable exists.
     */
    fun getCategoryIconRes(label: String): Int {
        // Only hyphens are rewritten and case is kept, so "Top-Stories" looks up
        // ic_news_cat_Top_Stories_24, not the lowercase name.
        val resName = "ic_news_cat_${label.replace('-', '_')}_24"
        val resId = resources.getIdentifier(
            resName,
            "drawable",
            packageName
        )
        return if (resId != 0) resId else R.drawable.ic_launcher_feature_news_foreground
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase
        )
        // Called after super has attached the base context; repeated calls add nothing, because
        // loadModules is lazy.
        injectFeature()
    }

    private fun injectFeature() {
        loadModules
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(
            savedInstanceState
        )
        
        // Only launches flagged as deep links are logged; a missing intent or extra counts as not
        // flagged.
        if (intent?.getBooleanExtra(
                "is_deep_link_flag",
                false
            ) == true
        ) {
            val uri = intent.data
            val getHostVal: String? = uri?.host
            var getRecommendedIdForNews: String? = null
            
            // The URI host is logged as the category and the second path segment as the item id:
            // for path /news/42 the id is "42", and with fewer than two segments it is logged as
            // empty.
            val title = getHostVal
            val segments = uri?.pathSegments
            
            if (segments != null) {
                getRecommendedIdForNews = segments.getOrNull(
                    1
                )
            }
            
            getAnalytics(
                this
            ).logEvent(
                "feature_push_clicked",
                mapOf(
                    "uri" to intent.data.toString(),
                    "item_category" to title.orEmpty(),
                    "item_id" to getRecommendedIdForNews.orEmpty()
                )
            )
        }

        // A saved bundle wins even without the key, because getInt then returns -1 instead of
        // null, so the intent extra is read only on first creation; -1 means no category was asked
        // for.
        val categoryId = savedInstanceState?.getInt(
            EXTRA_CATEGORY_ID,
            -1
        ) ?: intent?.getIntExtra(
            EXTRA_CATEGORY_ID,
            -1
        ) ?: -1
        // The article id comes only from the intent, so a recreated activity asks for the same
        // article again.
        val articleIdArg = intent?.getIntExtra(
            EXTRA_ARTICLE_ID,
            -1
        ) ?: -1

        enableEdgeToEdge()
        // NewsScreen gets both resolved ids; either reaches it as -1 when nothing was given.
        setContent {
            (NewsScreen(
                this,
                categoryId,
                articleIdArg
            ) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    override fun onDestroy() {
        // The ad provider is released before super tears the activity down.
        nativeAdProvider.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the search and source activities.
        Analytics.logScreenView(
            getScreenName()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(
            outState
        )
        // With no current request, the saved id is -1, which CategorySelectEffect later treats as
        // no match and replaces with the first category.
        val category = (viewModel.request.value as CategoryRequest?)?.category
        outState.putInt(
            EXTRA_CATEGORY_ID,
            category?.id ?: -1
        )
    }

    /**
     * Launch a dedicated search activity for the given query.
     */
    fun onSubmitSearchQuery(query: String) {
        Analytics.logClickEvent(
            "news_search_submit"
        ) {
            put(
                "q",
                query
            )
        }
        // The query travels as the "query" extra, and the search activity must read the same key.
        val intent = Intent(
            this,
            EetNewsSearchActivity::class.java
        )
            .putExtra(
                "query",
                query
            )
        startActivity(
            intent
        )
    }

    /**
     * Launch a dedicated news source activity.
     */
    fun onViewNewsSource(source: NewsSourceEntity) {
        // The source fields are logged before navigating; without a category, both item keys are
        // logged as null.
        Analytics.logClickEvent(
            "news_source"
        ) {
            put(
                "source_id",
                source.id
            )
            put(
                "source",
                source.title
            )

            val category = source.category

            put(
                "item_id",
                category?.id
            )
            put(
                "item_category",
                category?.label
            )
        }

        // Only the source id is passed, under "source_id".
        val intent = Intent(
            this,
            EetNewsSourceActivity::class.java
        )
            .putExtra(
                "source_id",
                source.id
            )
        startActivity(
            intent
        )
    }

    companion object {
        /**
         * The category key names both the intent extra and the saved-state entry.
         */
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_ARTICLE_ID = "article_id"

        /** The search submit event's parameters, as onSubmitSearchQuery puts them: the query as "q". */
        @JvmStatic
        fun logSearchSubmit(query: String, params: Map<*, *>) {
            // params must be a mutable map, since it is written in place.
            @Suppress("UNCHECKED_CAST")
            (params as MutableMap<String, Any?>)["q"] = query
        }

        /**
         * The news source click's parameters, as onViewNewsSource puts them (null without a
         * category); Unit as an object, the value of the parameter builder it stands for.
         */
        @JvmStatic
        fun logNewsSourceClick(source: NewsSourceEntity?, params: Map<*, *>): Any {
            @Suppress("UNCHECKED_CAST")
            val map = params as MutableMap<String, Any?>
            // With a null source, all four keys are still written, each with a null value.
            map["source_id"] = source?.id
            map["source"] = source?.title
            map["item_id"] = source?.category?.id
            map["item_category"] = source?.category?.label
            return Unit
        }
    }
}
