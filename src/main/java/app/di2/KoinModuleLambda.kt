/*
 * Holds a set of Koin module bodies and a few small callbacks in one function object, and the
 * integer passed at construction picks which one runs. Each module-building case gets a Module and
 * wraps every definition in a BeanDefinition on the root scope. It registers each one with
 * indexPrimaryType, queues some singletons for eager creation, and usually adds lookup types with
 * binds. Singletons use SingleInstanceFactory, which keeps one instance per container, while
 * factories use FactoryInstanceFactory and build a new object on each lookup. Case 1 includes case
 * 0, and case 9 includes cases 8 and 10, so those definitions load wherever the hosting module
 * loads; the other cases return a constant, a cast value, a name or a preference store, or write a
 * flag into a map. The file-level suppressions and opt-in allow the direct calls into Koin's
 * internal registration API used throughout.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di2

import android.content.Context
import androidx.work.ListenableWorker
import ads.impression.AdCache
import app.article.reaction.SearchDaoHolder
import config.ModuleConfig as BaseModule
import dispatchers.AppDispatchers
import settings.ModuleSettings as CommonModule
import app.converters.TagsListConverter
import app.deserializers.ModuleConfigurator
import org.koin.core.qualifier.named
import app.di.SwitchFunction2 as DefinitionLambda
import navigation.ActivityLauncher
import app.mru.UsageDao
import app.news.topics.NewsTopicProvider
import app.news.topics.NewsTopicSource
import app.notes.db.NoteDaoProvider
import app.preferences.PreferenceStore
import h3.AppUsageRepository
import wallpapers.api.WallpapersApi
import com.ralvolia.api.launcher.LauncherApis
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.core.analytics.AnalyticsService
import com.ralvolia.core.sad.RoleRequester
import com.ralvolia.core.weather.database.WeatherDatabase
import com.ralvolia.core.weather.database.dao.WeatherDataDao
import com.ralvolia.feature.mru.database.MruDatabase
import com.ralvolia.feature.mru.repository.MruRepository
import com.ralvolia.feature.mru.repository.MruRepositoryImpl
import com.ralvolia.feature.mru.work.MruDailyResetWorker
import com.ralvolia.feature.notes.db.NoteDatabase
import com.ralvolia.feature.notes.ui.NoteEditViewModel
import com.ralvolia.feature.notes.ui.EetNotesListViewModel as NotesSortViewModel
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.ralvolia.feature.search2.database.Search2Database
import com.ralvolia.feature.search2.ui.main.SearchActionsViewModel
import com.ralvolia.feature.search2.ui.main.SearchContentViewModel
import com.ralvolia.feature.search2.ui.main.SearchSuggestionsViewModel
import com.ralvolia.feature.search2.ui.post.SponsoredPostViewModel
import com.ralvolia.feature.search2.ui.posts.PostsViewModel
import com.ralvolia.feature.search2_alt.ui.main.ContentViewModel
import com.ralvolia.feature.search2_alt.ui.main.ManageTopicsViewModel
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel
import com.ralvolia.feature.wallpapers.ui.WallpapersViewModel
import com.ralvolia.feature.wallpapers.util.WallpaperDownloader
import com.ralvolia.kmp.core.utils.MediaCompat
import com.ralvolia.kmp.core.utils.ScreenshotSharer
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.rudderstack.android.sdk.core.H_2
import easy.launcher.data.weather.WeatherDao
import easy.launcher.data.weather.WeatherUtils
import easy.launcher.iap.EmptyHolder
import easy.launcher.iap.PurchasesDataSource
import easy.launcher.network.ApiProvider
import easy.launcher.news.data.NewsDaoImpl
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import easy.launcher.news.ui.EetNewsSourceViewModel
import easy.launcher.news.ui.EetNewsSourcesViewModel
import easy.launcher.news.ui.EetNewsUserViewModel
import easy.launcher.news.ui.NewsListViewModel
import easy.launcher.news.ui.SearchViewModel
import org.koin.dsl.module
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.binds

/** Koin module declarations and small callbacks, selected by [`$id`]. */
class KoinModuleLambda(@JvmField val `$id`: Int) : (Any?) -> Any? {
  /**
   * Every case that builds a module casts p1 to Module, so a null or differently typed argument
   * throws instead of returning Unit. Cases 5, 14, 17 and any unknown id ignore p1 entirely.
   */
  override fun invoke(p1: Any?): Any? = when (`$id`) {
    // Case 0 registers MruDatabase, UsageDao and MruRepositoryImpl as singletons and
    // MruDailyResetWorker as a factory; the first two share one TagsListConverter, passed to
    // DefinitionFactory with indices 6 and 7, so both definitions hold the same object.
    0 -> {
      // The cast fails for a null or non-Module argument before any definition is created, so a
      // wrong call leaves nothing half-registered in the module.
      val koinModule = p1 as Module
      val tagsListConverter = TagsListConverter()
      val definition = DefinitionFactory(tagsListConverter, 6)
      // Every definition in this class sits in the root scope, so it resolves without opening any
      // custom scope.
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      // The last argument is the secondary-type list; it starts empty and is filled only by the
      // binds call made on the wrapped factory below.
      val beanDefinition = BeanDefinition(scopeQualifier, MruDatabase::class, null, definition, kind,
          emptyList<KClass<*>>())
      // SingleInstanceFactory builds the database on its first lookup and returns that same object
      // on every later lookup, matching the Kind.Singleton entry.
      val factory = SingleInstanceFactory(beanDefinition)
      // indexPrimaryType stores the factory under a key made from MruDatabase, the null qualifier
      // and the root scope, which is the key an unqualified lookup for MruDatabase uses.
      koinModule.indexPrimaryType(factory)
      // The flag is read once and reused for every singleton in this case; when case 1 wraps this
      // body with module(false) it is false, so these singletons stay lazy.
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        // Queued singletons are built when Koin starts rather than on their first injection.
        koinModule.prepareForCreationAtStart(factory)
      }
      // Wrapping the factory in KoinDefinition gives access to binds, which appends the listed
      // types to the definition's secondary types and indexes them in the module under the same
      // qualifier and scope.
      KoinDefinition(koinModule, factory).binds(arrayOf(MruDatabase::class))
      val definition_1 = DefinitionFactory(tagsListConverter, 7)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, UsageDao::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(arrayOf(UsageDao::class))
      // Unlike the two definitions above, this one is given only an index and no shared object
      // from this case.
      val definition_2 = DefinitionFactory(8)
      val beanDefinition_2 = BeanDefinition(scopeQualifier, MruRepositoryImpl::class, null, definition_2,
          kind, emptyList<KClass<*>>())
      val factory_2 = SingleInstanceFactory(beanDefinition_2)
      koinModule.indexPrimaryType(factory_2)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_2)
      }
      // Binding to MruRepository adds a second key for this singleton, so lookups by MruRepository
      // return the MruRepositoryImpl instance; without it only the implementation class would
      // resolve.
      KoinDefinition(koinModule, factory_2).binds(arrayOf(MruRepository::class))
      val definition_3 = DefinitionFactory(9)
      // Qualifying the worker by its own type makes its ListenableWorker binding key unique, so
      // other workers bound to ListenableWorker with their own qualifiers do not collide with it.
      val workerQualifier = TypeQualifier(MruDailyResetWorker::class)
      val kind_1 = Kind.Factory
      val beanDefinition_3 = BeanDefinition(scopeQualifier, MruDailyResetWorker::class, workerQualifier,
          definition_3, kind_1, emptyList<KClass<*>>())
      // A factory builds a new worker on every lookup, and factories are never queued for start-up
      // creation, which is why no createdAtStart check follows.
      val factory_3 = FactoryInstanceFactory(beanDefinition_3)
      koinModule.indexPrimaryType(factory_3)
      // The worker is tied to ListenableWorker rather than to its own class, so code resolving by ListenableWorker reaches
      // this definition.
      KoinDefinition(koinModule, factory_3).binds(arrayOf(ListenableWorker::class))
      Unit
    }
    // Included modules are merged in when Koin loads the host module, so case 0's entries become
    // visible wherever this module is used, without being re-declared here.
    1 -> {
      val koinModule = p1 as Module
      // receiver of the inlined module extension
      TagsListConverter()
      // Module 1 consists only of the declarations from case 0, wrapped by module with false.
      koinModule.includes(module(false) { KoinModuleLambda(0)(this) })
      Unit
    }
    // Case 2 registers three API singletons that share one ApiProvider, passed to
    // DefinitionFactory with indices 10, 11 and 12, so any state that provider holds is common to
    // all three.
    2 -> {
      val koinModule = p1 as Module
      val apiProvider = ApiProvider()
      val definition = DefinitionFactory(apiProvider, 10)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, LauncherApis::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      KoinDefinition(koinModule, factory).binds(arrayOf(LauncherApis::class))
      val definition_1 = DefinitionFactory(apiProvider, 11)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, NewsApis::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(arrayOf(NewsApis::class))
      val definition_2 = DefinitionFactory(apiProvider, 12)
      val beanDefinition_2 = BeanDefinition(scopeQualifier, RealtimeNewsApis::class, null, definition_2,
          kind, emptyList<KClass<*>>())
      val factory_2 = SingleInstanceFactory(beanDefinition_2)
      koinModule.indexPrimaryType(factory_2)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_2)
      }
      KoinDefinition(koinModule, factory_2).binds(arrayOf(RealtimeNewsApis::class))
      Unit
    }
    // Case 3 first includes the module ActivityLauncher builds from a new CommonModule. It then
    // registers NewsDatabase and NewsDaoImpl, which share the object from H_2(4) through indices
    // 13 and 14, then a NewsRepository singleton and five view-model factories.
    3 -> {
      val koinModule = p1 as Module
      val driverFactory = H_2(4)
      koinModule.includes(ActivityLauncher.createModule(CommonModule()))
      val definition = DefinitionFactory(driverFactory, 13)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, NewsDatabase::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      KoinDefinition(koinModule, factory).binds(arrayOf(NewsDatabase::class))
      val definition_1 = DefinitionFactory(driverFactory, 14)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, NewsDaoImpl::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(arrayOf(NewsDaoImpl::class))
      // NewsRepository gets no binds call, so it resolves only by its own class with no qualifier.
      val definition_2 = DefinitionFactory(15)
      val beanDefinition_2 = BeanDefinition(scopeQualifier, NewsRepository::class, null, definition_2,
          kind, emptyList<KClass<*>>())
      val factory_2 = SingleInstanceFactory(beanDefinition_2)
      koinModule.indexPrimaryType(factory_2)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_2)
      }
      // View models are Kind.Factory entries, so each lookup through Koin builds a new instance;
      // two requests for NewsListViewModel yield two separate objects.
      val definition_3 = DefinitionFactory(16)
      val kind_1 = Kind.Factory
      val beanDefinition_3 = BeanDefinition(scopeQualifier, NewsListViewModel::class, null, definition_3,
          kind_1, emptyList<KClass<*>>())
      // These factories are only indexed, not wrapped in KoinDefinition, so they carry no
      // secondary types and need no eager-start check.
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_3))
      val definition_4 = DefinitionFactory(17)
      val beanDefinition_4 = BeanDefinition(scopeQualifier, SearchViewModel::class, null, definition_4,
          kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_4))
      val definition_5 = DefinitionFactory(18)
      val beanDefinition_5 = BeanDefinition(scopeQualifier, EetNewsSourceViewModel::class, null,
          definition_5, kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_5))
      val definition_6 = DefinitionFactory(19)
      val beanDefinition_6 = BeanDefinition(scopeQualifier, EetNewsSourcesViewModel::class, null,
          definition_6, kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_6))
      val definition_7 = DefinitionFactory(20)
      val beanDefinition_7 = BeanDefinition(scopeQualifier, EetNewsUserViewModel::class, null,
          definition_7, kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_7))
      Unit
    }
    // Case 4 registers NoteDatabase and NoteDaoProvider singletons that share the object from
    // a_2(8) through indices 21 and 22, plus two view-model factories with indices 23 and 24.
    4 -> {
      val koinModule = p1 as Module
      val driverFactory = com.tejpratapsingh.pdfcreator.utils.a_2(8)
      val definition = DefinitionFactory(driverFactory, 21)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, NoteDatabase::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      KoinDefinition(koinModule, factory).binds(arrayOf(NoteDatabase::class))
      val definition_1 = DefinitionFactory(driverFactory, 22)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, NoteDaoProvider::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(arrayOf(NoteDaoProvider::class))
      val definition_2 = DefinitionFactory(23)
      val kind_1 = Kind.Factory
      val beanDefinition_2 = BeanDefinition(scopeQualifier, NoteEditViewModel::class, null, definition_2,
          kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_2))
      val definition_3 = DefinitionFactory(24)
      val beanDefinition_3 = BeanDefinition(scopeQualifier, NotesSortViewModel::class, null, definition_3,
          kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_3))
      Unit
    }
    5 -> Unit
    // Case 6 registers a CoroutineScope singleton under the PurchasesScope qualifier and a
    // PurchasesDataSource singleton, both built by PurchasesDefinition over one shared EmptyHolder
    // with indices 0 and 1.
    6 -> {
      val koinModule = p1 as Module
      val purchasesDataSourceFactory = EmptyHolder()
      // The qualifier keeps this scope apart from any other CoroutineScope definition; callers
      // must ask with the same "PurchasesScope" string, since an unqualified CoroutineScope lookup
      // uses a different key.
      val purchasesScopeQualifier = StringQualifier("PurchasesScope")
      val definition = PurchasesDefinition(purchasesDataSourceFactory, 0)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, CoroutineScope::class, purchasesScopeQualifier,
          definition, kind, emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      // The binding is indexed under the same qualifier, so the CoroutineScope type is still
      // reachable only together with "PurchasesScope".
      KoinDefinition(koinModule, factory).binds(arrayOf(CoroutineScope::class))
      val definition_1 = PurchasesDefinition(purchasesDataSourceFactory, 1)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, PurchasesDataSource::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(arrayOf(PurchasesDataSource::class))
      Unit
    }
    // Case 7 registers a qualified AnalyticsService singleton and two Set singletons, all three
    // built from the object returned by a_2(18) with indices 25, 26 and 27.
    7 -> {
      val koinModule = p1 as Module
      val rudderstackEventAllowListFactory = com.tejpratapsingh.pdfcreator.utils.a_2(18)
      // Callers must request the service with named "rudderstackAnalyticsService"; an unqualified
      // AnalyticsService lookup does not reach this entry.
      val qualifier = StringQualifier("rudderstackAnalyticsService")
      val definition = DefinitionFactory(rudderstackEventAllowListFactory, 25)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, AnalyticsService::class, qualifier, definition,
          kind, emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      KoinDefinition(koinModule, factory).binds(arrayOf(AnalyticsService::class))
      val rudderstackEventAllowListQualifier = StringQualifier("rudderstackEventAllowList")
      val definition_1 = DefinitionFactory(rudderstackEventAllowListFactory, 26)
      // Set::class carries no element type, so the two Set entries differ only by qualifier, and a
      // lookup without the matching name reaches neither of them.
      val beanDefinition_1 = BeanDefinition(scopeQualifier, Set::class,
          rudderstackEventAllowListQualifier, definition_1, kind, emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(arrayOf(Set::class))
      // A Set lookup with named "rudderstackIdentifyAllowList" reaches the entry below, while the
      // "rudderstackEventAllowList" name reaches the one above.
      val rudderstackIdentifyAllowListQualifier = StringQualifier("rudderstackIdentifyAllowList")
      val definition_2 = DefinitionFactory(rudderstackEventAllowListFactory, 27)
      val beanDefinition_2 = BeanDefinition(scopeQualifier, Set::class,
          rudderstackIdentifyAllowListQualifier, definition_2, kind, emptyList<KClass<*>>())
      val factory_2 = SingleInstanceFactory(beanDefinition_2)
      koinModule.indexPrimaryType(factory_2)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_2)
      }
      KoinDefinition(koinModule, factory_2).binds(arrayOf(Set::class))
      Unit
    }
    // Case 8 registers NewsTopicProvider as a singleton and three view-model factories:
    // ContentViewModel uses DefinitionFactory index 29, and the other two use ModuleDefinitions2
    // indices 0 and 1.
    8 -> {
      val koinModule = p1 as Module
      val definition = DefinitionFactory(28)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, NewsTopicProvider::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      if (koinModule._createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      // Binding to NewsTopicSource adds a second key for the same singleton, so lookups by either
      // NewsTopicProvider or NewsTopicSource return one shared instance.
      KoinDefinition(koinModule, factory).binds(arrayOf(NewsTopicSource::class))
      val definition_1 = DefinitionFactory(29)
      val kind_1 = Kind.Factory
      val beanDefinition_1 = BeanDefinition(scopeQualifier, ContentViewModel::class, null, definition_1,
          kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_1))
      val definition_2 = ModuleDefinitions2(0)
      val beanDefinition_2 = BeanDefinition(scopeQualifier, ManageTopicsViewModel::class, null,
          definition_2, kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_2))
      val definition_3 = ModuleDefinitions2(1)
      val beanDefinition_3 = BeanDefinition(scopeQualifier, SearchAltViewModel::class, null, definition_3,
          kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_3))
      Unit
    }
    // Case 9 includes seven modules: the MediaCompat module, the dispatcher module, the launcher
    // module, two ModuleConfigurator bodies, and cases 8 and 10 of this class. It then adds its
    // own database, DAO holder, ad cache and five view-model factories.
    9 -> {
      val koinModule = p1 as Module
      // androidDriverFactory is shared by the Search2Database and SearchDaoHolder definitions. The
      // separate MediaCompat(0) passed to its module is a different instance.
      val androidDriverFactory = MediaCompat(0)
      val utilsModule = module(false, MediaCompat(0))
      val baseModule = AppDispatchers.createModule(BaseModule())
      val appDetailsModule = ActivityLauncher.createModule(CommonModule())
      // receivers of the inlined module extensions
      MediaCompat(0)
      // ModuleConfigurator bodies 22 and 21 are wrapped with module(false), so the module-level
      // createdAtStart flag they read is false; the same holds for cases 8 and 10 below.
      val packageResolverModule = module(false) { ModuleConfigurator(22)(this) }
      com.tejpratapsingh.pdfcreator.utils.a_2(14)
      val packageFilterModule = module(false) { ModuleConfigurator(21)(this) }
      AppUsageRepository(8)
      // Because case 9 includes cases 8 and 10, loading this module also brings in
      // NewsTopicProvider, the topic view models and the RoleRequester factory.
      val appUsageRepositoryModule = module(false) { KoinModuleLambda(8)(this) }
      AppUsageRepository(27)
      val launcherSettingsDeserializerModule = module(false) { KoinModuleLambda(10)(this) }
      // includes only records these modules; their definitions are merged in when Koin loads the
      // host module, not at this call.
      koinModule.includes(utilsModule, baseModule, appDetailsModule, packageResolverModule,
          packageFilterModule, appUsageRepositoryModule, launcherSettingsDeserializerModule)
      val definition = ModuleDefinitions2(androidDriverFactory, 2)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, Search2Database::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      // Only the database and DAO holder follow this flag; the ad cache below is queued for
      // start-up creation regardless.
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      KoinDefinition(koinModule, factory).binds(arrayOf(Search2Database::class))
      val definition_1 = ModuleDefinitions2(androidDriverFactory, 3)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, SearchDaoHolder::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(arrayOf(SearchDaoHolder::class))
      val definition_2 = ModuleDefinitions2(4)
      val beanDefinition_2 = BeanDefinition(scopeQualifier, SearchAdsCache::class, null, definition_2,
          kind, emptyList<KClass<*>>())
      val searchAdsCache = SingleInstanceFactory(beanDefinition_2)
      koinModule.indexPrimaryType(searchAdsCache)
      // always created at start
      koinModule.prepareForCreationAtStart(searchAdsCache)
      // Binding to AdCache lets code that asks for that type receive this same eagerly created
      // cache, still under no qualifier.
      KoinDefinition(koinModule, searchAdsCache).binds(arrayOf(AdCache::class))
      // The five view-model factories use ModuleDefinitions2 indices 5 through 9 and are handed no
      // shared object.
      val definition_3 = ModuleDefinitions2(5)
      val kind_1 = Kind.Factory
      val beanDefinition_3 = BeanDefinition(scopeQualifier, SearchActionsViewModel::class, null,
          definition_3, kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_3))
      val definition_4 = ModuleDefinitions2(6)
      val beanDefinition_4 = BeanDefinition(scopeQualifier, SearchContentViewModel::class, null,
          definition_4, kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_4))
      val definition_5 = ModuleDefinitions2(7)
      val beanDefinition_5 = BeanDefinition(scopeQualifier, SearchSuggestionsViewModel::class, null,
          definition_5, kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_5))
      val definition_6 = ModuleDefinitions2(8)
      val beanDefinition_6 = BeanDefinition(scopeQualifier, SponsoredPostViewModel::class, null,
          definition_6, kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_6))
      val definition_7 = ModuleDefinitions2(9)
      val beanDefinition_7 = BeanDefinition(scopeQualifier, PostsViewModel::class, null, definition_7,
          kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_7))
      Unit
    }
    // Case 10 registers RoleRequester as a factory, handing ModuleDefinitions2 the object from
    // AppUsageRepository(27) with index 10, so every lookup builds a new requester and none is
    // ever created at start.
    10 -> {
      val koinModule = p1 as Module
      val appUsageRepositoryFactory = AppUsageRepository(27)
      val definition = ModuleDefinitions2(appUsageRepositoryFactory, 10)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Factory
      val beanDefinition = BeanDefinition(scopeQualifier, RoleRequester::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = FactoryInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      KoinDefinition(koinModule, factory).binds(arrayOf(RoleRequester::class))
      Unit
    }
    // Case 11 registers WallpapersApi and WallpaperDownloader singletons that share one
    // TagsListConverter through indices 11 and 12, plus a WallpapersViewModel factory with index
    // 13.
    11 -> {
      val koinModule = p1 as Module
      val wallpaperApiFactory = TagsListConverter()
      val definition = ModuleDefinitions2(wallpaperApiFactory, 11)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, WallpapersApi::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      KoinDefinition(koinModule, factory).binds(arrayOf(WallpapersApi::class))
      val definition_1 = ModuleDefinitions2(wallpaperApiFactory, 12)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, WallpaperDownloader::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(arrayOf(WallpaperDownloader::class))
      val definition_2 = ModuleDefinitions2(13)
      val kind_1 = Kind.Factory
      val beanDefinition_2 = BeanDefinition(scopeQualifier, WallpapersViewModel::class, null, definition_2,
          kind_1, emptyList<KClass<*>>())
      koinModule.indexPrimaryType(FactoryInstanceFactory(beanDefinition_2))
      Unit
    }
    // Case 12 registers WeatherDatabase and WeatherDataDao singletons that share one MediaCompat
    // through indices 14 and 15, both honouring the module's createdAtStart flag.
    12 -> {
      val koinModule = p1 as Module
      val weatherDbFactory = MediaCompat(0)
      val definition = ModuleDefinitions2(weatherDbFactory, 14)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, WeatherDatabase::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      KoinDefinition(koinModule, factory).binds(arrayOf(WeatherDatabase::class))
      val definition_1 = ModuleDefinitions2(weatherDbFactory, 15)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, WeatherDataDao::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(arrayOf(WeatherDataDao::class))
      Unit
    }
    13 -> {
      val koinModule = p1 as Module
      val weatherUtils = WeatherUtils()
      // WeatherApis uses DefinitionLambda with index 14. The two database-related definitions
      // below use ModuleDefinitions2 with indices 16 and 17, all sharing one WeatherUtils.
      val definition = DefinitionLambda(weatherUtils, 14)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, WeatherApis::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      KoinDefinition(koinModule, factory).binds(arrayOf(WeatherApis::class))
      val definition_1 = ModuleDefinitions2(weatherUtils, 16)
      // This is a different class from the WeatherDatabase of case 12, so both singletons have
      // distinct keys and can coexist; the full name is written out because the short name is
      // imported for that other type.
      val beanDefinition_1 = BeanDefinition(scopeQualifier,
          easy.launcher.data.weather.WeatherDatabase::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      KoinDefinition(koinModule, factory_1).binds(
          arrayOf(easy.launcher.data.weather.WeatherDatabase::class))
      val definition_2 = ModuleDefinitions2(weatherUtils, 17)
      val beanDefinition_2 = BeanDefinition(scopeQualifier, WeatherDao::class, null, definition_2, kind,
          emptyList<KClass<*>>())
      val factory_2 = SingleInstanceFactory(beanDefinition_2)
      koinModule.indexPrimaryType(factory_2)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_2)
      }
      KoinDefinition(koinModule, factory_2).binds(arrayOf(WeatherDao::class))
      Unit
    }
    // Case 14 is a predicate that answers true for any argument, including null.
    14 -> true
    // Case 15 maps an AnalyticsService to its name; a null or differently typed argument throws at
    // the cast.
    15 -> (p1 as AnalyticsService).name
    // Case 16 returns its argument unchanged as an Int: 7 returns 7, while a Long 7L or the String
    // "7" throws, since as performs no numeric conversion.
    16 -> p1 as Int
    17 -> Unit
    // Case 18 builds a PreferenceStore from the application context, so the store does not keep
    // the passed Context, such as an Activity, reachable; a new store is created on every call.
    18 -> {
      val context = p1 as Context
      val applicationContext: Context = context.applicationContext
      PreferenceStore(applicationContext)
    }
    // Case 19 registers a FirebaseApp and a FirebaseFirestore singleton, each under its own named
    // qualifier, with ModuleDefinitions2 indices 22 and 23.
    19 -> {
      val koinModule = p1 as Module
      // named gives a StringQualifier; callers must pass the same string, since a lookup without
      // it uses the unqualified FirebaseApp key, not this entry.
      val articleAppQualifier = named("launcher_firebase_app_qualifier")
      val definition = ModuleDefinitions2(22)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, FirebaseApp::class, articleAppQualifier,
          definition, kind, emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      // always created at start
      koinModule.prepareForCreationAtStart(factory)
      // Unlike the app above, the Firestore singleton is eager only when the module flag is set,
      // so it may be built on first use while the app already exists.
      val articleFirestoreQualifier = named("launcher_firestore_qualifier")
      val definition_1 = ModuleDefinitions2(23)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, FirebaseFirestore::class,
          articleFirestoreQualifier, definition_1, kind, emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      // Neither Firebase entry calls binds, so each resolves only by its exact class together with
      // its qualifier.
      if (koinModule._createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      Unit
    }
    // Case 20 writes false under "result", replacing any earlier value: {result=true} becomes
    // {result=false}. The unchecked cast lets any Map pass, so a read-only map can still fail on
    // put.
    20 -> {
      val `$this$when`: MutableMap<String, Any> = p1 as MutableMap<String, Any>
      `$this$when`.put("result", false)
      Unit
    }
    // Case 21 mirrors case 20 with true: an empty map becomes {result=true}, and an existing
    // "result" entry is overwritten.
    21 -> {
      val `$this$when`: MutableMap<String, Any> = p1 as MutableMap<String, Any>
      `$this$when`.put("result", true)
      Unit
    }
    // Case 22 registers ScreenshotSharer and MediaCompat singletons with ModuleDefinitions2
    // indices 24 and 25; they share no object and add no secondary types, so each resolves only by
    // its own class.
    22 -> {
      val koinModule = p1 as Module
      val definition = ModuleDefinitions2(24)
      val scopeQualifier = ScopeRegistry.rootScopeQualifier
      val kind = Kind.Singleton
      val beanDefinition = BeanDefinition(scopeQualifier, ScreenshotSharer::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = SingleInstanceFactory(beanDefinition)
      koinModule.indexPrimaryType(factory)
      val createdAtStart = koinModule._createdAtStart
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory)
      }
      val definition_1 = ModuleDefinitions2(25)
      val beanDefinition_1 = BeanDefinition(scopeQualifier, MediaCompat::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = SingleInstanceFactory(beanDefinition_1)
      koinModule.indexPrimaryType(factory_1)
      if (createdAtStart) {
        koinModule.prepareForCreationAtStart(factory_1)
      }
      Unit
    }
    else -> Unit
  }

}
