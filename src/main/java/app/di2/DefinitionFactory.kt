/*
 * Builds one of many dependencies, chosen by the integer index fixed at construction; each invoke
 * call resolves that dependency's own inputs from the given scope and returns the result typed as
 * Any?. Branches 6, 13 and 21 open Room databases, and branches 7, 14 and 22 fetch those databases
 * back from the scope to get their DAOs, so a DAO can only be resolved when its database type is
 * bound too. Branches 10 to 12 build Retrofit services over a derived copy of one shared
 * OkHttpClient. The parameters argument is never read, and any index outside 0 to 28, negative
 * ones included, falls to the final else branch.
 */
package app.di2

import android.app.Application
import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.Room
import androidx.work.WorkerParameters
import app.util3.ToastUtils
import com.ralvolia.api.launcher.LauncherApis
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.analytics.AnalyticsService
import com.ralvolia.core.analytics.NoOpAnalyticsService
import com.ralvolia.core.analytics.service.rudderstack.RudderstackAnalyticsService
import com.ralvolia.core.location.service.LocationService as CoreLocationService
import com.ralvolia.feature.mru.database.MruDatabase
import com.ralvolia.feature.mru.repository.MruRepository
import com.ralvolia.feature.mru.repository.MruRepositoryImpl
import com.ralvolia.feature.mru.work.MruDailyResetWorker
import com.ralvolia.feature.notes.db.NoteDatabase
import com.ralvolia.feature.notes.ui.NoteEditViewModel
import com.ralvolia.feature.notes.ui.EetNotesListViewModel as NotesSortViewModel
import com.ralvolia.feature.search2_alt.ui.main.ContentViewModel
import retrofit2.converter.gson.GsonConverterFactory
import easy.launcher.allapps.hiddenapps.HiddenAppsRepository
import easy.launcher.allapps.vm.AllAppsViewModel
import easy.launcher.data.agenda.CalendarAgendaViewModel
import easy.launcher.data.gallery.PhotoGalleryViewModel
import easy.launcher.data.location.LocationService
import easy.launcher.data.mru.MruExclusionList
import easy.launcher.data.mru.MruViewModel
import easy.launcher.data.potd.PhotoOfTheDayRepository
import easy.launcher.data.potd.PhotoOfTheDayViewModel
import easy.launcher.data.weather.WeatherConditionsViewModel
import easy.launcher.data.weather.WeatherService
import easy.launcher.news.data.NewsDaoImpl
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import easy.launcher.news.ui.EetNewsSourceViewModel
import easy.launcher.news.ui.EetNewsSourcesViewModel
import easy.launcher.news.ui.EetNewsUserViewModel
import easy.launcher.news.ui.NewsListViewModel
import easy.launcher.news.ui.SearchViewModel
import allapps.hidden.HiddenAppsExclusions
import inject.KoinScope
import app.network.interceptors.AnalyticsIdQueryInterceptor
import app.network.interceptors.AppInfoQueryInterceptor
import app.network.interceptors.DeviceHeaderInterceptor
import app.mru.UsageDao
import app.notes.db.NoteDaoProvider
import okhttp3.OkHttpClient
import params.ParametersHolder
import reflection.ResourceClassLoader
import app.resources11.StringIds
import retrofit2.Retrofit
import news.data.SearchService
import app.news.topics.NewsTopicProvider
import app.news.topics.NewsTopicSource

// Koin definition factory; [index] selects which dependency [invoke] builds.
class DefinitionFactory : Function2<KoinScope, ParametersHolder, Any?> {
  /**
   * Only index is kept; the first argument is not stored anywhere.
   */
  constructor(unused: Any?, index: Int) {
    this.index = index
  }
  constructor(index: Int) {
    this.index = index
  }
  /**
   * Every input is fetched through scope.get with null for both trailing arguments, so each branch
   * depends on whatever the scope holds for that class.
   */
  public override fun invoke(scope: KoinScope, parameters: ParametersHolder): Any? = when (index) {
    // Example: with index 0 this resolves Application, HiddenAppsExclusions and
    // HiddenAppsRepository in that order and returns an AllAppsViewModel built from them.
    0 -> AllAppsViewModel(scope.get(Application::class, null, null), scope.get(HiddenAppsExclusions::class, null, null), scope.get(HiddenAppsRepository::class, null, null))
    1 -> CalendarAgendaViewModel(scope.get(Application::class, null, null))
    2 -> PhotoGalleryViewModel(scope.get(Application::class, null, null))
    3 -> MruViewModel(scope.get(Application::class, null, null), scope.get(MruDatabase::class, null, null), scope.get(MruExclusionList::class, null, null))
    4 -> PhotoOfTheDayViewModel(scope.get(Application::class, null, null), scope.get(PhotoOfTheDayRepository::class, null, null))
    5 -> WeatherConditionsViewModel(scope.get(LocationService::class, null, null), scope.get(WeatherService::class, null, null))
    6 -> run {
      val context: Context = scope.get(Context::class, null, null)
      // The database is stored under the name "mru" in the context's database directory.
      val builder = Room.databaseBuilder(context, MruDatabase::class.java, "mru")
      // Registers the database callback; any failure is ignored
      runCatching {
        // If newInstance throws, or its result is not a RoomDatabase.Callback and the cast fails,
        // addCallback is skipped and the build below still goes ahead without a callback.
        val callback = ResourceClassLoader.newInstance(context, StringIds.feature_mru_database_callback) as RoomDatabase.Callback
        builder.addCallback(callback)
        builder
      }
      // When the stored schema version has no migration path, Room drops and recreates the tables,
      // so stored usage entries are lost instead of the open failing.
      builder.fallbackToDestructiveMigration()
      builder.build()
    }
    7 -> run {
      // Needs a MruDatabase in the scope, such as the one branch 6 builds.
      val database: MruDatabase = scope.get(MruDatabase::class, null, null)
      database.getEntryDao()
    }
    8 -> MruRepositoryImpl(scope.get(Context::class, null, null), scope.get(UsageDao::class, null, null))
    // WorkerParameters must already be available in the scope when this worker is resolved, or the
    // get call fails.
    9 -> MruDailyResetWorker(scope.get(Context::class, null, null), scope.get(WorkerParameters::class, null, null), scope.get(MruRepository::class, null, null))
    10 -> run {
      val context: Context = scope.get(Context::class, null, null)
      val client: OkHttpClient = scope.get(OkHttpClient::class, null, null)
      // newBuilder derives a new client that shares the base client's connection pool and
      // dispatcher without changing the base client; the three interceptors run in the order they
      // are added.
      val retrofitBuilder = Retrofit.Builder()
      // Retrofit rejects a base URL with path segments that does not end in a slash, so the string
      // resource must follow that form.
      retrofitBuilder.baseUrl(context.getString(easy.launcher.R.string.launcher_api_base_url))
      retrofitBuilder.client(client.newBuilder().addInterceptor(AnalyticsIdQueryInterceptor(context)).addInterceptor(AppInfoQueryInterceptor(context))
        .addInterceptor(DeviceHeaderInterceptor(context)).build())
      // Response bodies are decoded from JSON with Gson.
      retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
      retrofitBuilder.build().create(LauncherApis::class.java)
    }
    11 -> run {
      val context: Context = scope.get(Context::class, null, null)
      val client: OkHttpClient = scope.get(OkHttpClient::class, null, null)
      val retrofitBuilder = Retrofit.Builder()
      // Same client setup as branch 10; only the base URL resource and the service interface
      // differ.
      retrofitBuilder.baseUrl(context.getString(easy.launcher.R.string.news_api_base_url))
      retrofitBuilder.client(client.newBuilder().addInterceptor(AnalyticsIdQueryInterceptor(context)).addInterceptor(AppInfoQueryInterceptor(context))
        .addInterceptor(DeviceHeaderInterceptor(context)).build())
      retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
      retrofitBuilder.build().create(NewsApis::class.java)
    }
    12 -> run {
      val context: Context = scope.get(Context::class, null, null)
      val client: OkHttpClient = scope.get(OkHttpClient::class, null, null)
      val retrofitBuilder = Retrofit.Builder()
      // Same client setup as branch 10, pointed at the realtime news base URL.
      retrofitBuilder.baseUrl(context.getString(easy.launcher.R.string.news_realtime_api_base_url))
      retrofitBuilder.client(client.newBuilder().addInterceptor(AnalyticsIdQueryInterceptor(context)).addInterceptor(AppInfoQueryInterceptor(context))
        .addInterceptor(DeviceHeaderInterceptor(context)).build())
      retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
      retrofitBuilder.build().create(RealtimeNewsApis::class.java)
    }
    13 -> run {
      val application: Application = scope.get(Application::class, null, null)
      val builder = Room.databaseBuilder(application, NewsDatabase::class.java, "news.db")
      // Registered migrations are tried first; the destructive fallback below applies only when
      // they give no path from the stored version.
      builder.addMigrations(NewsDatabase.MIGRATIONS)
      builder.fallbackToDestructiveMigration()
      builder.build()
    }
    14 -> run {
      val database: NewsDatabase = scope.get(NewsDatabase::class, null, null)
      database.newsDao()
    }
    // The DAO is resolved by the concrete NewsDaoImpl class, so the scope must hold a binding
    // under that exact type.
    15 -> NewsRepository(scope.get(NewsApis::class, null, null), scope.get(NewsDaoImpl::class, null, null))
    16 -> NewsListViewModel(scope.get(RealtimeNewsApis::class, null, null), scope.get(NewsRepository::class, null, null))
    17 -> SearchViewModel(scope.get(NewsRepository::class, null, null))
    18 -> EetNewsSourceViewModel(scope.get(NewsRepository::class, null, null))
    19 -> EetNewsSourcesViewModel(scope.get(NewsRepository::class, null, null))
    20 -> EetNewsUserViewModel(scope.get(NewsRepository::class, null, null))
    21 -> run {
      val application: Application = scope.get(Application::class, null, null)
      // No migrations are registered, so any schema version change recreates the notes tables and
      // drops saved notes.
      val builder = Room.databaseBuilder(application, NoteDatabase::class.java, "feat-notes")
      builder.fallbackToDestructiveMigration()
      builder.build()
    }
    22 -> run {
      val database: NoteDatabase = scope.get(NoteDatabase::class, null, null)
      database.noteDao()
    }
    // Both notes view models take a NoteDaoProvider rather than the DAO from branch 22.
    23 -> NoteEditViewModel(scope.get(NoteDaoProvider::class, null, null))
    24 -> NotesSortViewModel(scope.get(NoteDaoProvider::class, null, null))
    25 -> run {
      val context: Context = scope.get(Context::class, null, null)
      // Debuggable builds get a no-op service, so analytics events are dropped there instead of
      // sent.
      val analyticsService: AnalyticsService = when {
        ToastUtils.isDebuggable(context) -> NoOpAnalyticsService("rudderstack")
        else -> RudderstackAnalyticsService(context)
      }
      analyticsService
    }
    // Returns a new read-only set of 40 event names; setOf keeps insertion order and would merge
    // duplicates, and callers match entries by exact spelling.
    26 -> setOf(
      "ad_app_open_clicked",
      "ad_app_open_clicked_spoco_push",
      "ad_app_open_impression",
      "ad_app_open_impression_spoco_push",
      "ad_banner_clicked",
      "ad_banner_impression",
      "ad_impression",
      "ad_inter_impression",
      "ad_interstitial_impression",
      "ad_native_clicked",
      "ad_native_clicked_cpa",
      "ad_native_clicked_spoco",
      "ad_native_clicked_spoco_push",
      "ad_native_impression",
      "ad_native_impression_cpa",
      "ad_native_impression_spoco",
      "ad_native_impression_spoco_push",
      "adjust_attribution_details_changes",
      "braze_notification_opened",
      "braze_notification_received",
      "cpa_offer_clicked",
      "facebook_install",
      "gamezop_launch",
      "launcher_set_as_default",
      "leaving_app",
      "play_game_clicked",
      "preferred_source",
      "quicklink_click",
      "referrer_parsed",
      "rewarded_ad_clicked",
      "rewarded_ad_impression",
      "rs_first_open",
      "screen_shown",
      "search_submit",
      "spoco_click",
      "taboola_click",
      "terms_accepted",
      "web_push_clicked",
      "web_push_received",
      "welcome_completed"
    )
    // Returns a new read-only set of 12 property names, matched by exact spelling.
    27 -> setOf(
      "advertising_id",
      "attribution_ad_id",
      "attribution_campaign",
      "attribution_medium",
      "attribution_network",
      "attribution_youtube",
      "install_version",
      "user_class",
      "utm_campaign",
      "utm_content",
      "utm_medium",
      "utm_source"
    )
    // Indexes 0 to 28 each have their own branch; any other value builds a ContentViewModel from
    // six resolved inputs.
    28 -> NewsTopicProvider(scope.get(Context::class, null, null))
    else -> ContentViewModel(scope.get(Application::class, null, null), scope.get(SearchService::class, null, null), scope.get(CoreLocationService::class, null, null), scope.get(NewsApis::class, null, null), scope.get(RealtimeNewsApis::class, null, null), scope.get(NewsTopicSource::class, null, null))
  }

  /**
   * Set once by either constructor and read by invoke on every call.
   */
  val index: Int
}
