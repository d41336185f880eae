package easy.launcher.weather

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapter
import app.ads.nativeplacer.NativeAdPlacerLazy
import app.holder.BindingViewHolder
import app.binding.WeatherListBinding
import app.binding.WeatherSummaryBinding
import app.ui.binding.CpaOffersListItemCpaOfferBinding
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.api.weather.model.Units
import com.ralvolia.core.ads.consent.UserConsentManager
import com.ralvolia.core.ads.consent.initializeMobileAdsSdkBody
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.search2.database.Search2Database
import com.ralvolia.feature.search2.ui.post.SponsoredPostActivity
import com.ralvolia.feature.search2.ui.post.SponsoredPostViewModel
import easy.launcher.R
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.LocationEntity
import easy.launcher.data.weather.WeatherDatabase
import easy.launcher.data.weather.WeatherService
import geo.formatLocation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import locationapi.LocationApiStubServer
import navigation.ActivityLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import searchapi.SearchApiStubServer
import searchapi.onWifi
import searchapi.searchServiceOn
import testsupport.PHONE
import testsupport.api
import testsupport.idleFramesUntil
import testsupport.idleMainUntil
import testsupport.initTestFirebase
import testsupport.laidOutRow
import testsupport.overlapping
import testsupport.placeInWindow
import testsupport.standInForecast
import weatherapi.WeatherApiStubServer
import kotlin.math.roundToInt

/**
 * The weather screen, opened as the home screen's onStartWeatherDetailsActivity opens it. In its own
 * sandbox (the package named only sets its configuration apart; nothing shadows it): the AppLovin
 * SDK started here keeps its state in its singletons, and other tests expect it unstarted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.ads.nativeplacer"])
class WeatherMainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val weatherServer = WeatherApiStubServer.start(now = System.currentTimeMillis())
    private val locationServer = LocationApiStubServer.start()
    private val searchServer = SearchApiStubServer.start()
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDatabase::class.java).build()
    /** The forecast's answers wait for this, as on a slow network; other answers come at once. */
    private var forecastHeld = CompletableDeferred(Unit)

    private fun heldForecasts(apis: WeatherApis) = object : WeatherApis by apis {
        override suspend fun getOneCall(lat: Double, lon: Double, units: Units, lang: String, exclude: String) =
            forecastHeld.await().let { apis.getOneCall(lat, lon, units, lang, exclude) }
    }

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(module {
                viewModel {
                    WeatherMainViewModel(
                        app,
                        LocationService(app, api<LocationApis>(locationServer.baseUrl)),
                        WeatherService(app, heldForecasts(api<WeatherApis>(weatherServer.baseUrl))),
                        db.getWeatherDao(),
                    )
                }
                viewModel { WeatherMainNewsViewModel(searchServiceOn(searchServer, app)) }
                viewModel { SponsoredPostViewModel(searchServiceOn(searchServer, app), Room.inMemoryDatabaseBuilder(app, Search2Database::class.java).build().reactionDao()) }
            })
        }
        // The news client's network check and analytics ids.
        initTestFirebase(app)
        onWifi(app)
        // The ad SDKs start as the consent's start does on the home screen, before this screen
        // opens: the screen's native ad placers load through AppLovin, which needs its SDK key.
        UserConsentManager.initialized.set(false)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val started = MainScope().launch { home.initializeMobileAdsSdkBody() }
        idleMainUntil(60_000) { started.isCompleted }
    }

    @After
    fun stop() {
        // AppLovin's start sets a JVM-wide crash handler that ends the process; later tests keep
        // the one they had.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        UserConsentManager.initialized.set(false)
        UserConsentManager.sdkInitialized.set(false)
        stopKoin()
        weatherServer.stop()
        locationServer.stop()
        searchServer.stop()
        db.close()
    }

    /** A holder for the adapter's row at [position], made and bound as the list makes it. */
    private fun ItemAdapter.bound(parent: RecyclerView, position: Int) =
        (createViewHolder(parent, getItemViewType(position)) as BindingViewHolder).also { onBindViewHolder(it, position) }

    /** The screen, opened as the home screen opens it; without a location permission the place comes from the IP lookup. */
    private fun open(): WeatherMainActivity {
        val intent = ActivityLauncher.createIntent(WeatherMainActivity::class, app)
        return Robolectric.buildActivity(WeatherMainActivity::class.java, intent).create().start().postCreate(null).resume().get()
    }

    @Test
    fun theOwnPlacesForecastIsListedAndThenItsNews() {
        val activity = open()
        idleMainUntil(10_000) { activity.newsAdapter.items.isNotEmpty() }

        val page = activity.favoritesAdapter.items
        val place = LocationEntity(-1, 39.8, -89.65, "Springfield", "Illinois", "United States")
        assertEquals(place, (page.first() as CurrentWeatherItem2).entity)
        assertEquals(AirPollutionItem::class, page.last()::class)
        assertEquals(3, activity.newsAdapter.items.size)
        assertFalse(activity.binding.refreshLayout.isRefreshing)
        assertTrue((activity.adLoaderLazy.value as NativeAdPlacerLazy).isInitialized())

        // Every row binds through the app's mapper (a row without a binding stops the screen; the
        // ad placer's adapter binds them at once); the current conditions show under their title,
        // and a day's row (in the daily list's own layout) opens that day's hours.
        val rows = page.indices.map { activity.favoritesAdapter.bound(activity.binding.resultsList, it) }
        val current = rows[page.indexOfFirst { it is CurrentWeatherItem }].binding as CpaOffersListItemCpaOfferBinding
        val now = standInForecast(weatherServer.baseUrl, place.latitude, place.longitude, (page.first() as CurrentWeatherItem2).units).current!!
        assertEquals(listOf("Feels like ${now.feelsLike!!.roundToInt()}\u00b0", "Humidity ${now.humidity!!.roundToInt()}%"),
            current.label.text.lines().take(2))
        (rows[1].binding as WeatherListBinding).list.laidOutRow(0).performClick()
        assertEquals(WeatherHourlyActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun eachNewsRowOpensItsPostWithItsTitleAndReadingTime() {
        val activity = open()
        idleMainUntil(10_000) { activity.newsAdapter.items.isNotEmpty() }
        // The news rows, under their section title: each post's page loads its content and stays open.
        for ((position, headline) in listOf(1 to "Garden tips", 2 to "Easy recipes")) {
            activity.newsAdapter.bound(activity.binding.resultsList, position).binding.root.performClick()
            val controller = Robolectric.buildActivity(SponsoredPostActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
            val post = controller.get()
            idleMainUntil(10_000) { post.isFinishing || post.viewModel.uiModel.value is NetworkSuccess<*> }
            assertFalse(post.isFinishing)
            val metadata = post.binding!!.recycler.laidOutRow(1).allViews.filterIsInstance<TextView>().map { it.text.toString() }
            assertEquals(headline, post.binding!!.title.text.toString())
            assertTrue(metadata.toList().toString(), "1 min read" in metadata)
            controller.pause().stop().destroy()
        }
    }

    /** On a phone, a news row's post shows its title row and the rows after it in full, below the app bar and above the actions bar. */
    @Test
    @Config(qualifiers = PHONE)
    fun aPostsFirstRowsShowBelowItsBar() {
        val activity = open()
        idleMainUntil(10_000) { activity.newsAdapter.items.isNotEmpty() }
        activity.newsAdapter.bound(activity.binding.resultsList, 1).binding.root.performClick()
        val controller = Robolectric.buildActivity(SponsoredPostActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val post = controller.get().binding!!
        idleMainUntil(10_000) { post.recycler.childCount > 1 }
        val rows = listOf(post.recycler.getChildAt(0), post.recycler.getChildAt(1))
        assertEquals(emptyList<String>(), overlapping(post.appBar, *rows.toTypedArray(), post.bottomActionsBar))
        assertTrue(rows.all { it.placeInWindow().top >= post.appBar.placeInWindow().bottom && it.placeInWindow().bottom <= post.bottomActionsBar.placeInWindow().top })
        controller.pause().stop().destroy()
    }

    @Test
    fun thePageLoadsUntilTheForecastComesAfterTheAirQuality() {
        forecastHeld = CompletableDeferred()
        val activity = open()
        idleMainUntil(10_000) { activity.viewModel.weatherState.value?.data?.airPollution != null }
        // No "forecast not available" while the forecast is still on its way.
        assertFalse(activity.favoritesAdapter.items.any { it is EmptyItem })
        assertTrue(activity.binding.refreshLayout.isRefreshing)
        forecastHeld.complete(Unit)
        idleMainUntil(10_000) { activity.favoritesAdapter.items.any { it is RadarItem } }
        assertFalse(activity.binding.refreshLayout.isRefreshing)
    }

    @Test
    fun placesFoundBySearchAreSavedAndTheirForecastsShown() {
        val activity = open()
        idleMainUntil(10_000) { activity.favoritesAdapter.items.isNotEmpty() }
        // Two places searched by name in turn (the search view shown, a query typed, the server's
        // place picked under the own place): each is saved and selected, and its page shows it
        // with the weather that the server gives for it.
        for ((query, city) in listOf("lon" to "London", "TOK" to "Tokyo")) {
            activity.binding.searchView.setVisible(true)
            activity.binding.searchView.editText.setText(query)
            idleMainUntil(10_000) { activity.itemAdapter.items.any { it is LocationResultItem && it.location.name == city } }
            val position = activity.itemAdapter.items.indexOfFirst { it is LocationResultItem }
            activity.binding.suggestionsList.laidOutRow(position).performClick()

            idleMainUntil(10_000) { (activity.favoritesAdapter.items.firstOrNull() as? CurrentWeatherItem2)?.entity?.city == city }
            val saved = runBlocking(Dispatchers.IO) { db.getWeatherDao().getSavedLocations() }.single { it.city == city }
            assertEquals(saved.id, activity.viewModel.selectedLocationId.value)
            val units = (activity.favoritesAdapter.items.first() as CurrentWeatherItem2).units
            val summary = activity.favoritesAdapter.bound(activity.binding.resultsList, 0).binding as WeatherSummaryBinding
            val now = standInForecast(weatherServer.baseUrl, saved.latitude, saved.longitude, units).current!!
            assertEquals(listOf(saved.formatLocation(), now.temp!!.roundToInt().toString()),
                listOf((summary.mItem as TextView).text.toString(), summary.priceText.text.toString()))
        }
    }

    @Test
    fun switchingUnitsRelabelsTheSamePageAtOnceEachWay() {
        val activity = open()
        idleMainUntil(10_000) { activity.favoritesAdapter.items.any { it is RadarItem } }
        val place = (activity.favoritesAdapter.items.first() as CurrentWeatherItem2).entity

        // The units menu reloads the same place: its temperature, daily forecast and wind in the units chosen.
        for ((choice, units, names) in listOf(
            Triple(R.id.item_units_metric, Units.METRIC, "C" to "m/s"),
            Triple(R.id.item_units_imperial, Units.IMPERIAL, "F" to "mph"),
        )) {
            shadowOf(activity).clickMenuItem(choice)
            // Both loads of the page in the chosen units have ended and the list shows it.
            idleMainUntil(10_000) {
                val state = activity.viewModel.weatherState.value
                state is NetworkSuccess && state.data?.units == units && state.data?.oneCall != null && state.data?.airPollution != null &&
                    activity.favoritesAdapter.items.firstOrNull() is CurrentWeatherItem2 &&
                    (activity.favoritesAdapter.items.getOrNull(1) as? DailyForecastItem)?.units == units
            }
            val page = activity.favoritesAdapter.items
            assertEquals(place, (page.first() as CurrentWeatherItem2).entity)
            assertEquals(units, (page[1] as DailyForecastItem).units)
            val summary = activity.favoritesAdapter.bound(activity.binding.resultsList, 0).binding as WeatherSummaryBinding
            val current = activity.favoritesAdapter.bound(activity.binding.resultsList, page.indexOfFirst { it is CurrentWeatherItem }).binding
            val now = standInForecast(weatherServer.baseUrl, place.latitude, place.longitude, units).current!!
            assertEquals(listOf(now.temp!!.roundToInt().toString(), names.first, "Wind ${now.windSpeed!!.roundToInt()} ${names.second}"),
                listOf(summary.priceText.text.toString(), (summary.mCallbacks as TextView).text.toString(),
                    (current as CpaOffersListItemCpaOfferBinding).label.text.lines()[2]))
        }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theNowCardReadsApartBelowTheSearchBarWithTheDaysBelowIt() {
        // Started and shown as the home screen's weather line starts it.
        val activity = Robolectric.buildActivity(WeatherMainActivity::class.java, ActivityLauncher.createIntent(WeatherMainActivity::class, app)).setup().get()
        val list = activity.binding.resultsList
        fun rowOf(type: Class<*>) = list.children.map { (list.getChildViewHolder(it) as? BindingViewHolder)?.binding }.firstOrNull { type.isInstance(it) }
        idleFramesUntil(10_000) { activity.favoritesAdapter.items.any { it is RadarItem } && rowOf(WeatherSummaryBinding::class.java) != null }

        val now = rowOf(WeatherSummaryBinding::class.java) as WeatherSummaryBinding
        val days = rowOf(WeatherListBinding::class.java)?.root
        val degree: TextView = now.root.findViewById(R.id.degree)!!
        val shown = listOf<View>(now.mItem as TextView, now.animationView, now.priceText, degree,
            now.mCallbacks as TextView, now.titleText, now.ratingText)
        val window = activity.window.decorView.placeInWindow()
        assertEquals(emptyList<String>(), overlapping(*shown.toTypedArray()))
        // The place, the temperature and its degree sign each show, below the search bar, in the window.
        for (view in shown.filterIsInstance<TextView>().take(3)) {
            val place = view.placeInWindow()
            assertTrue("$place", view.isShown && !place.isEmpty && place.top >= activity.binding.searchBar.placeInWindow().bottom && window.contains(place))
        }
        // The days follow, inside the window.
        assertTrue("${days?.placeInWindow()}", days != null && days.placeInWindow().top >= now.root.placeInWindow().bottom && window.contains(days.placeInWindow()))
    }
}
