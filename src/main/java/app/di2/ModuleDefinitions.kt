/*
 * Registers the app's Koin definitions: singletons, factories, view models and a background
 * worker, each resolving its constructor arguments by type from the shared graph. The network
 * definitions copy a shared OkHttpClient, add interceptors and build Retrofit services with Gson
 * conversion, using base URLs from string resources. The Room definitions build databases that
 * close their connection after five idle minutes and rebuild themselves when no migration path
 * exists. A definition only resolves if every type it asks for is registered somewhere in the
 * loaded graph, so the load order of modules does not matter.
 */
@file:OptIn(androidx.room.ExperimentalRoomApi::class)

package app.di2

import ui.compose.ComposableContentWrapper
import ui.host.ContentHost
import android.app.Activity
import android.app.Application
import android.content.Context
import app.network.interceptors.AnalyticsIdQueryInterceptor
import app.network.interceptors.AppInfoQueryInterceptor
import app.network.interceptors.DeviceHeaderInterceptor
import app.weather.api.ApiHolder
import service.DefaultWeatherService as ForecastApi
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.attribution.Attribution
import com.ralvolia.core.barcode.data.BarcodeDatabase
import com.ralvolia.core.barcode.data.BarcodeRepository
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import com.ralvolia.core.iap.AdFreeViewModel
import com.ralvolia.core.iap.BillingService
import com.ralvolia.core.iap.BillingViewModel
import com.ralvolia.core.location.data.retrofit.RetrofitLocationDataSource
import com.ralvolia.core.location.service.LocationServiceImpl as LocationServiceImpl2
import com.ralvolia.core.search.data.repository.SearchRepositoryImpl
import com.ralvolia.core.search.service.EetSearchService
import com.ralvolia.core.weather.datasource.retrofit.RetrofitWeatherDataSource
import com.ralvolia.core.weather.repository.hurricane.HurricanesRepositoryImpl
import com.ralvolia.core.weather.repository.weather.OfflineFirstWeatherRepository
import retrofit2.converter.gson.GsonConverterFactory as JsonConverters
import cpa.CpaApiHolder
import cpa.CpaOffersWrapper
import easy.launcher.cpa.installs.CpaInstallsDatabase
import easy.launcher.cpa.installs.CpaInstallsWorker
import easy.launcher.cpa.ui.fragment.explore.ExploreViewModel
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryViewModel
import easy.launcher.cpa.ui.vm.CpaContentViewModel
import shared.AppHelpers
import migration.MigrationStep
import news.data.SponsoredSearchRepository
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.dsl.module
import api.CpaApi
import java.util.concurrent.TimeUnit

// definitions
private val ANALYTICS_DEPENDENCIES = module {
    // Built once per Koin container, and its single dependency is looked up by type on first use.
    single { Analytics(get()) }
}

private val ATTRIBUTION_DEPENDENCIES = module {
    single { Attribution(get()) }
}

val BARCODE_DEPENDENCIES = module {
    // Database
    single {
        // Only the version 1 to 2 step is registered; any other version change falls through to
        // destructive migration, which drops all tables and the barcodes stored in them.
        androidx.room.Room.databaseBuilder(get(), BarcodeDatabase::class.java, "barcode.db")
            .setAutoCloseTimeout(5, TimeUnit.MINUTES)
            .addMigrations(MigrationStep(1, 2, 0))
            .fallbackToDestructiveMigration()
            .build()
    }

    // DAO
    single { get<BarcodeDatabase>().barcodeDao() }

    // Repository
    single { BarcodeRepository(get()) }

    // ViewModel
    viewModel {
        // A view model definition gives each ViewModelStoreOwner its own instance, which survives
        // configuration changes.
        BarcodeViewModel(get())
    }

    // The content host that the scanner's tabs compose into: the singleton that ModuleConfigurator
    // declares (AppDefinitions kind 26), bound to ContentHost.
    single<ContentHost> { ComposableContentWrapper() }
}

private val BILLING_DEPENDENCIES = module {
    single { BillingService(get()) }
    viewModel {
        AdFreeViewModel(get())
    }
    viewModel {
        BillingViewModel(get())
    }
}

private val LOCATION_DEPENDENCIES = module {
    single { RetrofitLocationDataSource(get(), get()) } // Data source
    single { LocationServiceImpl2(get(), get()) } // Location manager
}

private val NEWS_DEPENDENCIES = module {

    // A new AppHelpers is built on every lookup; the discarded Context lookup throws if no Context
    // is registered, so resolution fails here rather than later.
    factory {
        // the context is only required to be present
        get<Context>()
        AppHelpers()
    }

    single {

        val application = get<Application>()
        // newBuilder shares the base client's connection pool and dispatcher, but the interceptor
        // is added only to this copy, so the shared client stays unchanged.
        val client = get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(DeviceHeaderInterceptor(application))
            .build()

        // Retrofit requires the base URL from the resource to end in a slash, or build throws
        // IllegalArgumentException.
        retrofit2.Retrofit.Builder()
            .baseUrl(application.getString(easy.launcher.R.string.news_api_base_url))
            .client(client)
            .addConverterFactory(JsonConverters.create())
            .build()
            .create(NewsApis::class.java)
    }

    // Koin keys this single by its RealtimeNewsApis type, so it does not override the NewsApis
    // definition even though it uses the same client setup.
    single {

        val application = get<Application>()
        val client = get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(DeviceHeaderInterceptor(application))
            .build()

        retrofit2.Retrofit.Builder()
            .baseUrl(application.getString(easy.launcher.R.string.news_realtime_api_base_url))
            .client(client)
            .addConverterFactory(JsonConverters.create())
            .build()
            .create(RealtimeNewsApis::class.java)
    }

    // The two search APIs are resolved by type, so each needs exactly one matching definition in
    // the graph.
    single { SponsoredSearchRepository(context = get(), httpClient = get(), searchSuggestApi = get(), searchTrendsApi = get()) }
}

private val SEARCH_API_DEPENDENCIES = module {
    single { SearchRepositoryImpl(get(), get()) }
}

private val REMOTE_DEPENDENCIES = module {
    // The Activity is supplied by the caller as a definition parameter, and each call creates a
    // new service bound to that Activity.
    factory { (env: Activity) -> EetSearchService(env) }
}

private val WEATHER_REMOTE = module {
    single { RetrofitWeatherDataSource(get()) }
}
private val HURRICANE_DATA_SOURCE = module {

    single { HurricanesRepositoryImpl(get()) }

}

private val OFFLINE_FIRST_WEATHER_REPOSITORY = module {
    // The DAO behind weatherDataDao must be registered in another module, or this singleton fails
    // on first lookup.
    single {  OfflineFirstWeatherRepository(
        locationDataSource = get(),
        weatherDataSource = get(),
        weatherDataDao = get()
    ) }
}

private val HURRICANE_API_HOLDER = module {
    single { ApiHolder(get()) }
}

private val FORECAST_API_DEPENDENCIES = module {
    single { ForecastApi(get()) }
}

val CPA_WORKER_DEPENDENCIES = module {
    worker {
        // Created through Koin's WorkManager factory, which resolves all three constructor
        // arguments from the graph.
        CpaInstallsWorker(get(), get(), get())
    }
}

val CPA_INSTALLS_DEPENDENCIES = module {

    // database
    single {

        // No migrations are registered, so any schema version change clears the recorded installs.
        androidx.room.Room.databaseBuilder(get(), CpaInstallsDatabase::class.java, "cpa-installs")
            .setAutoCloseTimeout(5, TimeUnit.MINUTES)
            .fallbackToDestructiveMigration()
            .build()
    }
}

val CPA_DEPENDENCIES = module {

    single {

        val context = get<Context>()
        // OkHttp runs application interceptors in the order they are added: first the device
        // header, then the app info query, then the analytics id query.
        val client = get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(DeviceHeaderInterceptor(context))
            .addInterceptor(AppInfoQueryInterceptor(context))
            .addInterceptor(AnalyticsIdQueryInterceptor(context))
            .build()

        retrofit2.Retrofit.Builder()
            .baseUrl(context.getString(easy.launcher.R.string.cpa_api_base_url))
            .client(client)
            .addConverterFactory(JsonConverters.create())
            .build()
            .create(CpaApi::class.java)
    }

    // http holders
    single { CpaApiHolder(get()) }

    // data sources
    single { CpaOffersWrapper(get()) }
}

val CPA_MODEL_DEPENDENCIES = module {
    viewModel {
        // Each of the three CPA view model definitions takes two dependencies resolved by type,
        // with one instance per owner.
        ExploreViewModel(get(), get())
    }
}

val CPA_TOP_LEVEL_CATEGORY_MODEL_DEPENDENCIES = module {
    viewModel {
        TopLevelCategoryViewModel(get(), get())
    }
}

val CPA_CONTENT_MODEL_DEPENDENCIES = module {
    viewModel {
        CpaContentViewModel(get(), get())
    }
}
