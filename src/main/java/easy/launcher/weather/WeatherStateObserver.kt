/*
 * Runs the weather screen's LiveData and analytics callbacks, with lambdaKind picking the branch.
 * Kind 0 turns a forecast result into rows for the favorites adapter. Once forecast rows exist, it
 * starts observing news articles through a new instance of kind 6, which falls to the last branch.
 * That branch fills the news adapter and detaches on success or error. Kind 1 builds the
 * location-search rows. Kinds 2 to 5 fill an analytics parameter map with the screen name, the
 * start source and, for kinds 3 and 5, the permission name. Every branch casts p1 unchecked, so
 * each kind must be given only its own value type.
 */
package easy.launcher.weather

import app.item.DiffItem
import android.graphics.drawable.Drawable
import app.ui.adapter.SponsoredPostItem
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import app.firestore.proto.DimensionUtils
import easy.launcher.DrawableIds
import easy.launcher.LayoutRes
import easy.launcher.SpokenEmojiIds
import easy.launcher.data.mru.MruFunctionDispatcher
import easy.launcher.data.weather.LocationEntity
import navigation.ActivityLauncher
import app.adapter.SizeModel
import observers.ObserverAdapter
import timber.log.Timber
import app.util.AppUtils

/**
 * Callbacks of [WeatherMainActivity]; [lambdaKind] selects which one this instance runs.
 */
class WeatherStateObserver(
    val activity: WeatherMainActivity,
    val lambdaKind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (lambdaKind) {
            0 -> { // weatherState
                val result = p1 as NetworkResult<PageContent>
                val initialState = WeatherMainActivity.initialState
                // Loading shows the pull-to-refresh spinner, and success and error both hide it.
                when (result) {
                    is NetworkLoading -> {
                        activity.binding.refreshLayout.setRefreshing(true)
                    }
                    is NetworkSuccess -> {
                        activity.binding.refreshLayout.setRefreshing(false)
                        // This location feeds every row that needs the place, including the extras
                        // of both map intents.
                        val content = result.data
                        val loc   = content.location
                        val adapter = activity.favoritesAdapter
                        val filter  = content.oneCall
                        // With no oneCall data, the rows become one unavailable message plus a 16
                        // dp spacer, and news is not loaded.
                        if (filter != null) {
                            val units  = content.units
                            // Nine fixed rows in display order. The radar row and the maps button
                            // both open WeatherMapActivity with this location in the extras; they
                            // differ only in the writer kind.
                            val items = listOf(
                                CurrentWeatherItem2(loc, filter, units),
                                DailyForecastItem  (loc, filter, units),
                                TitleItem          (SpokenEmojiIds.weather_section_todays_details),
                                SunMoonItem         (loc),
                                LabelItem          (SpokenEmojiIds.weather_section_current_conditions),
                                CurrentWeatherItem  (loc, filter, units),
                                TitleItem          (SpokenEmojiIds.weather_section_weather_maps),
                                RadarItem(ActivityLauncher.createIntent(
                                    WeatherMapActivity::class, activity, null,
                                    IntentExtrasWriter(loc, 0)
                                )),
                                IntentItem(
                                    SpokenEmojiIds.view_maps,
                                    DrawableIds.ic_baseline_map_24,
                                    ActivityLauncher.createIntent(
                                        WeatherMapActivity::class, activity, null,
                                        IntentExtrasWriter(loc, 1)
                                    )
                                )
                            ).toMutableList()
                            // Air quality is optional: when it is present, a 1 dp divider, a title
                            // and the pollution row are appended, giving 12 rows instead of 9.
                            val aq = content.airPollution
                            if (aq != null) {
                                val dividerHeight  = DimensionUtils.dpToPx(1)
                                // decorationLazy must yield a Drawable, or this cast throws.
                                val divider  = activity.decorationLazy.value as Drawable
                                items.add(DividerItem(divider, dividerHeight, 0))
                                items.add(TitleItem   (SpokenEmojiIds.weather_section_air_quality))
                                items.add(AirPollutionItem(aq))
                            }
                            // submitList replaces the whole list, so each success redraws the
                            // forecast section from scratch.
                            adapter.submitList(items)
                            val articles = (activity.permissionHelperLazy.value as WeatherMainNewsViewModel).articles
                            val result2 = WeatherStateObserver(activity, 6)
                            val observer  = ObserverAdapter(result2, 6)
                            // News is observed only after forecast rows exist. The last branch
                            // removes all of this activity's observers on articles after the first
                            // success or error, so a later forecast success attaches a fresh one.
                            articles.observe(activity, observer)
                        } else {
                            val forecastUnavailableMessage = SpokenEmojiIds.forecast_unavailable_message
                            val adapter2  = activity.favoritesAdapter
                            adapter2.submitList(
                                listOf(
                                    EmptyItem(loc, forecastUnavailableMessage),
                                    SizeModel(DimensionUtils.dpToPx(16)),
                                )
                            )
                        }
                        // Both outcomes scroll back to the top, so a new location starts at its
                        // first row.
                        activity.binding.resultsList.scrollToPosition(0)
                    }
                    is NetworkError -> {
                        val error  = result
                        // On error the previous rows stay in place; only the spinner stops and the
                        // throwable is logged.
                        activity.binding.refreshLayout.setRefreshing(false)
                        val throwable = (error as NetworkError).error
                        val acprRecorder = Timber
                        acprRecorder.e(throwable)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Rows for the search dropdown; SearchTransitionListener attaches this kind while
            // search is shown.
            1 -> { // location suggestions
                val result = p1 as LocationSuggestions
                val locations = result.locations
                val adapter = activity.itemAdapter

                val items = mutableListOf<DiffItem>()
                // The current-location row always comes first, even when both lists are empty; a
                // spacer follows only when more rows come after it.
                items.add(UserLocationItem())
                // Search results take precedence, and when any exist saved locations are not
                // shown. For example, 3 results give 5 rows: current location, spacer and the 3
                // results.
                if (locations.isNotEmpty()) {
                    items.add(SpacerItem(activity))
                    val list = locations
                    val source = list
                    val invoke = source.map { arr -> LocationResultItem(arr) }
                    items.addAll(invoke)
                } else {
                    val savedLocations = result.savedLocations
                    if (savedLocations.isNotEmpty()) {
                        items.add(SpacerItem(activity))
                        // compareBy orders by the first key, breaks ties with the second and then
                        // the third, and sorts a null key before any non-null one.
                        val sorted = savedLocations.sortedWith(
                            compareBy(
                                MruFunctionDispatcher(9) as (LocationEntity) -> Comparable<*>?,
                                MruFunctionDispatcher(10) as (LocationEntity) -> Comparable<*>?,
                                MruFunctionDispatcher(11) as (LocationEntity) -> Comparable<*>?
                            )
                        )
                        val source = sorted
                        val invoke = source.map { arr -> SavedLocationItem(arr) }
                        items.addAll(invoke)
                    }
                }
                adapter.submitList(items)
            }
            2 -> { // event parameters
                // Fills the parameter map given to Analytics.logEvent; PermissionResultHandler
                // uses this kind for the location-permission result.
                val params = p1 as MutableMap<String, Any?>
                val initialState = WeatherMainActivity.initialState
                params["screen_name"] = ActivityLauncher.screenName(activity)
                val screenIntent  = activity.intent
                // start_from becomes an empty string when the activity has no intent or
                // getStartFrom returns null.
                val screenStartFrom = if (screenIntent != null) AppUtils.getStartFrom(screenIntent) else null
                val resolvedStartFrom = screenStartFrom ?: ""
                params["start_from"] = resolvedStartFrom
            }
            3 -> { // event parameters with the background location permission
                // Same keys as kind 2 plus the permission name; PermissionResultHandler uses this
                // kind for the background-location result.
                val params = p1 as MutableMap<String, Any?>
                val initialState = WeatherMainActivity.initialState
                // substringAfter cuts at the first dot only, so the stored value is
                // permission.ACCESS_BACKGROUND_LOCATION.
                params["permission"] = "android.permission.ACCESS_BACKGROUND_LOCATION"
                    .substringAfter('.')
                params["screen_name"] = ActivityLauncher.screenName(activity)
                val resultIntent = activity.intent
                val resultStartFrom = if (resultIntent != null) AppUtils.getStartFrom(resultIntent) else null
                val resolvedStartFrom = resultStartFrom ?: ""
                params["start_from"] = resolvedStartFrom
            }
            4 -> { // event parameters
                // Fills the same keys as kind 2.
                val params = p1 as MutableMap<String, Any?>
                val initialState = WeatherMainActivity.initialState
                params["screen_name"] = ActivityLauncher.screenName(activity)
                val screenIntent  = activity.intent
                val screenStartFrom = if (screenIntent != null) AppUtils.getStartFrom(screenIntent) else null
                val resolvedStartFrom = screenStartFrom ?: ""
                params["start_from"] = resolvedStartFrom
            }
            5 -> { // event parameters with the background location permission
                // Fills the same keys as kind 3.
                val params = p1 as MutableMap<String, Any?>
                val initialState = WeatherMainActivity.initialState
                params["permission"] = "android.permission.ACCESS_BACKGROUND_LOCATION"
                    .substringAfter('.')
                params["screen_name"] = ActivityLauncher.screenName(activity)
                val resultIntent = activity.intent
                val resultStartFrom = if (resultIntent != null) AppUtils.getStartFrom(resultIntent) else null
                val resolvedStartFrom = resultStartFrom ?: ""
                params["start_from"] = resolvedStartFrom
            }
            else -> { // web articles
                // Reached by kind 6 and by any kind not matched above.
                val result = p1 as NetworkResult<List<SponsoredPost>>
                val initialState = WeatherMainActivity.initialState

                when (result) {
                    is NetworkSuccess -> {
                        val resultL = result
                        val articles = (activity.permissionHelperLazy.value as WeatherMainNewsViewModel).articles
                        // Detaching on the first settled result makes each attach from kind 0 a
                        // one-time load.
                        articles.removeObservers(activity)
                        val list = resultL.data
                        // An empty list leaves the news adapter as it was, without even a title
                        // row.
                        if (list.isNotEmpty()) {
                            val newsAdapter = activity.newsAdapter
                            val contentItems = listOf(TitleItem(SpokenEmojiIds.weather_section_weather_news))
                            val posts = resultL.data
                            val source = posts
                            // The news title row comes first, then one small-article row for each
                            // post in the order received.
                            val invoke = source.map { arr -> SponsoredPostItem(arr, LayoutRes.activity_weather_main_article_small) }
                            val combined = contentItems + invoke
                            newsAdapter.submitList(combined)
                        }
                    }
                    is NetworkError -> {
                        val throwable = result.error
                        // On failure the news section stays unchanged and the observer is still
                        // removed, so no retry happens until kind 0 attaches again.
                        Timber.e(throwable, "loadWebArticles: failed to load web articles")
                        val articles = (activity.permissionHelperLazy.value as WeatherMainNewsViewModel).articles
                        articles.removeObservers(activity)
                    }
                    is NetworkLoading -> {}
                }
            }
        }
    }
}
