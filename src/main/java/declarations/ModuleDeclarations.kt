package declarations

import androidx.room.Room
import app.di2.DefinitionFactory
import app.di2.KoinModuleLambda
import app.di2.ModuleDefinitions2
import com.ralvolia.kmp.core.utils.ScreenshotSharer
import app.notes.db.NoteDaoProvider
import com.ralvolia.feature.notes.db.NoteDatabase
import com.ralvolia.feature.notes.ui.EetNotesListViewModel
import com.ralvolia.feature.notes.ui.NoteEditViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import com.ralvolia.feature.search2.database.Search2Database
import com.ralvolia.feature.search2.ui.post.SponsoredPostViewModel
import com.ralvolia.feature.search2.ui.posts.PostsViewModel
import com.ralvolia.core.search.service.EetSearchService
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.ralvolia.feature.search2.ui.main.SearchActionsViewModel
import com.ralvolia.feature.search2.ui.main.SearchContentViewModel
import com.ralvolia.feature.search2.ui.main.SearchSuggestionsViewModel
import definitions.CoreDefinitions
import news.data.SearchService
import news.data.SponsoredSearchRepository
import org.koin.core.module.dsl.viewModel
import app.lambdas.SwitchFunction1
import app.config.ConfigBlockDispatcher
import app.deserializers.ModuleConfigurator
import org.koin.dsl.module
import app.network.interceptors.AnalyticsIdQueryInterceptor
import app.network.interceptors.AppInfoQueryInterceptor
import app.network.interceptors.DeviceHeaderInterceptor
import app.weather.data.HurricaneApiHolder
import com.ralvolia.core.weather.data.api.HurricanesApi
import okhttp3.OkHttpClient

/**
 * The launcher's Koin module bodies, one per [mode]; LauncherKoinSetup builds a module from each.
 * A mode holds the definitions that its classes resolve; a mode none of whose classes are in the
 * build yet declares nothing.
 */
@Suppress("UNCHECKED_CAST")
class ModuleDeclarations(private val mode: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (mode) {
            // The launcher module (ModuleConfigurator case 28: purchases, the home role, all apps and
            // hidden apps, the most-used apps, weather, the photo of the day, the -1 page and their
            // workers), with what the modules that are out declare beside it:
            28 -> {
                ModuleConfigurator(28)(module)
                // Notes (as app.di2.KoinModuleLambda case 4 declares them, built by DefinitionFactory
                // cases 21-24): the "feat-notes" database and its DAO are singletons, the editor's and
                // the list's view models factories.
                module.single { DefinitionFactory(21)(this, it) as NoteDatabase }
                module.single { DefinitionFactory(22)(this, it) as NoteDaoProvider }
                module.viewModel { DefinitionFactory(23)(this, it) as NoteEditViewModel }
                module.viewModel { DefinitionFactory(24)(this, it) as EetNotesListViewModel }
                // Search's sponsored posts (as ModuleConfigurator cases 21 and 26 and KoinModuleLambda
                // case 9 declare them): case 26 itself (the trending and suggestion services, the
                // trending-searches worker and the search view model, ModuleDefinition cases 3-6),
                // the sponsored search service (CoreDefinitions case 14) on mode 22's client,
                // the "search_2.db" reactions database and its DAO (ModuleDefinitions2 cases 2 and 3)
                // and the post's and the posts list's view models (its cases 8 and 9).
                ModuleConfigurator(26)(module)
                module.single<SearchService> { CoreDefinitions(14)(this, it) as SponsoredSearchRepository }
                module.single { Room.databaseBuilder(androidContext(), Search2Database::class.java, "search_2.db").fallbackToDestructiveMigration().build() }
                module.single { get<Search2Database>().reactionDao() }
                module.viewModel { SponsoredPostViewModel(get(), get()) }
                module.viewModel { PostsViewModel(get()) }
                // The search screen (search2's SearchActivity): its ads cache and three view models
                // (ModuleDefinitions2 cases 4-7, as KoinModuleLambda case 9 declares them), the search
                // service built for the activity it is handed (CoreDefinitions case 16, a factory); the
                // location service that the view models take comes with mode 22 (ModuleConfigurator case
                // 18), the news APIs with the launcher module.
                module.single { SearchAdsCache(androidApplication()) }
                module.factory { CoreDefinitions(16)(this, it) as EetSearchService }
                module.viewModel { SearchActionsViewModel(get(), get()) }
                module.viewModel { SearchContentViewModel(get(), get(), get(), get()) }
                module.viewModel { SearchSuggestionsViewModel(androidApplication(), get()) }
                // search2_alt's topics (KoinModuleLambda case 8, which case 9 includes): the news topics
                // provider and the content, topics manager's and search view models.
                KoinModuleLambda(8)(module)
            }
            // Analytics, built with createdAtStart (made when Koin starts): ModuleConfigurator(13)
            // declares the providers' list (the debug no-op, Rudderstack, Firebase and Adjust
            // services), AnalyticsUtils and the Analytics that EventLoggerImpl hands events to. Its
            // Firebase service needs the default FirebaseApp, which the manifest's
            // FirebaseInitProvider (initOrder 100) makes before androidx.startup's provider starts Koin.
            13 -> ModuleConfigurator(13)(module)
            // ModuleConfigurator's own cases: 5 the TV remote (the user data and discovery are
            // singletons; the TV services, each taking (ip, udns) and wrapped with its brand, and the
            // screens' models are factories); 23 the CPA offers (the installs database, its DAO, API,
            // holders, view models and worker, on mode 22's client); 12 the reward ads' manager
            // (hidden-apps ModuleLambda kind 27); 15 the barcode module (as BARCODE_DEPENDENCIES
            // declares it); 14 the attribution, made when Koin starts; 16 nothing; 17 the billing
            // service and its two view models; 22 the network module (case 19: the shared
            // OkHttpClient) and the core weather module.
            5, 12, 14, 15, 16, 17, 23 -> ModuleConfigurator(mode)(module)
            // The core weather module's repositories also take the location data source
            // (ModuleConfigurator case 18, with the location service, which nothing else includes) and
            // the hurricane server's API, on the shared client with the headers that the weather
            // API's client adds (SwitchFunction2 kind 14).
            22 -> {
                ModuleConfigurator(22)(module)
                module.includes(module(false) { ModuleConfigurator(18)(this) })
                module.single<HurricanesApi> {
                    val context = androidContext()
                    HurricaneApiHolder.getInstance(
                        context.getString(easy.launcher.R.string.hurricanes_api_base_url),
                        get<OkHttpClient>().newBuilder()
                            .addInterceptor(AnalyticsIdQueryInterceptor(context))
                            .addInterceptor(AppInfoQueryInterceptor(context))
                            .addInterceptor(DeviceHeaderInterceptor(context))
                            .build()
                    )
                }
            }
            // The games: ContextLambda case 2 includes their module bodies (app.di.ModuleInitializer
            // cases 3 and 4: the engine and Json, the LogConfig, the Cue API, the games' stores, view
            // models and user data, the dashboard's platform config). This mode adds the debug mode
            // (ConfigBlockDispatcher kind 2) and the games' ads (SwitchFunction1 kind 17), which
            // MiniGamesActivity looks up, and the ScreenshotSharer (sharing.ImageSharer) that the games
            // share their result pictures through, a singleton as app.di2.KoinModuleLambda case 22
            // declares it (ModuleDefinitions2 kind 24).
            4 -> {
                module.includes(
                    module(false) { ConfigBlockDispatcher(2)(this) },
                    module(false) { SwitchFunction1(17)(this) },
                )
                module.single { ModuleDefinitions2(24)(this, it) as ScreenshotSharer }
            }
            else -> Unit
        }
    }
}
