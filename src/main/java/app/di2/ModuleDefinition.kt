/*
 * Builds the app's dependency objects for a Koin container from a single factory class, where each
 * instance carries an integer case that decides which object invoke constructs. invoke takes the
 * Koin Scope, resolves every constructor argument through scope.get, and returns the new object as
 * Any?, so the registering side must treat the result as the type it asked for. Some cases consume
 * types that other cases produce: case 7 builds the HiddenAppsDatabase that case 8 resolves to
 * obtain its DAO. The ParametersHolder argument is never read.
 */
package app.di2

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.work.WorkerParameters
import app.launcher.wallpaper.WallpaperProvider
import app.network.json.MultiFormatConverterFactory
import app.search.remote.SuggestionService
import app.search.remote.TrendingService
import app.util3.ToastUtils
import allapps.hidden.HiddenAppsExclusions
import com.ralvolia.api.launcher.LauncherApis
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.core.analytics.NoOpAnalyticsService
import com.ralvolia.core.analytics.service.firebase.FirebaseAnalyticsService
import com.ralvolia.core.google.vm.GoogleSearchViewModel
import com.ralvolia.core.google.work.TrendingSearchesWorker
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import cpa.CpaOffersWrapper
import debug.analytics.DebugAnalyticsService
import easy.launcher.allapps.hiddenapps.HiddenAppsDaos
import easy.launcher.allapps.hiddenapps.HiddenAppsDatabase
import easy.launcher.allapps.hiddenapps.HiddenAppsRepository
import easy.launcher.allapps.hiddenapps.HiddenAppsViewModel
import easy.launcher.cpa.installs.CpaInstallsDatabase
import easy.launcher.cpa.ui.vm.CpaInstallsViewModel
import easy.launcher.data.location.LocationService
import easy.launcher.data.mru.MruExclusionList
import easy.launcher.data.potd.PhotoOfTheDayRepository
import easy.launcher.data.weather.WeatherDao
import easy.launcher.data.weather.WeatherService
import easy.launcher.iap.DonationViewModel
import easy.launcher.iap.PurchasesDataSource
import easy.launcher.iap.PurchasesRepository
import easy.launcher.role.HomeRoleManager
import easy.launcher.role.HomeRoleReminderWorker
import easy.launcher.weather.WeatherMainNewsViewModel
import easy.launcher.weather.WeatherMainViewModel
import easy.launcher.weather.WeatherMapViewModel
import easy.launcher.weather.WeatherViewModel
import easy.launcher.weather.work.CurrentConditionsNotificationWorker
import easy.launcher.weather.work.CurrentTemperatureWorker
import easy.launcher.workspace.viewmodel.PositiveOneAdsCache
import easy.launcher.workspace.viewmodel.NegativeOneViewModel
import news.data.SearchService
import retrofit2.Retrofit
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import ui.compose.ComposableContentWrapper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier

/**
 * Implementing Function2<Scope, ParametersHolder, Any?> gives an instance the same shape as a Koin
 * definition lambda, so one class can serve every registration, with caseId fixed for the
 * instance's lifetime.
 */
class ModuleDefinition(
        val caseId: Int
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * The owner argument is discarded, so only caseId affects what gets built.
     */
    constructor(owner: Any?, caseId: Int) : this(caseId)

    /**
     * Because parameters is ignored, values passed with parametersOf at injection time have no
     * effect on the object returned.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Any caseId outside 0..28, such as -1 or 40, reaches the else branch and yields a
        // HiddenAppsViewModel rather than failing.
        return when (caseId) {
            0 -> CpaInstallsViewModel(application = scope.get<Application>(), cpaInstallsDatabase = scope.get<CpaInstallsDatabase>())
            1 -> {
				scope.get<Context>().let {
					// In a debuggable build the real debug service is returned; otherwise a no-op
					// tagged "debug" is returned, so debug analytics never run in release builds.
					if (ToastUtils.isDebuggable(it)) DebugAnalyticsService() else
						NoOpAnalyticsService("debug")
				}
			}
            2 -> {
				scope.get<Context>().let {
					// This is the inverse of case 1: debuggable builds get a no-op tagged
					// "firebase". Each time this case runs it sets the session timeout on the
					// shared Firebase.analytics instance to 15 minutes, which is 900000 ms.
					if (ToastUtils.isDebuggable(it)) NoOpAnalyticsService("firebase") else FirebaseAnalyticsService().apply {
						Firebase.analytics.setSessionTimeoutDuration(TimeUnit.MINUTES.toMillis(15))
					}
				}
			}
            3 -> {
				// Cases 3 and 4 share the scope's OkHttpClient and differ only in the base URL
				// resource and the service interface. Retrofit rejects a base URL whose path does
				// not end in '/'.
				val client = scope.get<OkHttpClient>()
				Retrofit.Builder()
					.baseUrl(scope.get<Context>().getString(easy.launcher.R.string.search_trends_base_url))
					.client(client)
					.addConverterFactory(MultiFormatConverterFactory())
					.build()
					.create(TrendingService::class.java)
			}
            4 -> {
				val client = scope.get<OkHttpClient>()
				Retrofit.Builder()
					.baseUrl(scope.get<Context>().getString(easy.launcher.R.string.search_suggest_base_url))
					.client(client)
					.addConverterFactory(MultiFormatConverterFactory())
					.build()
					.create(SuggestionService::class.java)
			}
            // WorkerParameters must be resolvable in the scope, so this case and the other worker
            // cases (16 to 18) only work where the scope supplies them.
            5 -> TrendingSearchesWorker(scope.get<Context>(), scope.get<WorkerParameters>(), scope.get<SearchService>())
            6 -> GoogleSearchViewModel(suggestApi = scope.get<SuggestionService>(), trendsApi = scope.get<TrendingService>())
            // The database file is "hidden_apps". On a schema version change with no migration,
            // fallbackToDestructiveMigration drops and recreates the tables, which deletes any
            // stored hidden apps.
            7 -> Room.databaseBuilder(scope.get<Context>(), HiddenAppsDatabase::class.java, "hidden_apps").fallbackToDestructiveMigration().build()
            // The DAO comes from the database definition in the scope instead of opening a new
            // database.
            8 -> scope.get<HiddenAppsDatabase>().hiddenAppDao()
            9 -> DonationViewModel(br = scope.get<PurchasesRepository>())
            10 -> WeatherViewModel(weatherService = scope.get<WeatherService>())
            11 -> HiddenAppsExclusions(repository = scope.get<HiddenAppsRepository>())
            12 -> WeatherMainNewsViewModel(searchService = scope.get<SearchService>())
            13 -> WeatherMainViewModel(
				application = scope.get<Application>(),
				locationService = scope.get<LocationService>(),
				weatherService = scope.get<WeatherService>(),
				weatherDao = scope.get<WeatherDao>()
			)
            // This has the same dependencies as case 13 minus the Application.
            14 -> WeatherMapViewModel(
				locationService = scope.get<LocationService>(),
				weatherService = scope.get<WeatherService>(),
				weatherDao = scope.get<WeatherDao>()
			)
            // Every dependency is resolved eagerly here, so a missing definition for any one of
            // them makes creating this view model fail.
            15 -> NegativeOneViewModel(
				application = scope.get<Application>(),
				locationService = scope.get<LocationService>(),
				weatherService = scope.get<WeatherService>(),
				newsApis = scope.get<NewsApis>(),
				searchService = scope.get<SearchService>(),
				potdRepository = scope.get<PhotoOfTheDayRepository>(),
				cpaOffersRepository = scope.get<CpaOffersWrapper>()
			)
            16 -> HomeRoleReminderWorker(
				scope.get<Context>(),
				scope.get<WorkerParameters>(),
				scope.get<HomeRoleManager>()
			)
            17 -> CurrentConditionsNotificationWorker(
				scope.get<Context>(),
				scope.get<WorkerParameters>(),
				scope.get<LocationService>(),
				scope.get<WeatherService>()
			)
            18 -> CurrentTemperatureWorker(
				scope.get<Context>(),
				scope.get<WorkerParameters>(),
				scope.get<LocationService>(),
				scope.get<WeatherService>()
			)
            19 -> HiddenAppsRepository(dao = scope.get<HiddenAppsDaos>())
            20 -> LocationService(context = scope.get<Context>(), locationApis = scope.get<LocationApis>())
            21 -> MruExclusionList(
				application = scope.get<Application>(),
				hiddenAppsRepository = scope.get<HiddenAppsRepository>()
			)
            22 -> PhotoOfTheDayRepository(application = scope.get<Application>(), launcherApis = scope.get<LauncherApis>())
            23 -> WeatherService(context = scope.get<Context>(), weatherApis = scope.get<WeatherApis>())
            // The coroutine scope is looked up under the "PurchasesScope" qualifier, so an
            // unqualified CoroutineScope definition will not satisfy it.
            24 -> PurchasesRepository(
				purchasesDataSource = scope.get<PurchasesDataSource>(),
				defaultScope = scope.get<CoroutineScope>(StringQualifier("PurchasesScope"))
			)
            25 -> HomeRoleManager(context = scope.get<Context>())
            26 -> ComposableContentWrapper()
            27 -> {
				// The context is resolved but the provider is created without it
				scope.get<Context>()
				// Since the Context lookup above still runs, this case throws when the scope has
				// no Context, even though WallpaperProvider takes no arguments.
				WallpaperProvider()
			}
            // Only the Application is needed.
            28 -> PositiveOneAdsCache(application = scope.get<Application>())
            else -> HiddenAppsViewModel(
				application = scope.get<Application>(),
				hiddenAppsRepository = scope.get<HiddenAppsRepository>()
			)
        }
    }
}
