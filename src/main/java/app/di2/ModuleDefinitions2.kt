/*
 * Supplies the objects behind a set of Koin definitions, plus a few two-argument comparison and
 * hit-test lambdas, from one Function2 whose id picks the branch. For definitions, the first
 * argument is the Koin Scope that resolves dependencies, and the second is the ParametersHolder
 * given at lookup time. Several branches depend on objects built by other branches: the DAO
 * branches open a database built earlier, and the weather view model needs the API and downloader.
 * The Firebase branches return null instead of throwing, so callers must allow a missing app or
 * Firestore.
 */
@file:OptIn(androidx.room.ExperimentalRoomApi::class)

package app.di2

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.room.Room
import app.article.reaction.SearchDaoHolder
import org.koin.android.ext.koin.androidContext
import app.compose.geometry.Rect2
import org.koin.core.qualifier.named
import app.launcher.R
import retrofit2.converter.gson.GsonConverterFactory
import app.network.interceptors.AppIdHeaderInterceptor
import app.network.interceptors.AppInfoQueryInterceptor
import app.news.topics.NewsTopicSource
import app.sad.SadConfig
import easy.launcher.data.weather.WeatherService
import migration.MigrationStep
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.location.service.LocationService
import com.ralvolia.core.sad.RoleManagerRequester
import com.ralvolia.core.sad.RoleRequester
import com.ralvolia.core.sad.SadActivityEntry
import com.ralvolia.core.weather.database.WeatherDatabase
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.ralvolia.feature.search2.database.Search2Database
import com.ralvolia.feature.search2.ui.main.SearchActionsViewModel
import com.ralvolia.feature.search2.ui.main.SearchContentViewModel
import com.ralvolia.feature.search2.ui.main.SearchSuggestionsViewModel
import com.ralvolia.feature.search2.ui.post.SponsoredPostViewModel
import com.ralvolia.feature.search2.ui.posts.PostsViewModel
import com.ralvolia.feature.search2_alt.ui.main.ManageTopicsViewModel
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel
import com.ralvolia.feature.wallpapers.ui.WallpapersViewModel
import com.ralvolia.feature.wallpapers.util.WallpaperDownloader
import com.ralvolia.kmp.core.utils.MediaCompat
import com.ralvolia.kmp.core.utils.ScreenshotSharer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import news.data.SearchService
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import timber.log.Timber
import wallpapers.api.WallpapersApi
import java.util.concurrent.TimeUnit

// Shared body of several Koin definitions and comparison lambdas; the id selects which one runs.
class ModuleDefinitions2(
	val id: Int
) : Function2<Any?, Any?, Any?> {

	/**
	 * The owner argument is dropped, so only the id affects behaviour.
	 */
	constructor(owner: Any?, id: Int) : this(id)

	/**
	 * Every branch casts its arguments to the types it expects, so a wrong argument type throws
	 * ClassCastException rather than returning null.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (id) {
			0 -> {
				val scope = p1 as Scope
				return ManageTopicsViewModel(scope.get<NewsTopicSource>())
			}
			1 -> {
				val scope = p1 as Scope
				return SearchAltViewModel(scope.get<Application>(), scope.get<SearchService>())
			}
			2 -> {
				val scope = p1 as Scope
				val application = scope.get<Application>()
				// The search database auto-closes after 10000 ms idle. When Room finds no
				// migration path, it drops and recreates the database, losing stored data.
				val builder = Room.databaseBuilder(application, Search2Database::class.java, "search_2.db")
				builder.setAutoCloseTimeout(10000L, TimeUnit.MILLISECONDS)
				builder.fallbackToDestructiveMigration()
				return builder.build()
			}
			3 -> {
				val scope = p1 as Scope
				// Resolving the database here means the DAO shares the single database built by
				// branch 2, if that is how the database is registered.
				return scope.get<Search2Database>().reactionDao()
			}
			4 -> {
				val scope = p1 as Scope
				return SearchAdsCache(scope.get<Application>())
			}
			5 -> {
				val scope = p1 as Scope
				return SearchActionsViewModel(scope.get<LocationService>(), scope.get<WeatherService>())
			}
			6 -> {
				val scope = p1 as Scope
				return SearchContentViewModel(scope.get<SearchService>(), scope.get<LocationService>(), scope.get<NewsApis>(), scope.get<RealtimeNewsApis>())
			}
			7 -> {
				val scope = p1 as Scope
				return SearchSuggestionsViewModel(scope.get<Application>(), scope.get<SearchService>())
			}
			8 -> {
				val scope = p1 as Scope
				return SponsoredPostViewModel(scope.get<SearchService>(), scope.get<SearchDaoHolder>())
			}
			9 -> {
				val scope = p1 as Scope
				return PostsViewModel(scope.get<SearchService>())
			}
			10 -> {
				// This branch reads nothing from the scope: the activity must be passed as
				// parameter 0 when the requester is requested, or elementAt fails.
				val parameters = p2 as ParametersHolder
				val activity = parameters.elementAt<ComponentActivity>(0, ComponentActivity::class)
				// The flag is read on each resolution, so its value at lookup time decides which
				// requester implementation is built.
				val r: RoleRequester = if (SadConfig.useRoleManager) {
					RoleManagerRequester(activity)
				} else {
					SadActivityEntry(activity)
				}
				return r
			}
			11 -> {
				val scope = p1 as Scope
				val context = scope.get<Context>()
				val okHttpClient = scope.get<OkHttpClient>()
				val str = context.getString(easy.launcher.R.string.wallpapers_api_base_url)
				val builder = Retrofit.Builder()
				builder.baseUrl(str)
				// newBuilder derives a client from the shared one, so these interceptors apply
				// only to wallpaper API calls and leave the injected OkHttpClient unchanged.
				val okHttpClient2 = okHttpClient.newBuilder().addInterceptor(AppIdHeaderInterceptor("X-App-Id", context.packageName)).addInterceptor(AppInfoQueryInterceptor(context)).build()
				builder.client(okHttpClient2)
				builder.addConverterFactory(GsonConverterFactory.create())
				return builder.build().create(WallpapersApi::class.java)
			}
			12 -> {
				val scope = p1 as Scope
				val okhttp = scope.get<OkHttpClient>()
				return WallpaperDownloader(okhttp)
			}
			13 -> {
				val scope = p1 as Scope
				return WallpapersViewModel(scope.get<Application>(), scope.get<WallpapersApi>(), scope.get<WallpaperDownloader>())
			}
			14 -> {
				val scope = p1 as Scope
				val context = scope.get<Context>()
				val builder = Room.databaseBuilder(context, WeatherDatabase::class.java, "weather-homescreen-database")
				// Room tries registered migrations first and falls back to a destructive rebuild
				// only when no path connects the stored version to the current one.
				builder.addMigrations(MigrationStep(3, 4, 1))
				builder.setAutoCloseTimeout(5L, TimeUnit.MINUTES)
				builder.fallbackToDestructiveMigration()
				return builder.build()
			}
			15 -> {
				val scope = p1 as Scope
				return scope.get<WeatherDatabase>().weatherDataDao()
			}
			16 -> {
				val scope = p1 as Scope
				val context = scope.get<Context>()
				// A different WeatherDatabase class from branch 14 is used here, stored in its own
				// file named "weather".
				val builder = Room.databaseBuilder(context, easy.launcher.data.weather.WeatherDatabase::class.java, "weather")
				builder.setAutoCloseTimeout(5L, TimeUnit.MINUTES)
				builder.fallbackToDestructiveMigration()
				return builder.build()
			}
			17 -> {
				val scope = p1 as Scope
				return scope.get<easy.launcher.data.weather.WeatherDatabase>().getWeatherDao()
			}
			18 -> {
				val a = p1 as Comparable<*>
				val b = p2 as Comparable<*>
				// Numbers are compared by value and everything else by text. For example, 10 and 9
				// give true here, but "10" and "9" as strings give false, because '1' sorts before
				// '9'.
				return if (a is kotlin.Number && b is kotlin.Number) a.toDouble() > b.toDouble() else a.toString() > b.toString()
			}
			19 -> {
				val a = p1 as Comparable<*>
				val b = p2 as Comparable<*>
				return if (a is kotlin.Number && b is kotlin.Number) a.toDouble() < b.toDouble() else a.toString() < b.toString()
			}
			20 -> {
				val a = p1 as Comparable<*>
				val b = p2 as Comparable<*>
				// The arguments are passed through unchanged, together with false.
				return io.ktor.util.pipeline.i.e(a, b, false)
			}
			21 -> {
				val draggingItem = p1 as Rect2
				val item = p2 as Rect2
				// The second rectangle's centre point is handed to the first rectangle's contains
				// check.
				return draggingItem.contains(item.getCenter())
			}
			22 -> {
				val scope = p1 as Scope
				val context = scope.androidContext()
				try {
					// The app name, id, API key and project id all come from string resources, so
					// each launch builds the same named app.
					val appName = context.getString(R.string.launcher_firebase_app_name)
					val firebaseApps = FirebaseApp.getApps(context)
					// The launcher Firebase app is set up only once.
					if (firebaseApps.any { it.name == appName }) {
						// Returning null here means later resolutions yield no app, even though an
						// app with this name already exists.
						return null
					}
					val firebaseOptions = FirebaseOptions.Builder().setApplicationId(context.getString(R.string.launcher_firebase_app_id)).setApiKey(context.getString(R.string.launcher_firebase_api_key)).setProjectId(context.getString(R.string.launcher_firebase_project_id)).build()
					return FirebaseApp.initializeApp(context, firebaseOptions, appName)
				} catch (e: IllegalArgumentException) {
					Timber.e(e, "Failed to initialize Launcher Firebase: ${e.message}")
				} catch (e: Exception) {
					Timber.e(e, "Unexpected error during Launcher Firebase initialization")
				}
				return null
			}
			23 -> {
				val scope = p1 as Scope
				// getOrNull turns an absent or null qualified app into a null Firestore, instead
				// of an exception.
				val firebaseApp = scope.getOrNull<FirebaseApp>(named("launcher_firebase_app_qualifier"))
				return if (firebaseApp != null) Firebase.firestore(firebaseApp) else null
			}
			24 -> {
				val scope = p1 as Scope
				val context = scope.get<Context>()
				return ScreenshotSharer(context)
			}
			else -> {
				// Any id not listed above, including negative ones, ends here. The context lookup
				// still runs, so a missing Context binding throws before MediaCompat is built.
				val scope = p1 as Scope
				scope.get<Context>()
				return MediaCompat(0)
			}
		}
	}
}
