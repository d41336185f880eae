@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(KoinInternalApi::class)

package app.deserializers

import androidx.work.ListenableWorker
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
import com.ralvolia.kmp.core.utils.MediaCompat
import com.rudderstack.android.sdk.core.A_2
import com.rudderstack.android.sdk.core.H_2
import api.CpaApi
import cpa.CpaApiHolder
import cpa.CpaOffersWrapper
import cpasetup.CpaModuleConfig
import app.di2.ModuleDefinition as AppDefinitions
import definitions.CoreDefinitions
import app.di2.DefinitionFactory as LauncherFactories
import app.di2.KoinModuleLambda as ModuleDeclarations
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
import easy.launcher.data.agenda.CalendarAgendaViewModel
import easy.launcher.data.gallery.PhotoGalleryViewModel
import easy.launcher.data.location.LocationService as LauncherLocationService
import easy.launcher.data.location.LocationModuleConfig
import easy.launcher.data.mru.MruViewModel
import easy.launcher.data.mru.MruExclusionList
import easy.launcher.data.potd.PhotoOfTheDayRepository
import easy.launcher.data.potd.PhotoOfTheDayViewModel
import easy.launcher.data.weather.WeatherService
import easy.launcher.data.weather.WeatherConditionsViewModel
import easy.launcher.iap.DonationViewModel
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
import allapps.hidden.HiddenAppsExclusions
import allapps.hidden.MruExclusionProvider
import ui.host.ContentHost
import ui.compose.ComposableContentWrapper
import app.weather.api.ApiHolder
import service.DefaultWeatherService
import service.WeatherService as ForecastProvider
import app.di.SwitchFunction2 as ConfiguredDefinitions
import functions.SwitchFunction
import app.search.remote.SuggestionService
import app.search.remote.TrendingService
import shared.AppHelpers
import httpsetup.HttpModuleConfig
import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import io.github.alexzhirkevich.compottie.internal.layers.NullLayer
import io.github.alexzhirkevich.compottie.internal.shapes.N_2 as Shape
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.launcher.wallpaper.WallpaperProvider
import com.ralvolia.core.location.data.LocationDataSource
import app.network.RemoteApi
import news.NewsApiFactory
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.ext.getFullName
import app.remote.presentation.RemoteViewModel
import news.data.SearchService
import news.data.SponsoredSearchRepository
import app.weather.api.WeatherDataSource

/**
 * Koin module bodies, Lottie serializer lookups and HTTP client settings, selected by [caseIndex].
 */
class ModuleConfigurator(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * Handles index 27: puts HiddenAppsDatabase and HiddenAppsDaos into the given Module as
     * singletons and returns Unit. launcherModule includes this branch inside a module created
     * with createdAtStart false, so on that path neither singleton is queued for eager creation
     * and both are built on first request. An input that is not a Module fails at the cast with
     * ClassCastException before anything is registered.
     */
    private fun hiddenAppsModule(input: Any?): Any {
        val module = input as Module
        // databaseConfig is created once per call and captured by both AppDefinitions below, so
        // the database and DAO creation code share this one object; another call to this branch
        // makes a new one.
        val databaseConfig = com.tejpratapsingh.pdfcreator.utils.a_2(4)
        val rootScope = ScopeRegistry.rootScopeQualifier
        val singleton = Kind.Singleton

        // BeanDefinition arguments, in order: scope qualifier, primary class, optional qualifier,
        // creation callable, kind and secondary types. The empty list leaves extra types to the
        // binds call further down, which appends to it.
        val databaseDefinition = BeanDefinition(rootScope, HiddenAppsDatabase::class, null, AppDefinitions(databaseConfig, 7), singleton, emptyList())
        // SingleInstanceFactory builds the database on its first request and hands back that
        // cached object for every later request in the same Koin container.
        val databaseFactory = SingleInstanceFactory(databaseDefinition)
        // indexPrimaryType saves this factory under a key formed from the primary class name, the
        // qualifier value (empty here, as the qualifier is null) and the scope qualifier. Without
        // this call, a lookup for HiddenAppsDatabase would not find the definition.
        module.indexPrimaryType(databaseFactory)
        // _createdAtStart holds the flag the module was built with. When it is true,
        // prepareForCreationAtStart adds the factory to the module's eager set and Koin builds the
        // instance during startup; when false the instance waits for its first request.
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(databaseFactory)
        }
        // binds with the primary class appends HiddenAppsDatabase to secondaryTypes and saves a
        // mapping under the same key indexPrimaryType already wrote, so that key still points at
        // this factory.
        KoinDefinition(module, databaseFactory).binds(arrayOf(HiddenAppsDatabase::class))

        // The DAO definition repeats the database steps with the same databaseConfig and reuses
        // the createdAtStart value read above, so the two singletons are either both eager or both
        // lazy.
        val daosDefinition = BeanDefinition(rootScope, HiddenAppsDaos::class, null, AppDefinitions(databaseConfig, 8), singleton, emptyList())
        val daosFactory = SingleInstanceFactory(daosDefinition)
        module.indexPrimaryType(daosFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(daosFactory)
        }
        KoinDefinition(module, daosFactory).binds(arrayOf(HiddenAppsDaos::class))
        return Unit
    }

    /**
     * Handles index 28 and builds the largest graph here: eight child modules through includes,
     * then eleven singletons whose eager start follows the input module's createdAtStart flag,
     * thirteen view-model Factory definitions with no extra types, and three worker factories
     * bound to ListenableWorker. Like the other Module branches it returns Unit and throws at the
     * cast for any other input type.
     */
    private fun launcherModule(input: Any?): Any {
        val module = input as Module
        // Each lambda runs with the new child Module as its receiver, so that child is the Module
        // the nested invoke casts. ModuleConfigurator(23), (27) and (29) land on the CPA branch,
        // hiddenAppsModule and the else branch that registers LocationApis. Passing false means
        // those ModuleConfigurator children read _createdAtStart as false and queue none of their
        // own singletons for eager start, whatever this module's flag is.
        module.includes(
            module(false) { ModuleConfigurator(23)(this) },
            module(false) { ModuleConfigurator(27)(this) },
            module(false) { ModuleConfigurator(29)(this) },
            module(false) { ModuleDeclarations(1)(this) },
            module(false) { ModuleDeclarations(2)(this) },
            module(false) { ModuleDeclarations(5)(this) },
            module(false) { ModuleDeclarations(6)(this) },
            module(false) { ModuleDeclarations(13)(this) }
        )
        val rootScope = ScopeRegistry.rootScopeQualifier
        val singleton = Kind.Singleton

        // HiddenAppsRepository lives in this parent module while the database and DAOs come from
        // the index 27 child; loading a module with its includes brings the children's mappings
        // into the same container, so the split does not change how these types are found.
        val repositoryDefinition = BeanDefinition(rootScope, HiddenAppsRepository::class, null, AppDefinitions(19), singleton, emptyList())
        val repositoryFactory = SingleInstanceFactory(repositoryDefinition)
        module.indexPrimaryType(repositoryFactory)
        // module._createdAtStart is read once and reused for every singleton below. The Factory
        // definitions further down never go through prepareForCreationAtStart, whatever its value.
        val createdAtStart = module._createdAtStart
        if (createdAtStart) {
            module.prepareForCreationAtStart(repositoryFactory)
        }

        val exclusionsDefinition = BeanDefinition(rootScope, HiddenAppsExclusions::class, null, AppDefinitions(11), singleton, emptyList())
        val exclusionsFactory = SingleInstanceFactory(exclusionsDefinition)
        module.indexPrimaryType(exclusionsFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(exclusionsFactory)
        }
        // HiddenAppsExclusions is also bound to MruExclusionProvider. MruExclusionList below gets the
        // same extra type.
        KoinDefinition(module, exclusionsFactory).binds(arrayOf(MruExclusionProvider::class))

        // Two classes named LocationService are imported, so the launcher's is aliased as
        // LauncherLocationService. The two have different full names and thus different keys: this
        // singleton answers only lookups for the launcher's class, while case 18 binds
        // LocationServiceImpl to the other one.
        val locationDefinition = BeanDefinition(rootScope, LauncherLocationService::class, null, AppDefinitions(20), singleton, emptyList())
        val locationFactory = SingleInstanceFactory(locationDefinition)
        module.indexPrimaryType(locationFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(locationFactory)
        }

        val mruDefinition = BeanDefinition(rootScope, MruExclusionList::class, null, AppDefinitions(21), singleton, emptyList())
        val mruFactory = SingleInstanceFactory(mruDefinition)
        module.indexPrimaryType(mruFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(mruFactory)
        }
        // HiddenAppsExclusions above and MruExclusionList here both write the key for
        // MruExclusionProvider with a null qualifier in the root scope. The module stores one
        // factory per key, so the order of these two definitions decides which class a plain
        // MruExclusionProvider lookup resolves to.
        KoinDefinition(module, mruFactory).binds(arrayOf(MruExclusionProvider::class))

        val photoDefinition = BeanDefinition(rootScope, PhotoOfTheDayRepository::class, null, AppDefinitions(22), singleton, emptyList())
        val photoFactory = SingleInstanceFactory(photoDefinition)
        module.indexPrimaryType(photoFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(photoFactory)
        }

        // WeatherService here is the launcher's easy.launcher.data.weather type; the forecast
        // service that case 22 binds is a different class imported under the alias
        // ForecastProvider, so the two never share a key.
        val weatherDefinition = BeanDefinition(rootScope, WeatherService::class, null, AppDefinitions(23), singleton, emptyList())
        val weatherFactory = SingleInstanceFactory(weatherDefinition)
        module.indexPrimaryType(weatherFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(weatherFactory)
        }

        val purchaseDefinition = BeanDefinition(rootScope, PurchasesRepository::class, null, AppDefinitions(24), singleton, emptyList())
        val purchaseFactory = SingleInstanceFactory(purchaseDefinition)
        module.indexPrimaryType(purchaseFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(purchaseFactory)
        }

        val homeRoleDefinition = BeanDefinition(rootScope, HomeRoleManager::class, null, AppDefinitions(25), singleton, emptyList())
        val homeRoleFactory = SingleInstanceFactory(homeRoleDefinition)
        module.indexPrimaryType(homeRoleFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(homeRoleFactory)
        }

        // ComposableContentWrapper is also bound to ContentHost, so a ContentHost lookup gets the
        // same cached wrapper object as a direct lookup, not a second instance.
        val contentHostDefinition = BeanDefinition(rootScope, ComposableContentWrapper::class, null, AppDefinitions(26), singleton, emptyList())
        val contentHostFactory = SingleInstanceFactory(contentHostDefinition)
        module.indexPrimaryType(contentHostFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(contentHostFactory)
        }
        KoinDefinition(module, contentHostFactory).binds(arrayOf(ContentHost::class))

        val wallpaperDefinition = BeanDefinition(rootScope, WallpaperProvider::class, null, AppDefinitions(27), singleton, emptyList())
        val wallpaperFactory = SingleInstanceFactory(wallpaperDefinition)
        module.indexPrimaryType(wallpaperFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(wallpaperFactory)
        }

        val workspaceStateDefinition = BeanDefinition(rootScope, PositiveOneAdsCache::class, null, AppDefinitions(28), singleton, emptyList())
        val workspaceStateFactory = SingleInstanceFactory(workspaceStateDefinition)
        module.indexPrimaryType(workspaceStateFactory)
        if (createdAtStart) {
            module.prepareForCreationAtStart(workspaceStateFactory)
        }

        // In Koin, a Factory definition builds a new instance for every request. So these view
        // models and use cases are never passed to prepareForCreationAtStart.
        val factoryKind = Kind.Factory
        // Each Factory definition gets its own FactoryInstanceFactory and no bound types, so every
        // request builds a fresh view model and a lookup has to name the exact class; asking for a
        // supertype or interface reaches none of these.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, HiddenAppsViewModel::class, null, AppDefinitions(29), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, AllAppsViewModel::class, null, LauncherFactories(0), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, CalendarAgendaViewModel::class, null, LauncherFactories(1), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, PhotoGalleryViewModel::class, null, LauncherFactories(2), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, MruViewModel::class, null, LauncherFactories(3), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, PhotoOfTheDayViewModel::class, null, LauncherFactories(4), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, WeatherConditionsViewModel::class, null, LauncherFactories(5), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, DonationViewModel::class, null, AppDefinitions(9), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, WeatherViewModel::class, null, AppDefinitions(10), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, WeatherMainNewsViewModel::class, null, AppDefinitions(12), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, WeatherMainViewModel::class, null, AppDefinitions(13), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, WeatherMapViewModel::class, null, AppDefinitions(14), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, NegativeOneViewModel::class, null, AppDefinitions(15), factoryKind, emptyList())))

        // Workers are qualified by their own class and bound to the worker base type
        val reminderWorkerFactory = FactoryInstanceFactory(
            BeanDefinition(rootScope, HomeRoleReminderWorker::class, TypeQualifier(HomeRoleReminderWorker::class), AppDefinitions(16), factoryKind, emptyList())
        )
        module.indexPrimaryType(reminderWorkerFactory)
        // binds keeps the definition's TypeQualifier, so the ListenableWorker key written here has
        // the worker's full class name as its middle segment. The three workers therefore get
        // three separate ListenableWorker keys, and resolving one through the base type needs both
        // ListenableWorker and the matching qualifier.
        KoinDefinition(module, reminderWorkerFactory).binds(arrayOf(ListenableWorker::class))

        val conditionsWorkerFactory = FactoryInstanceFactory(
            BeanDefinition(rootScope, CurrentConditionsNotificationWorker::class, TypeQualifier(CurrentConditionsNotificationWorker::class), AppDefinitions(17), factoryKind, emptyList())
        )
        module.indexPrimaryType(conditionsWorkerFactory)
        KoinDefinition(module, conditionsWorkerFactory).binds(arrayOf(ListenableWorker::class))

        val temperatureWorkerFactory = FactoryInstanceFactory(
            BeanDefinition(rootScope, CurrentTemperatureWorker::class, TypeQualifier(CurrentTemperatureWorker::class), AppDefinitions(18), factoryKind, emptyList())
        )
        module.indexPrimaryType(temperatureWorkerFactory)
        KoinDefinition(module, temperatureWorkerFactory).binds(arrayOf(ListenableWorker::class))
        return Unit
    }

    /**
     * Cases 0–4 ignore input and return a serializer. Case 7 needs a String. Cases 6, 9 and 10 set
     * fields on the object passed in. Every other case fills the Module passed in and returns
     * Unit. An input of the wrong type fails at the cast. Any index not listed, including 29 and
     * negative values, takes the else branch.
     */
    override fun invoke(input: Any?): Any? {
        // Dispatch looks only at caseIndex; each branch casts input itself, so a
        // ModuleConfigurator is tied to one input type for its whole life and the caller must pass
        // what that branch expects.
        when (caseIndex) {
            // serializer() is generated by the kotlinx.serialization plugin on @Serializable
            // classes, so cases 0 to 4 depend on NullLayer and the four Unsupported types staying
            // serializable.
            0 -> return NullLayer.serializer()

            1 -> return LottieAsset.UnsupportedAsset.serializer()

            2 -> return Shape.UnsupportedShape.serializer()

            3 -> return LayerEffect.UnsupportedEffect.serializer()

            4 -> return EffectValue.Unsupported.serializer()

            // Index 5 registers the remote-control graph: UserDataRepositoryImpl and
            // DiscoverDevicesUseCase as singletons that follow the module's flag, then nine
            // Factory definitions for the TV services and screen view models. None of them gets
            // bound types, so every lookup must name these concrete classes,
            // UserDataRepositoryImpl included.
            5 -> {
                val module = input as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val repositoryFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, UserDataRepositoryImpl::class, null, ModuleLambda(14), singleton, emptyList())
                )
                module.indexPrimaryType(repositoryFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }

                // As a singleton, DiscoverDevicesUseCase is created once and the same object is
                // handed to every request in the container, while the Factory definitions below
                // are rebuilt on each request.
                val discoverFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, DiscoverDevicesUseCase::class, null, SwitchFunction(3), singleton, emptyList())
                )
                module.indexPrimaryType(discoverFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(discoverFactory)
                }

                // TvServiceDecorator and the three service classes after it are factories, so any
                // state they build up lasts only as long as the object that requested them keeps
                // its reference.
                val factoryKind = Kind.Factory
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TvServiceDecorator::class, null, ModuleLambda(15), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, SamsungRemoteService::class, null, ModuleLambda(16), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, LgService::class, null, ModuleLambda(17), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, VizioService::class, null, ModuleLambda(18), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, IndexScreenViewModel::class, null, ModuleLambda(19), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, KeyboardViewModel::class, null, SwitchFunction(4), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, RemoteViewModel::class, null, SwitchFunction(5), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, AppsScreenViewModel::class, null, ModuleLambda(20), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, SettingsViewModel::class, null, SwitchFunction(6), factoryKind, emptyList())))
                return Unit
            }

            6 -> {
                // socketTimeoutMillis is left alone, so it keeps whatever value the config already
                // had when this branch runs.
                val timeout = input as HttpTimeoutConfig
                // Both timeouts take the same constant, and each setter checks its value before it
                // is assigned. Changing RemoteApi.TIMEOUT_MILLIS therefore moves the request and
                // connect timeouts together.
                val requestTimeout: Long? = RemoteApi.TIMEOUT_MILLIS
                timeout.requestTimeoutMillis = requestTimeout
                val secondTimeout: Long? = RemoteApi.TIMEOUT_MILLIS
                timeout.connectTimeoutMillis = secondTimeout
                return Unit
            }

            // Index 8 registers Ktor's HttpClientEngine and a Json instance as singletons, each
            // keyed only by its own class with no bound types; eager creation of both follows the
            // module's createdAtStart flag.
            8 -> {
                val module = input as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val engineFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, io.ktor.client.engine.HttpClientEngine::class, null, ModuleLambda(21), singleton, emptyList())
                )
                module.indexPrimaryType(engineFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(engineFactory)
                }

                val jsonFactory = SingleInstanceFactory(BeanDefinition(rootScope, Json::class, null, ModuleLambda(22), singleton, emptyList()))
                module.indexPrimaryType(jsonFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(jsonFactory)
                }
                return Unit
            }

            // Index 9 tunes a kotlinx.serialization JsonBuilder: output is indented, lenient mode
            // accepts relaxed input such as unquoted strings, unknown keys are skipped instead of
            // raising an error, @JsonNames aliases are not consulted when decoding, and with
            // explicitNulls false null properties are dropped on encode while missing nullable
            // properties decode as null.
            9 -> {
                val builder = input as JsonBuilder
                builder.prettyPrint = true
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.useAlternativeNames = false
                builder.explicitNulls = false
                return Unit
            }

            // Index 10 sets only the protocol and host of a Ktor URLBuilder; path, query and any
            // port already on the builder are kept. When the port is still at its default, the
            // built URL uses the HTTPS default port, 443.
            10 -> {
                val url = input as URLBuilder
                url.protocol = URLProtocol.HTTPS
                url.host = "api-dev.service.example"
                return Unit
            }

            // Index 11 is one of three AnalyticsService singletons, with cases 24 and 25, told
            // apart only by a StringQualifier. Its key is the AnalyticsService full name, then the
            // qualifier string, then the root scope qualifier, joined by colons. An unqualified
            // AnalyticsService request matches none of the three keys. Case 13 includes this
            // branch with createdAtStart true, so on that path the service is built at startup.
            11 -> {
                val module = input as Module
                val serviceConfig = A_2(17)
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AnalyticsService::class,
                        StringQualifier("adjustAnalyticsService"),
                        ModuleLambda(serviceConfig, 26),
                        Kind.Singleton,
                        emptyList()
                    )
                )
                module.indexPrimaryType(factory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                // binds reuses the definition's StringQualifier, so the AnalyticsService mapping
                // written here has the same qualified key as the primary index.
                KoinDefinition(module, factory).binds(arrayOf(AnalyticsService::class))
                return Unit
            }

            // Index 12 registers RewardAdManager as a singleton with no qualifier and no bound
            // types; eager creation follows the module's flag.
            12 -> {
                val module = input as Module
                val factory = SingleInstanceFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, RewardAdManager::class, null, ModuleLambda(27), Kind.Singleton, emptyList())
                )
                module.indexPrimaryType(factory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                return Unit
            }

            // Index 13 pulls in the three qualified AnalyticsService branches and registers
            // AnalyticsUtils, a List singleton and Analytics; only Analytics is forced eager
            // whatever this module's flag is.
            13 -> {
                val module = input as Module
                // analyticsConfig is made once here and captured by both the AnalyticsUtils and
                // List definitions, so their creation code shares one object per call.
                val analyticsConfig = com.tejpratapsingh.pdfcreator.utils.a_2(15)
                // The children are created with module(true), so inside them _createdAtStart is
                // true and the AnalyticsService singletons of cases 11, 24 and 25 are all queued
                // for eager creation at startup; the same flag reaches the module built by
                // ModuleDeclarations(7).
                module.includes(
                    module(true) { ModuleConfigurator(11)(this) },
                    module(true) { ModuleConfigurator(24)(this) },
                    module(true) { ModuleConfigurator(25)(this) },
                    module(true) { ModuleDeclarations(7)(this) }
                )
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val utilsFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, AnalyticsUtils::class, null, ModuleLambda(analyticsConfig, 28), singleton, emptyList())
                )
                module.indexPrimaryType(utilsFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(utilsFactory)
                }
                KoinDefinition(module, utilsFactory).binds(arrayOf(AnalyticsUtils::class))

                // The List definition is keyed by the raw List class. KClass carries no type
                // arguments, so the key is the same for a List of any element type, and any other
                // unqualified List definition in the root scope would land on this same key.
                val servicesFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, List::class, null, ModuleLambda(analyticsConfig, 29), singleton, emptyList())
                )
                module.indexPrimaryType(servicesFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(servicesFactory)
                }
                KoinDefinition(module, servicesFactory).binds(arrayOf(List::class))

                // Always created at start
                val analyticsFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, Analytics::class, null, CoreDefinitions(0), singleton, emptyList())
                )
                // Analytics gets no bound types, so it is found only by asking for the Analytics
                // class itself with no qualifier.
                module.indexPrimaryType(analyticsFactory)
                module.prepareForCreationAtStart(analyticsFactory)
                return Unit
            }

            14 -> {
                val module = input as Module
                // helpers is built with a plain constructor call, not resolved from Koin, so it is
                // a separate object from any AppHelpers that the Factory in case 19 produces.
                val helpers = AppHelpers()
                val factory = SingleInstanceFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, Attribution::class, null, CoreDefinitions(helpers, 1), Kind.Singleton, emptyList())
                )
                module.indexPrimaryType(factory)
                // Like Analytics in case 13, Attribution goes to prepareForCreationAtStart without
                // checking module._createdAtStart.
                module.prepareForCreationAtStart(factory)
                KoinDefinition(module, factory).binds(arrayOf(Attribution::class))
                return Unit
            }

            15 -> {
                val module = input as Module
                // barcodeConfig is shared by the database and DAO definitions; BarcodeRepository
                // and BarcodeViewModel are created without it.
                val barcodeConfig = BarcodeModuleConfig(2)
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val databaseFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, BarcodeDatabase::class, null, CoreDefinitions(barcodeConfig, 2), singleton, emptyList())
                )
                module.indexPrimaryType(databaseFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(databaseFactory)
                }
                KoinDefinition(module, databaseFactory).binds(arrayOf(BarcodeDatabase::class))

                val daoFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, BarcodeDao::class, null, CoreDefinitions(barcodeConfig, 3), singleton, emptyList())
                )
                module.indexPrimaryType(daoFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(daoFactory)
                }
                KoinDefinition(module, daoFactory).binds(arrayOf(BarcodeDao::class))

                val repositoryFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, BarcodeRepository::class, null, CoreDefinitions(4), singleton, emptyList())
                )
                module.indexPrimaryType(repositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }

                // BarcodeViewModel is a Factory, so unlike the three singletons above it is
                // rebuilt for each request and never queued for eager start.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, BarcodeViewModel::class, null, CoreDefinitions(5), Kind.Factory, emptyList())))
                return Unit
            }

            16 -> {
                // Nothing is registered here, but the cast still rejects any input that is not a
                // Module.
                input as Module
                return Unit
            }

            // Index 17 registers BillingService as a singleton bound to the billing library's
            // PurchasesUpdatedListener, so a request for the listener returns the same cached
            // BillingService. The two view models after it are factories and get a fresh object
            // per request.
            17 -> {
                val module = input as Module
                val rootScope = ScopeRegistry.rootScopeQualifier
                val billingFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, BillingService::class, null, CoreDefinitions(6), Kind.Singleton, emptyList())
                )
                module.indexPrimaryType(billingFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(billingFactory)
                }
                KoinDefinition(module, billingFactory).binds(arrayOf(PurchasesUpdatedListener::class))

                val factoryKind = Kind.Factory
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, AdFreeViewModel::class, null, CoreDefinitions(7), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, BillingViewModel::class, null, CoreDefinitions(8), factoryKind, emptyList())))
                return Unit
            }

            18 -> {
                val module = input as Module
                // Index 18 first includes a module filled by HttpModuleConfig, then binds
                // RetrofitLocationDataSource to LocationDataSource and LocationServiceImpl to the
                // core LocationService, not the launcher's aliased one; both are lazy unless the
                // module's flag is set.
                module.includes(module(false) { HttpModuleConfig()(this) })
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val retrofitFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, RetrofitLocationDataSource::class, null, CoreDefinitions(9), singleton, emptyList())
                )
                module.indexPrimaryType(retrofitFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(retrofitFactory)
                }
                KoinDefinition(module, retrofitFactory).binds(arrayOf(LocationDataSource::class))

                val serviceFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, LocationServiceImpl::class, null, CoreDefinitions(10), singleton, emptyList())
                )
                module.indexPrimaryType(serviceFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(serviceFactory)
                }
                KoinDefinition(module, serviceFactory).binds(arrayOf(LocationService::class))
                return Unit
            }

            19 -> {
                val module = input as Module
                // Unlike cases 18 and 22, this branch does not include an HttpModuleConfig module;
                // it passes a fresh HttpModuleConfig object to the OkHttpClient creation code
                // instead.
                val httpConfig = HttpModuleConfig()
                val rootScope = ScopeRegistry.rootScopeQualifier
                val clientFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, OkHttpClient::class, null, ConfiguredDefinitions(httpConfig, 11), Kind.Singleton, emptyList())
                )
                module.indexPrimaryType(clientFactory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(clientFactory)
                }
                KoinDefinition(module, clientFactory).binds(arrayOf(OkHttpClient::class))

                // AppHelpers is a Factory, so each request builds a new object; the AppHelpers
                // objects that cases 14 and 26 construct directly are separate from these.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, AppHelpers::class, null, CoreDefinitions(11), Kind.Factory, emptyList())))
                return Unit
            }

            20 -> {
                val module = input as Module
                // newsFactory is created once per call and captured by both API definitions, so
                // NewsApis and RealtimeNewsApis are built from the same NewsApiFactory object.
                val newsFactory = NewsApiFactory()
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val newsApisFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, NewsApis::class, null, CoreDefinitions(newsFactory, 12), singleton, emptyList())
                )
                module.indexPrimaryType(newsApisFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(newsApisFactory)
                }
                KoinDefinition(module, newsApisFactory).binds(arrayOf(NewsApis::class))

                val realtimeFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, RealtimeNewsApis::class, null, CoreDefinitions(newsFactory, 13), singleton, emptyList())
                )
                module.indexPrimaryType(realtimeFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(realtimeFactory)
                }
                KoinDefinition(module, realtimeFactory).binds(arrayOf(RealtimeNewsApis::class))
                return Unit
            }

            21 -> {
                val module = input as Module
                // Index 21 includes the index 26 child, which brings TrendingService,
                // SuggestionService, TrendingSearchesWorker and GoogleSearchViewModel; that
                // child's singletons stay lazy because it is created with false.
                module.includes(module(false) { ModuleConfigurator(26)(this) })
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val dataSourceFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, SponsoredSearchRepository::class, null, CoreDefinitions(14), singleton, emptyList())
                )
                module.indexPrimaryType(dataSourceFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(dataSourceFactory)
                }
                // SponsoredSearchRepository is reached either by its own class or through
                // SearchService; both keys share this singleton factory, so both return one cached
                // object.
                KoinDefinition(module, dataSourceFactory).binds(arrayOf(SearchService::class))

                val repositoryFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, SearchRepositoryImpl::class, null, CoreDefinitions(15), singleton, emptyList())
                )
                module.indexPrimaryType(repositoryFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(repositoryFactory)
                }
                KoinDefinition(module, repositoryFactory).binds(arrayOf(SearchRepository::class))

                val searchServiceDefinition = BeanDefinition(
                    rootScope, EetSearchService::class, null, CoreDefinitions(16), Kind.Factory, emptyList()
                )
                // EetSearchService is a Factory, so each request through DefaultLifecycleObserver,
                // ConnectionCallback or its own class builds a new instance; the loop below only
                // adds keys and never creates one.
                val searchServiceFactory = FactoryInstanceFactory(searchServiceDefinition)
                module.indexPrimaryType(searchServiceFactory)
                val binding = KoinDefinition(module, searchServiceFactory)
                val boundClasses = arrayOf<KClass<*>>(
                    androidx.lifecycle.DefaultLifecycleObserver::class,
                    CustomTabsActivityHelper.ConnectionCallback::class
                )
                // The extra classes go into the definition's secondaryTypes and also get one key each from the
                // loop below. Editing boundClasses changes both places together.
                searchServiceDefinition.secondaryTypes = searchServiceDefinition.secondaryTypes + boundClasses
                // Register the factory under "type:qualifier:scope" for each extra bound type
                for (boundClass in boundClasses) {
                    // binding.factory and its definition do not change between iterations, so every
                    // class in boundClasses maps to the same instance factory.
                    val instanceFactory = binding.factory
                    val definition = instanceFactory.beanDefinition
                    val qualifier = definition.qualifier
                    // The key joins the bound class, the qualifier's value and the scope qualifier
                    // with ':' between them. EetSearchService is declared with a null qualifier, so the
                    // middle segment is empty and the key holds two adjacent colons.
                    val mapping = StringBuilder()
                        .append(boundClass.getFullName())
                        .append(':')
                        .append(qualifier?.value ?: "")
                        .append(':')
                        .append(definition.scopeQualifier)
                        .toString()
                    binding.module.saveMapping(mapping, instanceFactory)
                }
                return Unit
            }

            22 -> {
                val module = input as Module
                // Index 22 includes three children: a module built with MediaCompat(0) as its
                // declaration, one filled by HttpModuleConfig and one from ModuleDeclarations(12).
                // All three use createdAtStart false.
                module.includes(
                    module(false, MediaCompat(0)),
                    module(false) { HttpModuleConfig()(this) },
                    module(false) { ModuleDeclarations(12)(this) }
                )
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val retrofitFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, RetrofitWeatherDataSource::class, null, CoreDefinitions(17), singleton, emptyList())
                )
                module.indexPrimaryType(retrofitFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(retrofitFactory)
                }
                // RetrofitWeatherDataSource is reached through WeatherDataSource or its own class;
                // HurricanesRepositoryImpl and OfflineFirstWeatherRepository below follow the same
                // pattern with their own bound types.
                KoinDefinition(module, retrofitFactory).binds(arrayOf(WeatherDataSource::class))

                val hurricanesFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, HurricanesRepositoryImpl::class, null, CoreDefinitions(18), singleton, emptyList())
                )
                module.indexPrimaryType(hurricanesFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(hurricanesFactory)
                }
                KoinDefinition(module, hurricanesFactory).binds(arrayOf(HurricanesRepository::class))

                val weatherFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, OfflineFirstWeatherRepository::class, null, CoreDefinitions(19), singleton, emptyList())
                )
                module.indexPrimaryType(weatherFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(weatherFactory)
                }
                KoinDefinition(module, weatherFactory).binds(arrayOf(WeatherMarker::class))

                // ApiHolder gets no bound type, so it is found only by its own class with no
                // qualifier.
                val apiHolderFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, ApiHolder::class, null, CoreDefinitions(20), singleton, emptyList())
                )
                module.indexPrimaryType(apiHolderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(apiHolderFactory)
                }

                // ForecastProvider aliases service.WeatherService, so a request for that interface
                // returns this cached DefaultWeatherService.
                val forecastFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, DefaultWeatherService::class, null, CoreDefinitions(21), singleton, emptyList())
                )
                module.indexPrimaryType(forecastFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(forecastFactory)
                }
                KoinDefinition(module, forecastFactory).binds(arrayOf(ForecastProvider::class))
                return Unit
            }

            // Index 23 is the CPA graph that launcherModule includes with createdAtStart false, so
            // on that path its five singletons are lazy.
            23 -> {
                val module = input as Module
                // cpaConfig is made once per call and captured by the database, flags and API
                // definitions; CpaOffersWrapper and CpaApiHolder are created without it.
                val cpaConfig = CpaModuleConfig()
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val databaseFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, CpaInstallsDatabase::class, null, CoreDefinitions(cpaConfig, 23), singleton, emptyList())
                )
                module.indexPrimaryType(databaseFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(databaseFactory)
                }
                KoinDefinition(module, databaseFactory).binds(arrayOf(CpaInstallsDatabase::class))

                val flagsFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, ConfigFlags::class, null, ConfiguredDefinitions(cpaConfig, 12), singleton, emptyList())
                )
                module.indexPrimaryType(flagsFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(flagsFactory)
                }
                KoinDefinition(module, flagsFactory).binds(arrayOf(ConfigFlags::class))

                val apiFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, CpaApi::class, null, CoreDefinitions(cpaConfig, 24), singleton, emptyList())
                )
                module.indexPrimaryType(apiFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(apiFactory)
                }
                KoinDefinition(module, apiFactory).binds(arrayOf(CpaApi::class))

                val offersFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, CpaOffersWrapper::class, null, CoreDefinitions(25), singleton, emptyList())
                )
                module.indexPrimaryType(offersFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(offersFactory)
                }

                val apiHolderFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, CpaApiHolder::class, null, CoreDefinitions(26), singleton, emptyList())
                )
                module.indexPrimaryType(apiHolderFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(apiHolderFactory)
                }

                val factoryKind = Kind.Factory
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ExploreViewModel::class, null, CoreDefinitions(27), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TopLevelCategoryViewModel::class, null, CoreDefinitions(28), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, CpaContentViewModel::class, null, CoreDefinitions(29), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, CpaInstallsViewModel::class, null, AppDefinitions(0), factoryKind, emptyList())))

                // CpaInstallsWorker follows the launcher workers: a TypeQualifier of its own class
                // plus a ListenableWorker binding, giving a ListenableWorker key with the worker's
                // full name in the middle.
                val workerFactory = FactoryInstanceFactory(
                    BeanDefinition(rootScope, CpaInstallsWorker::class, TypeQualifier(CpaInstallsWorker::class), CoreDefinitions(22), factoryKind, emptyList())
                )
                module.indexPrimaryType(workerFactory)
                KoinDefinition(module, workerFactory).binds(arrayOf(ListenableWorker::class))
                return Unit
            }

            // Index 24 repeats case 11's shape with its own qualifier string and a fresh
            // serviceConfig, giving AnalyticsService a second distinct qualified key.
            24 -> {
                val module = input as Module
                val serviceConfig = A_2(18)
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AnalyticsService::class,
                        StringQualifier("debugAnalyticsService"),
                        AppDefinitions(serviceConfig, 1),
                        Kind.Singleton,
                        emptyList()
                    )
                )
                module.indexPrimaryType(factory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                KoinDefinition(module, factory).binds(arrayOf(AnalyticsService::class))
                return Unit
            }

            // Index 25 is the third qualified AnalyticsService; its key differs from those of
            // cases 11 and 24 only in the qualifier segment.
            25 -> {
                val module = input as Module
                val serviceConfig = H_2(18)
                val factory = SingleInstanceFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AnalyticsService::class,
                        StringQualifier("firebaseAnalyticsService"),
                        AppDefinitions(serviceConfig, 2),
                        Kind.Singleton,
                        emptyList()
                    )
                )
                module.indexPrimaryType(factory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                KoinDefinition(module, factory).binds(arrayOf(AnalyticsService::class))
                return Unit
            }

            26 -> {
                val module = input as Module
                // helpers is one directly constructed object per call, captured by both
                // TrendingService and SuggestionService, so the two singletons share it.
                val helpers = AppHelpers()
                val rootScope = ScopeRegistry.rootScopeQualifier
                val singleton = Kind.Singleton

                val trendingFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, TrendingService::class, null, AppDefinitions(helpers, 3), singleton, emptyList())
                )
                module.indexPrimaryType(trendingFactory)
                val createdAtStart = module._createdAtStart
                if (createdAtStart) {
                    module.prepareForCreationAtStart(trendingFactory)
                }
                KoinDefinition(module, trendingFactory).binds(arrayOf(TrendingService::class))

                val suggestionFactory = SingleInstanceFactory(
                    BeanDefinition(rootScope, SuggestionService::class, null, AppDefinitions(helpers, 4), singleton, emptyList())
                )
                module.indexPrimaryType(suggestionFactory)
                if (createdAtStart) {
                    module.prepareForCreationAtStart(suggestionFactory)
                }
                KoinDefinition(module, suggestionFactory).binds(arrayOf(SuggestionService::class))

                val factoryKind = Kind.Factory
                // TrendingSearchesWorker is keyed only by its own class, with no qualifier and no
                // ListenableWorker binding, so it does not appear among the ListenableWorker keys
                // written by cases 23 and 28.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, TrendingSearchesWorker::class, null, AppDefinitions(5), factoryKind, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, GoogleSearchViewModel::class, null, AppDefinitions(6), factoryKind, emptyList())))
                return Unit
            }

            // Index 27 delegates to hiddenAppsModule, which returns Unit after registering;
            // launcherModule also reaches it through its includes.
            27 -> return hiddenAppsModule(input)

            // Index 28 delegates to launcherModule; the module(false) calls there run their
            // lambdas at once, so branches 23, 27 and 29 also execute during this same call.
            28 -> return launcherModule(input)

            else -> {
                // Reached by launcherModule's ModuleConfigurator(29) and by every index without
                // its own branch. It registers LocationApis as a singleton built with a fresh
                // LocationModuleConfig, bound to its own class, with eager creation following the
                // module's flag.
                val module = input as Module
                val locationConfig = LocationModuleConfig()
                val factory = SingleInstanceFactory(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, LocationApis::class, null, ConfiguredDefinitions(locationConfig, 13), Kind.Singleton, emptyList())
                )
                module.indexPrimaryType(factory)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                KoinDefinition(module, factory).binds(arrayOf(LocationApis::class))
                return Unit
            }
        }
    }
}
