package app.di2

import android.content.Context
import androidx.work.x_2
import ads.impression.AdCache
import app.article.reaction.SearchDaoHolder
import app.base.BaseModule
import app.common.CommonModule
import app.converters.TagsListConverter
import app.deserializers.ModuleConfigurator
import app.firestore.proto.DimensionUtils
import app.lambdas.DefinitionLambda
import app.launcher.ActivityLauncher
import app.mru.UsageDao
import app.news.topics.NewsTopicProvider
import app.news.topics.NewsTopicSource
import app.notes.db.NoteDaoProvider
import app.preferences.PreferenceStore
import app.usage.AppUsageRepository
import app.utils.UtilsModules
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
import com.ralvolia.feature.notes.ui.NotesSortViewModel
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
import io.ktor.util.pipeline.i
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.Kind

/** Koin module declarations and small callbacks, selected by [`$id`]. */
class KoinModuleLambda(@JvmField val `$id`: Int) : (Any?) -> Any? {
  /**
   * Every case that builds a module casts p1 to jg.a_2, so a null or differently typed argument
   * throws instead of returning Unit. Cases 5, 14, 17 and any unknown id ignore p1 entirely.
   */
  override fun invoke(p1: Any?): Any? = when (`$id`) {
    0 -> {
      val `$this$module` = p1 as jg.a_2
      val tagsListConverter = TagsListConverter()
      val definition = DefinitionFactory(tagsListConverter, 6)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, MruDatabase::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      // The flag is read once and reused for every singleton in this block. Only Singleton
      // definitions pass through `c` when it is set; Factory definitions never do.
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), MruDatabase::class)
      val definition_1 = DefinitionFactory(tagsListConverter, 7)
      val beanDefinition_1 = gg.a_2(scopeQualifier, UsageDao::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1), UsageDao::class)
      val definition_2 = DefinitionFactory(8)
      val beanDefinition_2 = gg.a_2(scopeQualifier, MruRepositoryImpl::class, null, definition_2,
          kind, emptyList<KClass<*>>())
      val factory_2 = hg.d_2(beanDefinition_2)
      `$this$module`.b(factory_2)
      if (createdAtStart) {
        `$this$module`.c(factory_2)
      }
      // MruRepositoryImpl is tied to the MruRepository interface, so callers asking for the
      // interface get this singleton.
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_2), MruRepository::class)
      val definition_3 = DefinitionFactory(9)
      // The worker is registered under a qualifier built from its own class and as Kind.Factory,
      // so each lookup creates a new instance. As with every Factory-kind definition here, the
      // module's `a` flag is never checked for it.
      val workerQualifier = lg.c_2(MruDailyResetWorker::class)
      val kind_1 = Kind.Factory
      val beanDefinition_3 = gg.a_2(scopeQualifier, MruDailyResetWorker::class, workerQualifier,
          definition_3, kind_1, emptyList<KClass<*>>())
      val factory_3 = hg.a_2(beanDefinition_3)
      `$this$module`.b(factory_3)
      // The worker is tied to x_2 rather than to its own class, so code resolving by x_2 reaches
      // this definition.
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_3), x_2::class)
      Unit
    }
    1 -> {
      val `$this$module` = p1 as jg.a_2
      // receiver of the inlined module extension
      TagsListConverter()
      // Module 1 consists only of the declarations from case 0, wrapped by i.O with false.
      `$this$module`.a(i.O(KoinModuleLambda(0), false))
      Unit
    }
    2 -> {
      val `$this$module` = p1 as jg.a_2
      val apiProvider = ApiProvider()
      // One ApiProvider instance backs all three API singletons. Only the index passed to
      // DefinitionFactory (10, 11 or 12) differs between them.
      val definition = DefinitionFactory(apiProvider, 10)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, LauncherApis::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), LauncherApis::class)
      val definition_1 = DefinitionFactory(apiProvider, 11)
      val beanDefinition_1 = gg.a_2(scopeQualifier, NewsApis::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1), NewsApis::class)
      val definition_2 = DefinitionFactory(apiProvider, 12)
      val beanDefinition_2 = gg.a_2(scopeQualifier, RealtimeNewsApis::class, null, definition_2,
          kind, emptyList<KClass<*>>())
      val factory_2 = hg.d_2(beanDefinition_2)
      `$this$module`.b(factory_2)
      if (createdAtStart) {
        `$this$module`.c(factory_2)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_2), RealtimeNewsApis::class)
      Unit
    }
    3 -> {
      val `$this$module` = p1 as jg.a_2
      val driverFactory = H_2(4)
      // CommonModule is included before the news definitions are added.
      `$this$module`.a(ActivityLauncher.module(CommonModule()))
      val definition = DefinitionFactory(driverFactory, 13)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, NewsDatabase::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), NewsDatabase::class)
      val definition_1 = DefinitionFactory(driverFactory, 14)
      val beanDefinition_1 = gg.a_2(scopeQualifier, NewsDaoImpl::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1), NewsDaoImpl::class)
      val definition_2 = DefinitionFactory(15)
      // NewsRepository is the only singleton in this block that is never passed to bind. The
      // ViewModels that follow are Factory kind, so each request gets a fresh instance.
      val beanDefinition_2 = gg.a_2(scopeQualifier, NewsRepository::class, null, definition_2,
          kind, emptyList<KClass<*>>())
      val factory_2 = hg.d_2(beanDefinition_2)
      `$this$module`.b(factory_2)
      if (createdAtStart) {
        `$this$module`.c(factory_2)
      }
      val definition_3 = DefinitionFactory(16)
      val kind_1 = Kind.Factory
      val beanDefinition_3 = gg.a_2(scopeQualifier, NewsListViewModel::class, null, definition_3,
          kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_3))
      val definition_4 = DefinitionFactory(17)
      val beanDefinition_4 = gg.a_2(scopeQualifier, SearchViewModel::class, null, definition_4,
          kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_4))
      val definition_5 = DefinitionFactory(18)
      val beanDefinition_5 = gg.a_2(scopeQualifier, EetNewsSourceViewModel::class, null,
          definition_5, kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_5))
      val definition_6 = DefinitionFactory(19)
      val beanDefinition_6 = gg.a_2(scopeQualifier, EetNewsSourcesViewModel::class, null,
          definition_6, kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_6))
      val definition_7 = DefinitionFactory(20)
      val beanDefinition_7 = gg.a_2(scopeQualifier, EetNewsUserViewModel::class, null,
          definition_7, kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_7))
      Unit
    }
    4 -> {
      val `$this$module` = p1 as jg.a_2
      val driverFactory = com.tejpratapsingh.pdfcreator.utils.a_2(8)
      val definition = DefinitionFactory(driverFactory, 21)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, NoteDatabase::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), NoteDatabase::class)
      val definition_1 = DefinitionFactory(driverFactory, 22)
      val beanDefinition_1 = gg.a_2(scopeQualifier, NoteDaoProvider::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1), NoteDaoProvider::class)
      val definition_2 = DefinitionFactory(23)
      val kind_1 = Kind.Factory
      val beanDefinition_2 = gg.a_2(scopeQualifier, NoteEditViewModel::class, null, definition_2,
          kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_2))
      val definition_3 = DefinitionFactory(24)
      val beanDefinition_3 = gg.a_2(scopeQualifier, NotesSortViewModel::class, null, definition_3,
          kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_3))
      Unit
    }
    // Case 5 is a no-op that ignores its argument.
    5 -> Unit
    6 -> {
      val `$this$module` = p1 as jg.a_2
      val purchasesDataSourceFactory = EmptyHolder()
      // This scope is registered under the "PurchasesScope" qualifier. Both definitions share one
      // EmptyHolder, with index 0 for the scope and index 1 for the data source.
      val purchasesScopeQualifier = lg.b_2("PurchasesScope")
      val definition = PurchasesDefinition(purchasesDataSourceFactory, 0)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, CoroutineScope::class, purchasesScopeQualifier,
          definition, kind, emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), CoroutineScope::class)
      val definition_1 = PurchasesDefinition(purchasesDataSourceFactory, 1)
      val beanDefinition_1 = gg.a_2(scopeQualifier, PurchasesDataSource::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1), PurchasesDataSource::class)
      Unit
    }
    7 -> {
      val `$this$module` = p1 as jg.a_2
      val rudderstackEventAllowListFactory = com.tejpratapsingh.pdfcreator.utils.a_2(18)
      val qualifier = lg.b_2("rudderstackAnalyticsService")
      val definition = DefinitionFactory(rudderstackEventAllowListFactory, 25)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, AnalyticsService::class, qualifier, definition,
          kind, emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), AnalyticsService::class)
      val rudderstackEventAllowListQualifier = lg.b_2("rudderstackEventAllowList")
      val definition_1 = DefinitionFactory(rudderstackEventAllowListFactory, 26)
      // The two Set definitions differ only by their qualifier, and both are also passed to bind
      // with Set::class. Removing or reusing a qualifier name would leave two indistinguishable
      // Set definitions.
      val beanDefinition_1 = gg.a_2(scopeQualifier, Set::class,
          rudderstackEventAllowListQualifier, definition_1, kind, emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1), Set::class)
      val rudderstackIdentifyAllowListQualifier = lg.b_2("rudderstackIdentifyAllowList")
      val definition_2 = DefinitionFactory(rudderstackEventAllowListFactory, 27)
      val beanDefinition_2 = gg.a_2(scopeQualifier, Set::class,
          rudderstackIdentifyAllowListQualifier, definition_2, kind, emptyList<KClass<*>>())
      val factory_2 = hg.d_2(beanDefinition_2)
      `$this$module`.b(factory_2)
      if (createdAtStart) {
        `$this$module`.c(factory_2)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_2), Set::class)
      Unit
    }
    8 -> {
      val `$this$module` = p1 as jg.a_2
      val definition = DefinitionFactory(28)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, NewsTopicProvider::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      if (`$this$module`.a) {
        `$this$module`.c(factory)
      }
      // NewsTopicProvider is tied to NewsTopicSource instead of its own class.
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), NewsTopicSource::class)
      val definition_1 = DefinitionFactory(29)
      val kind_1 = Kind.Factory
      val beanDefinition_1 = gg.a_2(scopeQualifier, ContentViewModel::class, null, definition_1,
          kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_1))
      val definition_2 = DefinitionProvider(0)
      val beanDefinition_2 = gg.a_2(scopeQualifier, ManageTopicsViewModel::class, null,
          definition_2, kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_2))
      val definition_3 = DefinitionProvider(1)
      val beanDefinition_3 = gg.a_2(scopeQualifier, SearchAltViewModel::class, null, definition_3,
          kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_3))
      Unit
    }
    9 -> {
      val `$this$module` = p1 as jg.a_2
      // androidDriverFactory is shared by the Search2Database and SearchDaoHolder definitions. The
      // separate MediaCompat(0) passed to UtilsModules is a different instance.
      val androidDriverFactory = MediaCompat(0)
      val utilsModule = UtilsModules.module(MediaCompat(0))
      val baseModule = hg.c_2.p(BaseModule())
      val appDetailsModule = ActivityLauncher.module(CommonModule())
      // receivers of the inlined module extensions
      MediaCompat(0)
      val packageResolverModule = i.O(ModuleConfigurator(22), false)
      com.tejpratapsingh.pdfcreator.utils.a_2(14)
      val packageFilterModule = i.O(ModuleConfigurator(21), false)
      AppUsageRepository(8)
      val appUsageRepositoryModule = i.O(KoinModuleLambda(8), false)
      AppUsageRepository(27)
      val launcherSettingsDeserializerModule = i.O(KoinModuleLambda(10), false)
      // The included modules are passed before this module's own definitions are added. Cases 8
      // and 10 are reused here as modules, so changing either one also changes this module.
      `$this$module`.a(utilsModule, baseModule, appDetailsModule, packageResolverModule,
          packageFilterModule, appUsageRepositoryModule, launcherSettingsDeserializerModule)
      val definition = DefinitionProvider(androidDriverFactory, 2)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, Search2Database::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), Search2Database::class)
      val definition_1 = DefinitionProvider(androidDriverFactory, 3)
      val beanDefinition_1 = gg.a_2(scopeQualifier, SearchDaoHolder::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1), SearchDaoHolder::class)
      val definition_2 = DefinitionProvider(4)
      val beanDefinition_2 = gg.a_2(scopeQualifier, SearchAdsCache::class, null, definition_2,
          kind, emptyList<KClass<*>>())
      // The ads cache calls `c` without checking the module's `a` flag, unlike the other
      // singletons in this block. It is tied to AdCache, not to SearchAdsCache.
      val searchAdsCache = hg.d_2(beanDefinition_2)
      `$this$module`.b(searchAdsCache)
      // always created at start
      `$this$module`.c(searchAdsCache)
      ActivityLauncher.bind(gg.b_2(`$this$module`, searchAdsCache), AdCache::class)
      val definition_3 = DefinitionProvider(5)
      val kind_1 = Kind.Factory
      val beanDefinition_3 = gg.a_2(scopeQualifier, SearchActionsViewModel::class, null,
          definition_3, kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_3))
      val definition_4 = DefinitionProvider(6)
      val beanDefinition_4 = gg.a_2(scopeQualifier, SearchContentViewModel::class, null,
          definition_4, kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_4))
      val definition_5 = DefinitionProvider(7)
      val beanDefinition_5 = gg.a_2(scopeQualifier, SearchSuggestionsViewModel::class, null,
          definition_5, kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_5))
      val definition_6 = DefinitionProvider(8)
      val beanDefinition_6 = gg.a_2(scopeQualifier, SponsoredPostViewModel::class, null,
          definition_6, kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_6))
      val definition_7 = DefinitionProvider(9)
      val beanDefinition_7 = gg.a_2(scopeQualifier, PostsViewModel::class, null, definition_7,
          kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_7))
      Unit
    }
    10 -> {
      val `$this$module` = p1 as jg.a_2
      val appUsageRepositoryFactory = AppUsageRepository(27)
      val definition = DefinitionProvider(appUsageRepositoryFactory, 10)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Factory
      // RoleRequester is Kind.Factory, so it is never created at start and every lookup builds a
      // new one.
      val beanDefinition = gg.a_2(scopeQualifier, RoleRequester::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.a_2(beanDefinition)
      `$this$module`.b(factory)
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), RoleRequester::class)
      Unit
    }
    11 -> {
      val `$this$module` = p1 as jg.a_2
      val wallpaperApiFactory = TagsListConverter()
      val definition = DefinitionProvider(wallpaperApiFactory, 11)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, WallpapersApi::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), WallpapersApi::class)
      val definition_1 = DefinitionProvider(wallpaperApiFactory, 12)
      val beanDefinition_1 = gg.a_2(scopeQualifier, WallpaperDownloader::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1), WallpaperDownloader::class)
      val definition_2 = DefinitionProvider(13)
      val kind_1 = Kind.Factory
      val beanDefinition_2 = gg.a_2(scopeQualifier, WallpapersViewModel::class, null, definition_2,
          kind_1, emptyList<KClass<*>>())
      `$this$module`.b(hg.a_2(beanDefinition_2))
      Unit
    }
    12 -> {
      val `$this$module` = p1 as jg.a_2
      val weatherDbFactory = MediaCompat(0)
      // Both definitions share one MediaCompat(0). The database and its DAO follow the module's
      // `a` flag together.
      val definition = DefinitionProvider(weatherDbFactory, 14)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, WeatherDatabase::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), WeatherDatabase::class)
      val definition_1 = DefinitionProvider(weatherDbFactory, 15)
      val beanDefinition_1 = gg.a_2(scopeQualifier, WeatherDataDao::class, null, definition_1,
          kind, emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1), WeatherDataDao::class)
      Unit
    }
    13 -> {
      val `$this$module` = p1 as jg.a_2
      val weatherUtils = WeatherUtils()
      // WeatherApis uses DefinitionLambda with index 14. The two database-related definitions
      // below use DefinitionProvider with indices 16 and 17, all sharing one WeatherUtils.
      val definition = DefinitionLambda(weatherUtils, 14)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, WeatherApis::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory), WeatherApis::class)
      val definition_1 = DefinitionProvider(weatherUtils, 16)
      // This is the easy.launcher.data.weather WeatherDatabase, a different type from the imported
      // core WeatherDatabase that case 12 registers. The full name keeps the two from being
      // confused, so do not shorten it to the import.
      val beanDefinition_1 = gg.a_2(scopeQualifier,
          easy.launcher.data.weather.WeatherDatabase::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_1),
          easy.launcher.data.weather.WeatherDatabase::class)
      val definition_2 = DefinitionProvider(weatherUtils, 17)
      val beanDefinition_2 = gg.a_2(scopeQualifier, WeatherDao::class, null, definition_2, kind,
          emptyList<KClass<*>>())
      val factory_2 = hg.d_2(beanDefinition_2)
      `$this$module`.b(factory_2)
      if (createdAtStart) {
        `$this$module`.c(factory_2)
      }
      ActivityLauncher.bind(gg.b_2(`$this$module`, factory_2), WeatherDao::class)
      Unit
    }
    14 -> true
    // This throws if p1 is null or not an AnalyticsService.
    15 -> (p1 as AnalyticsService).name()
    // This throws on null or a non-Int value rather than converting it.
    16 -> p1 as Int
    17 -> Unit
    18 -> {
      val context = p1 as Context
      // Only the application context reaches PreferenceStore, so it does not keep the caller's
      // possibly short-lived context, such as an Activity, alive.
      val applicationContext: Context = context.applicationContext
      PreferenceStore(applicationContext)
    }
    19 -> {
      val `$this$module` = p1 as jg.a_2
      val articleAppQualifier = DimensionUtils.named("launcher_firebase_app_qualifier")
      val definition = DefinitionProvider(22)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, FirebaseApp::class, articleAppQualifier,
          definition, kind, emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      // always created at start
      `$this$module`.c(factory)
      val articleFirestoreQualifier = DimensionUtils.named("launcher_firestore_qualifier")
      val definition_1 = DefinitionProvider(23)
      val beanDefinition_1 = gg.a_2(scopeQualifier, FirebaseFirestore::class,
          articleFirestoreQualifier, definition_1, kind, emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (`$this$module`.a) {
        `$this$module`.c(factory_1)
      }
      Unit
    }
    20 -> {
      val `$this$when`: MutableMap<String, Any> = p1 as MutableMap<String, Any>
      // This overwrites any earlier "result" entry. Case 21 writes true under the same key.
      `$this$when`.put("result", false)
      Unit
    }
    21 -> {
      val `$this$when`: MutableMap<String, Any> = p1 as MutableMap<String, Any>
      `$this$when`.put("result", true)
      Unit
    }
    22 -> {
      val `$this$module` = p1 as jg.a_2
      // ScreenshotSharer and MediaCompat are singletons registered without bind, so they resolve
      // only by their own classes.
      val definition = DefinitionProvider(24)
      val scopeQualifier = mg.a_2.c
      val kind = Kind.Singleton
      val beanDefinition = gg.a_2(scopeQualifier, ScreenshotSharer::class, null, definition, kind,
          emptyList<KClass<*>>())
      val factory = hg.d_2(beanDefinition)
      `$this$module`.b(factory)
      val createdAtStart = `$this$module`.a
      if (createdAtStart) {
        `$this$module`.c(factory)
      }
      val definition_1 = DefinitionProvider(25)
      val beanDefinition_1 = gg.a_2(scopeQualifier, MediaCompat::class, null, definition_1, kind,
          emptyList<KClass<*>>())
      val factory_1 = hg.d_2(beanDefinition_1)
      `$this$module`.b(factory_1)
      if (createdAtStart) {
        `$this$module`.c(factory_1)
      }
      Unit
    }
    else -> Unit
  }

}
