package app.deserializers

import androidx.work.x_2
import barcodesetup.BarcodeModuleConfig
import com.android.billingclient.api.PurchasesUpdatedListener
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.ads.activity.RewardAdManager
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsService
import com.ralvolia.core.analytics.util.AnalyticsUtils
import com.ralvolia.core.attribution.Attribution
import com.ralvolia.core.barcode.data.BarcodeDao
import com.ralvolia.core.barcode.data.BarcodeDatabase
import com.ralvolia.core.barcode.data.BarcodeRepository
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import com.ralvolia.core.customtabs.CustomTabsActivityHelper
import com.ralvolia.core.google.vm.GoogleSearchViewModel
import com.ralvolia.core.google.work.TrendingSearchesWorker
import com.ralvolia.core.iap.AdFreeViewModel
import com.ralvolia.core.iap.BillingService
import com.ralvolia.core.iap.BillingViewModel
import com.ralvolia.core.location.data.retrofit.RetrofitLocationDataSource
import com.ralvolia.core.location.service.LocationService
import com.ralvolia.core.location.service.LocationServiceImpl
import com.ralvolia.core.search.data.repository.SearchRepository
import com.ralvolia.core.search.data.repository.SearchRepositoryImpl
import com.ralvolia.core.search.service.EetSearchService
import com.ralvolia.core.weather.datasource.retrofit.RetrofitWeatherDataSource
import com.ralvolia.core.weather.repository.hurricane.HurricanesRepository
import com.ralvolia.core.weather.repository.hurricane.HurricanesRepositoryImpl
import com.ralvolia.core.weather.repository.weather.OfflineFirstWeatherRepository
import com.ralvolia.core.weather.repository.weather.WeatherMarker
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.services.lg.LgService
import com.ralvolia.feature.remote.domain.services.samsung.SamsungRemoteService
import com.ralvolia.feature.remote.domain.services.vizio.VizioService
import com.ralvolia.feature.remote.domain.usecases.DiscoverDevicesUseCase
import com.ralvolia.feature.remote.presentation.screens.apps.AppsScreenViewModel
import com.ralvolia.feature.remote.presentation.screens.index.IndexScreenViewModel
import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardViewModel
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsViewModel
import com.ralvolia.kmp.core.utils.KmpUtilsConfig
import com.rudderstack.android.sdk.core.A_2
import com.rudderstack.android.sdk.core.H_2
import cpaapi.CpaApi
import cpa.CpaApiHolder
import cpa.CpaOffersWrapper
import cpasetup.CpaModuleConfig
import definitions.AppDefinitions
import definitions.CoreDefinitions
import definitions.LauncherFactories
import definitions.ModuleDeclarations
import easy.launcher.allapps.hiddenapps.HiddenAppsDaos
import easy.launcher.allapps.hiddenapps.HiddenAppsDatabase
import easy.launcher.allapps.hiddenapps.HiddenAppsRepository
import easy.launcher.allapps.hiddenapps.HiddenAppsViewModel
import easy.launcher.allapps.hiddenapps.ModuleLambda
import easy.launcher.allapps.vm.AllAppsViewModel
import easy.launcher.cpa.installs.ConfigFlags
import easy.launcher.cpa.installs.CpaInstallsDatabase
import easy.launcher.cpa.installs.CpaInstallsWorker
import easy.launcher.cpa.ui.fragment.explore.ExploreViewModel
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryViewModel
import easy.launcher.cpa.ui.vm.CpaContentViewModel
import easy.launcher.cpa.ui.vm.CpaInstallsViewModel
import easy.launcher.data.agenda.AgendaRepository
import easy.launcher.data.gallery.GalleryRepository
import easy.launcher.data.location.LocationDataSource
import easy.launcher.data.location.LocationModuleConfig
import easy.launcher.data.mru.MruAppsUseCase
import easy.launcher.data.mru.MruRepository
import easy.launcher.data.potd.PhotoOfTheDayRepository
import easy.launcher.data.potd.PhotoOfTheDayUseCase
import easy.launcher.data.weather.WeatherService
import easy.launcher.data.weather.WeatherUseCase
import easy.launcher.iap.DonationViewModel
import easy.launcher.iap.PurchaseRepository
import easy.launcher.role.HomeRoleManager
import easy.launcher.role.HomeRoleReminderWorker
import easy.launcher.weather.NewsViewModel
import easy.launcher.weather.WeatherMainViewModel
import easy.launcher.weather.WeatherMapViewModel
import easy.launcher.weather.WeatherWidgetViewModel
import easy.launcher.weather.work.CurrentConditionsNotificationWorker
import easy.launcher.weather.work.CurrentTemperatureWorker
import easy.launcher.workspace.viewmodel.WorkspaceState
import easy.launcher.workspace.viewmodel.WorkspaceViewModel
import allapps.hidden.HiddenAppsExclusions
import allapps.hidden.MruExclusionProvider
import featureapi.FeatureRegistry
import features.FeatureRegistryImpl
import forecast.ApiHolder
import forecast.ForecastApi
import forecast.ForecastProvider
import functions.ConfiguredDefinitions
import functions.SwitchFunction
import app.search.remote.SuggestionService
import app.search.remote.TrendingService
import shared.AppHelpers
import httpsetup.HttpModuleConfig
import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import io.github.alexzhirkevich.compottie.internal.layers.NullLayer
import io.github.alexzhirkevich.compottie.internal.shapes.Shape
import io.ktor.client.plugins.Q
import io.ktor.util.pipeline.i
import kmp.SharedModules
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import launcherstate.LauncherStateStore
import locationapi.LocationDataProvider
import app.network.RemoteApi
import news.NewsApiFactory
import okhttp3.OkHttpClient
import org.koin.core.definition.Kind
import app.remote.presentation.RemoteViewModel
import searchdata.SearchDataSource
import searchdata.SearchDataSourceImpl
import app.weather.api.WeatherDataSource

/**
 * Koin module bodies, Lottie serializer lookups and HTTP client settings, selected by [caseIndex].
 */
class ModuleConfigurator(val caseIndex: Int) : (Any?) -> Any? {

    private fun hiddenAppsModule(input: Any?): Any {
        val module = input as jg.a_2
        // The same databaseConfig instance is handed to both AppDefinitions below, so the database
        // and DAO definitions are built from one config object.
        val databaseConfig = com.tejpratapsingh.pdfcreator.utils.a_2(4)
        val rootScope = mg.a_2.c
        val singleton = Kind.Singleton

        val databaseDefinition = gg.a_2(rootScope, HiddenAppsDatabase::class, null, AppDefinitions(databaseConfig, 7), singleton, emptyList())
        val databaseFactory = hg.d_2(databaseDefinition)
        module.b(databaseFactory)
        // This is read once, after the first registration, and reused for the DAO definition.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c(databaseFactory)
        }
        id.f_2.f(gg.b_2(module, databaseFactory), HiddenAppsDatabase::class)

        val daosDefinition = gg.a_2(rootScope, HiddenAppsDaos::class, null, AppDefinitions(databaseConfig, 8), singleton, emptyList())
        val daosFactory = hg.d_2(daosDefinition)
        module.b(daosFactory)
        if (createdAtStart) {
            module.c(daosFactory)
        }
        id.f_2.f(gg.b_2(module, daosFactory), HiddenAppsDaos::class)
        return Unit
    }

    private fun launcherModule(input: Any?): Any {
        val module = input as jg.a_2
        // ModuleConfigurator(23) is the CPA installs body and 27 is hiddenAppsModule. 29 is not a
        // listed case, so it falls to the else branch, which declares LocationApis. Renumbering
        // the cases in invoke silently changes what this list includes.
        module.a(
            i.O(ModuleConfigurator(23), false),
            i.O(ModuleConfigurator(27), false),
            i.O(ModuleConfigurator(29), false),
            i.O(ModuleDeclarations(1), false),
            i.O(ModuleDeclarations(2), false),
            i.O(ModuleDeclarations(5), false),
            i.O(ModuleDeclarations(6), false),
            i.O(ModuleDeclarations(13), false)
        )
        val rootScope = mg.a_2.c
        val singleton = Kind.Singleton

        val repositoryDefinition = gg.a_2(rootScope, HiddenAppsRepository::class, null, AppDefinitions(19), singleton, emptyList())
        val repositoryFactory = hg.d_2(repositoryDefinition)
        module.b(repositoryFactory)
        // module.a is read once and reused for every singleton below. The Factory definitions
        // further down never go through module.c, whatever its value.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c(repositoryFactory)
        }

        val exclusionsDefinition = gg.a_2(rootScope, HiddenAppsExclusions::class, null, AppDefinitions(11), singleton, emptyList())
        val exclusionsFactory = hg.d_2(exclusionsDefinition)
        module.b(exclusionsFactory)
        if (createdAtStart) {
            module.c(exclusionsFactory)
        }
        // HiddenAppsExclusions is also bound to MruExclusionProvider. MruRepository below gets the
        // same extra type.
        id.f_2.f(gg.b_2(module, exclusionsFactory), MruExclusionProvider::class)

        val locationDefinition = gg.a_2(rootScope, LocationDataSource::class, null, AppDefinitions(20), singleton, emptyList())
        val locationFactory = hg.d_2(locationDefinition)
        module.b(locationFactory)
        if (createdAtStart) {
            module.c(locationFactory)
        }

        val mruDefinition = gg.a_2(rootScope, MruRepository::class, null, AppDefinitions(21), singleton, emptyList())
        val mruFactory = hg.d_2(mruDefinition)
        module.b(mruFactory)
        if (createdAtStart) {
            module.c(mruFactory)
        }
        // This is the second definition in this module bound to MruExclusionProvider;
        // HiddenAppsExclusions above is the first.
        id.f_2.f(gg.b_2(module, mruFactory), MruExclusionProvider::class)

        val photoDefinition = gg.a_2(rootScope, PhotoOfTheDayRepository::class, null, AppDefinitions(22), singleton, emptyList())
        val photoFactory = hg.d_2(photoDefinition)
        module.b(photoFactory)
        if (createdAtStart) {
            module.c(photoFactory)
        }

        val weatherDefinition = gg.a_2(rootScope, WeatherService::class, null, AppDefinitions(23), singleton, emptyList())
        val weatherFactory = hg.d_2(weatherDefinition)
        module.b(weatherFactory)
        if (createdAtStart) {
            module.c(weatherFactory)
        }

        val purchaseDefinition = gg.a_2(rootScope, PurchaseRepository::class, null, AppDefinitions(24), singleton, emptyList())
        val purchaseFactory = hg.d_2(purchaseDefinition)
        module.b(purchaseFactory)
        if (createdAtStart) {
            module.c(purchaseFactory)
        }

        val homeRoleDefinition = gg.a_2(rootScope, HomeRoleManager::class, null, AppDefinitions(25), singleton, emptyList())
        val homeRoleFactory = hg.d_2(homeRoleDefinition)
        module.b(homeRoleFactory)
        if (createdAtStart) {
            module.c(homeRoleFactory)
        }

        val featureDefinition = gg.a_2(rootScope, FeatureRegistryImpl::class, null, AppDefinitions(26), singleton, emptyList())
        val featureFactory = hg.d_2(featureDefinition)
        module.b(featureFactory)
        if (createdAtStart) {
            module.c(featureFactory)
        }
        id.f_2.f(gg.b_2(module, featureFactory), FeatureRegistry::class)

        val stateStoreDefinition = gg.a_2(rootScope, LauncherStateStore::class, null, AppDefinitions(27), singleton, emptyList())
        val stateStoreFactory = hg.d_2(stateStoreDefinition)
        module.b(stateStoreFactory)
        if (createdAtStart) {
            module.c(stateStoreFactory)
        }

        val workspaceStateDefinition = gg.a_2(rootScope, WorkspaceState::class, null, AppDefinitions(28), singleton, emptyList())
        val workspaceStateFactory = hg.d_2(workspaceStateDefinition)
        module.b(workspaceStateFactory)
        if (createdAtStart) {
            module.c(workspaceStateFactory)
        }

        // In Koin, a Factory definition builds a new instance for every request. So these view
        // models and use cases are never passed to module.c.
        val factoryKind = Kind.Factory
        module.b(hg.a_2(gg.a_2(rootScope, HiddenAppsViewModel::class, null, AppDefinitions(29), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, AllAppsViewModel::class, null, LauncherFactories(0), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, AgendaRepository::class, null, LauncherFactories(1), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, GalleryRepository::class, null, LauncherFactories(2), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, MruAppsUseCase::class, null, LauncherFactories(3), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, PhotoOfTheDayUseCase::class, null, LauncherFactories(4), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, WeatherUseCase::class, null, LauncherFactories(5), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, DonationViewModel::class, null, AppDefinitions(9), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, WeatherWidgetViewModel::class, null, AppDefinitions(10), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, NewsViewModel::class, null, AppDefinitions(12), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, WeatherMainViewModel::class, null, AppDefinitions(13), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, WeatherMapViewModel::class, null, AppDefinitions(14), factoryKind, emptyList())))
        module.b(hg.a_2(gg.a_2(rootScope, WorkspaceViewModel::class, null, AppDefinitions(15), factoryKind, emptyList())))

        // Workers are qualified by their own class and bound to the worker base type
        val reminderWorkerFactory = hg.a_2(
            gg.a_2(rootScope, HomeRoleReminderWorker::class, lg.c_2(HomeRoleReminderWorker::class), AppDefinitions(16), factoryKind, emptyList())
        )
        // Each worker is qualified by its own class. Without that, the three x_2 bindings below
        // would share one unqualified x_2 key instead of staying distinct.
        module.b(reminderWorkerFactory)
        id.f_2.f(gg.b_2(module, reminderWorkerFactory), x_2::class)

        val conditionsWorkerFactory = hg.a_2(
            gg.a_2(rootScope, CurrentConditionsNotificationWorker::class, lg.c_2(CurrentConditionsNotificationWorker::class), AppDefinitions(17), factoryKind, emptyList())
        )
        module.b(conditionsWorkerFactory)
        id.f_2.f(gg.b_2(module, conditionsWorkerFactory), x_2::class)

        val temperatureWorkerFactory = hg.a_2(
            gg.a_2(rootScope, CurrentTemperatureWorker::class, lg.c_2(CurrentTemperatureWorker::class), AppDefinitions(18), factoryKind, emptyList())
        )
        module.b(temperatureWorkerFactory)
        id.f_2.f(gg.b_2(module, temperatureWorkerFactory), x_2::class)
        return Unit
    }

    /**
     * Cases 0–4 ignore input and return a serializer. Case 7 needs a String. Cases 6, 9 and 10 set
     * fields on the object passed in. Every other case fills the jg.a_2 passed in and returns
     * Unit. An input of the wrong type fails at the cast. Any index not listed, including 29 and
     * negative values, takes the else branch.
     */
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            // Cases 0 to 4 return compottie serializers. input is not read.
            0 -> return NullLayer.serializer()

            1 -> return LottieAsset.UnsupportedAsset.serializer()

            2 -> return Shape.UnsupportedShape.serializer()

            3 -> return LayerEffect.UnsupportedEffect.serializer()

            4 -> return EffectValue.Unsupported.serializer()

            // Only UserDataRepositoryImpl and DiscoverDevicesUseCase are singletons here. The TV
            // services and screen models are factories, so each lookup builds a new one.
            5 -> {
                val module = input as jg.a_2
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                val repositoryFactory = hg.d_2(
                    gg.a_2(rootScope, UserDataRepositoryImpl::class, null, ModuleLambda(14), singleton, emptyList())
                )
                module.b(repositoryFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(repositoryFactory)
                }

                val discoverFactory = hg.d_2(
                    gg.a_2(rootScope, DiscoverDevicesUseCase::class, null, SwitchFunction(3), singleton, emptyList())
                )
                module.b(discoverFactory)
                if (createdAtStart) {
                    module.c(discoverFactory)
                }

                val factoryKind = Kind.Factory
                module.b(hg.a_2(gg.a_2(rootScope, TvServiceDecorator::class, null, ModuleLambda(15), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, SamsungRemoteService::class, null, ModuleLambda(16), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, LgService::class, null, ModuleLambda(17), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, VizioService::class, null, ModuleLambda(18), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, IndexScreenViewModel::class, null, ModuleLambda(19), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, KeyboardViewModel::class, null, SwitchFunction(4), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, RemoteViewModel::class, null, SwitchFunction(5), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, AppsScreenViewModel::class, null, ModuleLambda(20), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, SettingsViewModel::class, null, SwitchFunction(6), factoryKind, emptyList())))
                return Unit
            }

            6 -> {
                val timeout = input as Q
                // Both timeouts take the same constant, and each value passes through Q.a before
                // it is assigned. Changing RemoteApi.TIMEOUT_MILLIS therefore moves a and b
                // together.
                val requestTimeout: Long? = RemoteApi.TIMEOUT_MILLIS
                Q.a(requestTimeout)
                timeout.a = requestTimeout
                val secondTimeout: Long? = RemoteApi.TIMEOUT_MILLIS
                Q.a(secondTimeout)
                timeout.b = secondTimeout
                return Unit
            }

            // The input must be a String. null or any other type throws at the cast before
            // Id.d_2.f runs.
            7 -> return Id.d_2.f(input as String)

            8 -> {
                val module = input as jg.a_2
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                // The engine and Json are singletons, so every dependent in the graph receives the
                // same instance.
                val engineFactory = hg.d_2(
                    gg.a_2(rootScope, io.ktor.client.engine.c_2::class, null, ModuleLambda(21), singleton, emptyList())
                )
                module.b(engineFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(engineFactory)
                }

                val jsonFactory = hg.d_2(gg.a_2(rootScope, Json::class, null, ModuleLambda(22), singleton, emptyList()))
                module.b(jsonFactory)
                if (createdAtStart) {
                    module.c(jsonFactory)
                }
                return Unit
            }

            9 -> {
                // ignoreUnknownKeys lets input carry fields the models lack without a decode
                // error. isLenient accepts relaxed input such as unquoted strings.
                val builder = input as JsonBuilder
                // prettyPrint only adds indentation and line breaks to encoded output.
                builder.prettyPrint = true
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                // With useAlternativeNames off, @JsonNames aliases are not consulted, so only the
                // primary property name matches.
                builder.useAlternativeNames = false
                // With explicitNulls off, null properties are left out when encoding. A missing
                // key then decodes to null for a nullable property that has no default.
                builder.explicitNulls = false
                return Unit
            }

            10 -> {
                val url = input as Id.M_2
                url.d = Id.O_2.d
                url.a_5 = "api-dev.service.example"
                return Unit
            }

            11 -> {
                val module = input as jg.a_2
                // Cases 11, 24 and 25 each register AnalyticsService under their own named
                // qualifier. Without distinct names, the three definitions would collide on one
                // key.
                val serviceConfig = A_2(17)
                val factory = hg.d_2(
                    gg.a_2(
                        mg.a_2.c,
                        AnalyticsService::class,
                        lg.b_2("adjustAnalyticsService"),
                        ModuleLambda(serviceConfig, 26),
                        Kind.Singleton,
                        emptyList()
                    )
                )
                module.b(factory)
                if (module.a) {
                    module.c(factory)
                }
                id.f_2.f(gg.b_2(module, factory), AnalyticsService::class)
                return Unit
            }

            12 -> {
                val module = input as jg.a_2
                val factory = hg.d_2(
                    gg.a_2(mg.a_2.c, RewardAdManager::class, null, ModuleLambda(27), Kind.Singleton, emptyList())
                )
                module.b(factory)
                if (module.a) {
                    module.c(factory)
                }
                return Unit
            }

            13 -> {
                val module = input as jg.a_2
                val analyticsConfig = com.tejpratapsingh.pdfcreator.utils.a_2(15)
                // Cases 11, 24 and 25 are the three named AnalyticsService definitions. These
                // includes pass true, whereas launcherModule, case 21 and case 22 pass false.
                module.a(
                    i.O(ModuleConfigurator(11), true),
                    i.O(ModuleConfigurator(24), true),
                    i.O(ModuleConfigurator(25), true),
                    i.O(ModuleDeclarations(7), true)
                )
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                val utilsFactory = hg.d_2(
                    gg.a_2(rootScope, AnalyticsUtils::class, null, ModuleLambda(analyticsConfig, 28), singleton, emptyList())
                )
                module.b(utilsFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(utilsFactory)
                }
                id.f_2.f(gg.b_2(module, utilsFactory), AnalyticsUtils::class)

                // This is declared under the raw List type with no qualifier, so any other
                // unqualified List definition in the same graph would use the same key. It shares
                // analyticsConfig with AnalyticsUtils above.
                val servicesFactory = hg.d_2(
                    gg.a_2(rootScope, List::class, null, ModuleLambda(analyticsConfig, 29), singleton, emptyList())
                )
                module.b(servicesFactory)
                if (createdAtStart) {
                    module.c(servicesFactory)
                }
                id.f_2.f(gg.b_2(module, servicesFactory), List::class)

                // Always created at start
                val analyticsFactory = hg.d_2(
                    gg.a_2(rootScope, Analytics::class, null, CoreDefinitions(0), singleton, emptyList())
                )
                module.b(analyticsFactory)
                module.c(analyticsFactory)
                return Unit
            }

            14 -> {
                val module = input as jg.a_2
                val helpers = AppHelpers()
                val factory = hg.d_2(
                    gg.a_2(mg.a_2.c, Attribution::class, null, CoreDefinitions(helpers, 1), Kind.Singleton, emptyList())
                )
                module.b(factory)
                // Like Analytics in case 13, Attribution goes to module.c without checking
                // module.a.
                module.c(factory)
                id.f_2.f(gg.b_2(module, factory), Attribution::class)
                return Unit
            }

            15 -> {
                val module = input as jg.a_2
                // barcodeConfig is shared only by the database and DAO definitions. The repository
                // and view model definitions below take no config.
                val barcodeConfig = BarcodeModuleConfig(2)
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                val databaseFactory = hg.d_2(
                    gg.a_2(rootScope, BarcodeDatabase::class, null, CoreDefinitions(barcodeConfig, 2), singleton, emptyList())
                )
                module.b(databaseFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(databaseFactory)
                }
                id.f_2.f(gg.b_2(module, databaseFactory), BarcodeDatabase::class)

                val daoFactory = hg.d_2(
                    gg.a_2(rootScope, BarcodeDao::class, null, CoreDefinitions(barcodeConfig, 3), singleton, emptyList())
                )
                module.b(daoFactory)
                if (createdAtStart) {
                    module.c(daoFactory)
                }
                id.f_2.f(gg.b_2(module, daoFactory), BarcodeDao::class)

                val repositoryFactory = hg.d_2(
                    gg.a_2(rootScope, BarcodeRepository::class, null, CoreDefinitions(4), singleton, emptyList())
                )
                module.b(repositoryFactory)
                if (createdAtStart) {
                    module.c(repositoryFactory)
                }

                module.b(hg.a_2(gg.a_2(rootScope, BarcodeViewModel::class, null, CoreDefinitions(5), Kind.Factory, emptyList())))
                return Unit
            }

            16 -> {
                // Nothing is registered here, but the cast still rejects any input that is not a
                // jg.a_2.
                input as jg.a_2
                return Unit
            }

            17 -> {
                val module = input as jg.a_2
                val rootScope = mg.a_2.c
                val billingFactory = hg.d_2(
                    gg.a_2(rootScope, BillingService::class, null, CoreDefinitions(6), Kind.Singleton, emptyList())
                )
                module.b(billingFactory)
                if (module.a) {
                    module.c(billingFactory)
                }
                // Binding BillingService to PurchasesUpdatedListener makes lookups of the listener
                // type return this same singleton, not a second object.
                id.f_2.f(gg.b_2(module, billingFactory), PurchasesUpdatedListener::class)

                val factoryKind = Kind.Factory
                module.b(hg.a_2(gg.a_2(rootScope, AdFreeViewModel::class, null, CoreDefinitions(7), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, BillingViewModel::class, null, CoreDefinitions(8), factoryKind, emptyList())))
                return Unit
            }

            18 -> {
                val module = input as jg.a_2
                module.a(hg.c_2.p(HttpModuleConfig()))
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                val retrofitFactory = hg.d_2(
                    gg.a_2(rootScope, RetrofitLocationDataSource::class, null, CoreDefinitions(9), singleton, emptyList())
                )
                module.b(retrofitFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(retrofitFactory)
                }
                id.f_2.f(gg.b_2(module, retrofitFactory), LocationDataProvider::class)

                val serviceFactory = hg.d_2(
                    gg.a_2(rootScope, LocationServiceImpl::class, null, CoreDefinitions(10), singleton, emptyList())
                )
                module.b(serviceFactory)
                if (createdAtStart) {
                    module.c(serviceFactory)
                }
                id.f_2.f(gg.b_2(module, serviceFactory), LocationService::class)
                return Unit
            }

            19 -> {
                val module = input as jg.a_2
                // Each call creates its own HttpModuleConfig. Cases 18 and 22 create separate
                // ones, so no config instance is shared between them.
                val httpConfig = HttpModuleConfig()
                val rootScope = mg.a_2.c
                val clientFactory = hg.d_2(
                    gg.a_2(rootScope, OkHttpClient::class, null, ConfiguredDefinitions(httpConfig, 11), Kind.Singleton, emptyList())
                )
                module.b(clientFactory)
                if (module.a) {
                    module.c(clientFactory)
                }
                id.f_2.f(gg.b_2(module, clientFactory), OkHttpClient::class)

                module.b(hg.a_2(gg.a_2(rootScope, AppHelpers::class, null, CoreDefinitions(11), Kind.Factory, emptyList())))
                return Unit
            }

            20 -> {
                val module = input as jg.a_2
                // One NewsApiFactory instance feeds both definitions below.
                val newsFactory = NewsApiFactory()
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                val newsApisFactory = hg.d_2(
                    gg.a_2(rootScope, NewsApis::class, null, CoreDefinitions(newsFactory, 12), singleton, emptyList())
                )
                module.b(newsApisFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(newsApisFactory)
                }
                id.f_2.f(gg.b_2(module, newsApisFactory), NewsApis::class)

                val realtimeFactory = hg.d_2(
                    gg.a_2(rootScope, RealtimeNewsApis::class, null, CoreDefinitions(newsFactory, 13), singleton, emptyList())
                )
                module.b(realtimeFactory)
                if (createdAtStart) {
                    module.c(realtimeFactory)
                }
                id.f_2.f(gg.b_2(module, realtimeFactory), RealtimeNewsApis::class)
                return Unit
            }

            21 -> {
                val module = input as jg.a_2
                // Case 26 supplies TrendingService and SuggestionService.
                module.a(i.O(ModuleConfigurator(26), false))
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                val dataSourceFactory = hg.d_2(
                    gg.a_2(rootScope, SearchDataSourceImpl::class, null, CoreDefinitions(14), singleton, emptyList())
                )
                module.b(dataSourceFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(dataSourceFactory)
                }
                id.f_2.f(gg.b_2(module, dataSourceFactory), SearchDataSource::class)

                val repositoryFactory = hg.d_2(
                    gg.a_2(rootScope, SearchRepositoryImpl::class, null, CoreDefinitions(15), singleton, emptyList())
                )
                module.b(repositoryFactory)
                if (createdAtStart) {
                    module.c(repositoryFactory)
                }
                id.f_2.f(gg.b_2(module, repositoryFactory), SearchRepository::class)

                // The definition is kept in its own variable because it is modified after
                // registration.
                val searchServiceDefinition = gg.a_2(
                    rootScope, EetSearchService::class, null, CoreDefinitions(16), Kind.Factory, emptyList()
                )
                val searchServiceFactory = hg.a_2(searchServiceDefinition)
                module.b(searchServiceFactory)
                val binding = gg.b_2(module, searchServiceFactory)
                // These are the types the EetSearchService factory is exposed under besides its
                // own class.
                val boundClasses = arrayOf<KClass<*>>(
                    androidx.lifecycle.i::class,
                    CustomTabsActivityHelper.ConnectionCallback::class
                )
                // The extra classes go into the definition's f and also get one key each from the
                // loop below. Editing boundClasses changes both places together.
                searchServiceDefinition.f = searchServiceDefinition.f + boundClasses
                // Register the factory under "type:qualifier:scope" for each extra bound type
                for (boundClass in boundClasses) {
                    // binding.b and its definition do not change between iterations, so every
                    // class in boundClasses maps to the same instance factory.
                    val instanceFactory = binding.b
                    val definition = instanceFactory.a
                    val qualifier = definition.c
                    // The key joins the bound class, the qualifier's value and definition.a with
                    // ':' between them. EetSearchService is declared with a null qualifier, so the
                    // middle segment is empty and the key holds two adjacent colons.
                    val mapping = StringBuilder()
                        .append(pg.a_2.a(boundClass))
                        .append(':')
                        .append(qualifier?.value ?: "")
                        .append(':')
                        .append(definition.a)
                        .toString()
                    binding.a.d(mapping, instanceFactory)
                }
                return Unit
            }

            22 -> {
                val module = input as jg.a_2
                module.a(
                    SharedModules.moduleOf(KmpUtilsConfig(0)),
                    hg.c_2.p(HttpModuleConfig()),
                    i.O(ModuleDeclarations(12), false)
                )
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                val retrofitFactory = hg.d_2(
                    gg.a_2(rootScope, RetrofitWeatherDataSource::class, null, CoreDefinitions(17), singleton, emptyList())
                )
                module.b(retrofitFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(retrofitFactory)
                }
                id.f_2.f(gg.b_2(module, retrofitFactory), WeatherDataSource::class)

                val hurricanesFactory = hg.d_2(
                    gg.a_2(rootScope, HurricanesRepositoryImpl::class, null, CoreDefinitions(18), singleton, emptyList())
                )
                module.b(hurricanesFactory)
                if (createdAtStart) {
                    module.c(hurricanesFactory)
                }
                id.f_2.f(gg.b_2(module, hurricanesFactory), HurricanesRepository::class)

                val weatherFactory = hg.d_2(
                    gg.a_2(rootScope, OfflineFirstWeatherRepository::class, null, CoreDefinitions(19), singleton, emptyList())
                )
                module.b(weatherFactory)
                if (createdAtStart) {
                    module.c(weatherFactory)
                }
                // The offline-first repository is exposed as WeatherMarker as well as its own
                // class. ApiHolder below gets no extra binding.
                id.f_2.f(gg.b_2(module, weatherFactory), WeatherMarker::class)

                val apiHolderFactory = hg.d_2(
                    gg.a_2(rootScope, ApiHolder::class, null, CoreDefinitions(20), singleton, emptyList())
                )
                module.b(apiHolderFactory)
                if (createdAtStart) {
                    module.c(apiHolderFactory)
                }

                val forecastFactory = hg.d_2(
                    gg.a_2(rootScope, ForecastApi::class, null, CoreDefinitions(21), singleton, emptyList())
                )
                module.b(forecastFactory)
                if (createdAtStart) {
                    module.c(forecastFactory)
                }
                id.f_2.f(gg.b_2(module, forecastFactory), ForecastProvider::class)
                return Unit
            }

            23 -> {
                val module = input as jg.a_2
                // cpaConfig is shared by the database, flags and API definitions. CpaOffersWrapper
                // and CpaApiHolder take none.
                val cpaConfig = CpaModuleConfig()
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                val databaseFactory = hg.d_2(
                    gg.a_2(rootScope, CpaInstallsDatabase::class, null, CoreDefinitions(cpaConfig, 23), singleton, emptyList())
                )
                module.b(databaseFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(databaseFactory)
                }
                id.f_2.f(gg.b_2(module, databaseFactory), CpaInstallsDatabase::class)

                val flagsFactory = hg.d_2(
                    gg.a_2(rootScope, ConfigFlags::class, null, ConfiguredDefinitions(cpaConfig, 12), singleton, emptyList())
                )
                module.b(flagsFactory)
                if (createdAtStart) {
                    module.c(flagsFactory)
                }
                id.f_2.f(gg.b_2(module, flagsFactory), ConfigFlags::class)

                val apiFactory = hg.d_2(
                    gg.a_2(rootScope, CpaApi::class, null, CoreDefinitions(cpaConfig, 24), singleton, emptyList())
                )
                module.b(apiFactory)
                if (createdAtStart) {
                    module.c(apiFactory)
                }
                id.f_2.f(gg.b_2(module, apiFactory), CpaApi::class)

                val offersFactory = hg.d_2(
                    gg.a_2(rootScope, CpaOffersWrapper::class, null, CoreDefinitions(25), singleton, emptyList())
                )
                module.b(offersFactory)
                if (createdAtStart) {
                    module.c(offersFactory)
                }

                val apiHolderFactory = hg.d_2(
                    gg.a_2(rootScope, CpaApiHolder::class, null, CoreDefinitions(26), singleton, emptyList())
                )
                module.b(apiHolderFactory)
                if (createdAtStart) {
                    module.c(apiHolderFactory)
                }

                val factoryKind = Kind.Factory
                module.b(hg.a_2(gg.a_2(rootScope, ExploreViewModel::class, null, CoreDefinitions(27), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, TopLevelCategoryViewModel::class, null, CoreDefinitions(28), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, CpaContentViewModel::class, null, CoreDefinitions(29), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, CpaInstallsViewModel::class, null, AppDefinitions(0), factoryKind, emptyList())))

                // This worker uses the same pattern as the launcher workers: qualified by its own
                // class and bound to x_2.
                val workerFactory = hg.a_2(
                    gg.a_2(rootScope, CpaInstallsWorker::class, lg.c_2(CpaInstallsWorker::class), CoreDefinitions(22), factoryKind, emptyList())
                )
                module.b(workerFactory)
                id.f_2.f(gg.b_2(module, workerFactory), x_2::class)
                return Unit
            }

            24 -> {
                val module = input as jg.a_2
                val serviceConfig = A_2(18)
                val factory = hg.d_2(
                    gg.a_2(
                        mg.a_2.c,
                        AnalyticsService::class,
                        lg.b_2("debugAnalyticsService"),
                        AppDefinitions(serviceConfig, 1),
                        Kind.Singleton,
                        emptyList()
                    )
                )
                module.b(factory)
                if (module.a) {
                    module.c(factory)
                }
                id.f_2.f(gg.b_2(module, factory), AnalyticsService::class)
                return Unit
            }

            25 -> {
                val module = input as jg.a_2
                val serviceConfig = H_2(18)
                val factory = hg.d_2(
                    gg.a_2(
                        mg.a_2.c,
                        AnalyticsService::class,
                        lg.b_2("firebaseAnalyticsService"),
                        AppDefinitions(serviceConfig, 2),
                        Kind.Singleton,
                        emptyList()
                    )
                )
                module.b(factory)
                if (module.a) {
                    module.c(factory)
                }
                id.f_2.f(gg.b_2(module, factory), AnalyticsService::class)
                return Unit
            }

            26 -> {
                val module = input as jg.a_2
                val helpers = AppHelpers()
                val rootScope = mg.a_2.c
                val singleton = Kind.Singleton

                val trendingFactory = hg.d_2(
                    gg.a_2(rootScope, TrendingService::class, null, AppDefinitions(helpers, 3), singleton, emptyList())
                )
                module.b(trendingFactory)
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(trendingFactory)
                }
                id.f_2.f(gg.b_2(module, trendingFactory), TrendingService::class)

                val suggestionFactory = hg.d_2(
                    gg.a_2(rootScope, SuggestionService::class, null, AppDefinitions(helpers, 4), singleton, emptyList())
                )
                module.b(suggestionFactory)
                if (createdAtStart) {
                    module.c(suggestionFactory)
                }
                id.f_2.f(gg.b_2(module, suggestionFactory), SuggestionService::class)

                val factoryKind = Kind.Factory
                module.b(hg.a_2(gg.a_2(rootScope, TrendingSearchesWorker::class, null, AppDefinitions(5), factoryKind, emptyList())))
                module.b(hg.a_2(gg.a_2(rootScope, GoogleSearchViewModel::class, null, AppDefinitions(6), factoryKind, emptyList())))
                return Unit
            }

            27 -> return hiddenAppsModule(input)

            28 -> return launcherModule(input)

            else -> {
                val module = input as jg.a_2
                // This branch is reached for caseIndex 29, which launcherModule includes, and for
                // any other unlisted index.
                val locationConfig = LocationModuleConfig()
                val factory = hg.d_2(
                    gg.a_2(mg.a_2.c, LocationApis::class, null, ConfiguredDefinitions(locationConfig, 13), Kind.Singleton, emptyList())
                )
                module.b(factory)
                if (module.a) {
                    module.c(factory)
                }
                id.f_2.f(gg.b_2(module, factory), LocationApis::class)
                return Unit
            }
        }
    }
}
