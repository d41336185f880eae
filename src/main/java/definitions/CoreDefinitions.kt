/*
 * Builds one object per case id for Koin definitions. invoke switches on caseId and resolves each
 * constructor argument from the scope, except case 16, whose Activity comes from the call's
 * parameters. The cases cover analytics, attribution, the barcode database with its DAO,
 * repository and view model, billing, location, news, search, weather, and the CPA installs
 * database, API and view models. Any id without its own branch, including negative ids or ids past
 * 28, builds a CpaContentViewModel. The file-level opt-in is needed because both Room databases
 * use the experimental setAutoCloseTimeout.
 */
@file:OptIn(androidx.room.ExperimentalRoomApi::class)

package definitions

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.room.Room
import api.CpaApi
import app.network.interceptors.AnalyticsIdQueryInterceptor
import app.network.interceptors.AppInfoQueryInterceptor
import app.network.interceptors.DeviceHeaderInterceptor
import app.weather.api.ApiHolder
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
import com.ralvolia.core.location.service.LocationServiceImpl
import com.ralvolia.core.search.data.repository.SearchRepositoryImpl
import com.ralvolia.core.search.service.EetSearchService
import com.ralvolia.core.weather.datasource.retrofit.RetrofitWeatherDataSource
import com.ralvolia.core.weather.repository.hurricane.HurricanesRepositoryImpl
import com.ralvolia.core.weather.repository.weather.OfflineFirstWeatherRepository
import cpa.CpaApiHolder
import cpa.CpaOffersWrapper
import easy.launcher.cpa.installs.CpaInstallsDatabase
import easy.launcher.cpa.installs.CpaInstallsWorker
import easy.launcher.cpa.ui.fragment.explore.ExploreViewModel
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryViewModel
import easy.launcher.cpa.ui.vm.CpaContentViewModel
import java.util.concurrent.TimeUnit
import migration.MigrationStep
import news.data.SponsoredSearchRepository
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.DefaultWeatherService
import shared.AppHelpers

/**
 * The definitions of app.deserializers.ModuleConfigurator's core modules (analytics, attribution,
 * barcode, billing, location, news, search, weather, CPA), as app.di2.ModuleDefinitions declares
 * them; [caseId] picks the object built, with its dependencies resolved from the scope.
 */
class CoreDefinitions(val caseId: Int) : Function2<Scope, ParametersHolder, Any?> {

    /** The module the definition belongs to is accepted but not stored. */
    constructor(owner: Any?, caseId: Int) : this(caseId)

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return when (caseId) {
            0 -> Analytics(scope.get<Context>())
            1 -> Attribution(scope.get<Application>())
            // The file name is the on-disk identity; the idle connection closes after five minutes.
            2 -> Room.databaseBuilder(scope.get<Context>(), BarcodeDatabase::class.java, "barcode.db")
                .setAutoCloseTimeout(5, TimeUnit.MINUTES)
                .addMigrations(MigrationStep(1, 2, 0))
                .fallbackToDestructiveMigration()
                .build()
            3 -> scope.get<BarcodeDatabase>().barcodeDao()
            // scope.get() with no type argument resolves the type Kotlin infers from the
            // constructor's parameter. Koin throws if no definition exists for that type.
            4 -> BarcodeRepository(scope.get())
            5 -> BarcodeViewModel(scope.get())
            // The billing service and the ad-free view model take the Application, so neither of
            // them holds an Activity context.
            6 -> BillingService(scope.get<Application>())
            7 -> AdFreeViewModel(scope.get<Application>())
            8 -> BillingViewModel(scope.get())
            9 -> RetrofitLocationDataSource(scope.get(), scope.get())
            // The explicit OkHttpClient type argument pins this parameter to the shared client;
            // the type of the first argument is inferred.
            10 -> LocationServiceImpl(scope.get(), scope.get<OkHttpClient>())
            11 -> {
                // the context is only required to be present
                scope.get<Context>()
                AppHelpers()
            }
            // News and realtime news differ only in their base URL resource, and both use the
            // client built by newsRetrofit.
            12 -> newsRetrofit(scope, easy.launcher.R.string.news_api_base_url).create(NewsApis::class.java)
            13 -> newsRetrofit(scope, easy.launcher.R.string.news_realtime_api_base_url).create(RealtimeNewsApis::class.java)
            14 -> SponsoredSearchRepository(scope.get(), scope.get(), scope.get(), scope.get())
            15 -> SearchRepositoryImpl(scope.get(), scope.get())
            // The Activity is a parameter of the call, so the container never keeps one.
            16 -> EetSearchService(parameters.get<Activity>())
            17 -> RetrofitWeatherDataSource(scope.get())
            18 -> HurricanesRepositoryImpl(scope.get())
            19 -> OfflineFirstWeatherRepository(scope.get(), scope.get(), scope.get())
            20 -> ApiHolder(scope.get())
            21 -> DefaultWeatherService(scope.get())
            22 -> CpaInstallsWorker(scope.get(), scope.get(), scope.get())
            // Unlike barcode.db, this database registers no migrations, so any change of schema
            // version falls back to dropping and recreating its tables.
            23 -> Room.databaseBuilder(scope.get<Context>(), CpaInstallsDatabase::class.java, "cpa-installs")
                .setAutoCloseTimeout(5, TimeUnit.MINUTES)
                .fallbackToDestructiveMigration()
                .build()
            // Case 24 gives the CPA API its own client, which adds the device header, app info
            // query and analytics id query on top of the shared client's settings.
            24 -> {
                val context = scope.get<Context>()
                // Interceptors run in the order they are added.
                val client = scope.get<OkHttpClient>()
                    .newBuilder()
                    .addInterceptor(DeviceHeaderInterceptor(context))
                    .addInterceptor(AppInfoQueryInterceptor(context))
                    .addInterceptor(AnalyticsIdQueryInterceptor(context))
                    .build()
                // Retrofit's baseUrl throws IllegalArgumentException when the URL does not end in
                // '/', so the cpa_api_base_url string must end with one.
                Retrofit.Builder()
                    .baseUrl(context.getString(easy.launcher.R.string.cpa_api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CpaApi::class.java)
            }
            25 -> CpaOffersWrapper(scope.get())
            26 -> CpaApiHolder(scope.get())
            27 -> ExploreViewModel(scope.get(), scope.get())
            28 -> TopLevelCategoryViewModel(scope.get(), scope.get())
            else -> CpaContentViewModel(scope.get(), scope.get())
        }
    }

    /** A Retrofit on [baseUrlId] whose client adds the device header to the shared one. */
    private fun newsRetrofit(scope: Scope, baseUrlId: Int): Retrofit {
        val application = scope.get<Application>()
        // newBuilder shares the shared client's connection pool and dispatcher while adding only
        // this interceptor, so the shared client itself is left unchanged.
        val client = scope.get<OkHttpClient>()
            .newBuilder()
            .addInterceptor(DeviceHeaderInterceptor(application))
            .build()
        // GsonConverterFactory parses the response bodies, and the caller turns this Retrofit into
        // an API with create.
        return Retrofit.Builder()
            .baseUrl(application.getString(baseUrlId))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
