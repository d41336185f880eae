package easy.launcher.news.ui

/* Left out with kinds 12-15 (the libraries' own code; see there):
import common.CookieExtensions
import io.ktor.http.Cookie
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import kotlinx.coroutines.future.FutureKt
import urls.ParsedUrl
*/

import android.content.ComponentName
import android.view.View

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity

import model.AppInfo
import news.entity.NewsArticleEntity
import app.contact.BarcodeParser

import com.applovin.impl.M0_2
import com.braze.models.push.BrazeNotificationPayload
import com.ralvolia.core.ads.activity.AppOpenAdManager
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.receiver.ShareCompleteReceiver
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.feature.mru.appwidget.ComposeLambda
import com.ralvolia.feature.remote.presentation.navigation.AppsDestinations
import com.google.android.material.timepicker.MaterialTimePicker
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.rasterLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.RasterSource
import com.mapbox.maps.extension.style.sources.generated.rasterSource

import app.support.CommonUtils2
import comparators.SelectorComparator
import app.callbacks3.ComposeSlotLambda

import easy.launcher.DrawableIds
import easy.launcher.SpokenEmojiIds
import easy.launcher.allapps.view.LauncherAppsListFragment
import easy.launcher.news.ui.components.NewsArticleItem
import easy.launcher.news.ui.components.ListItem
import easy.launcher.qrscanner.ScannerResultActivity
import easy.launcher.qrscanner.fragment.main.BarcodeIdBundleSetter
import easy.launcher.qrscanner.fragment.main.BarcodeTypeGroup
import easy.launcher.qrscanner.fragment.main.OpenBarcodeAction
import easy.launcher.qrscanner.fragment.main.ScannerCreateFragment
import easy.launcher.qrscanner.fragment.main.ScannerRecentsFragment
import easy.launcher.qrscanner.fragment.main.ScannerScanFragment
import easy.launcher.qrscanner.view.ContentDateLayout
import easy.launcher.settings.SettingsActivity
import easy.launcher.weather.MapLayerEntry
import easy.launcher.weather.TileUrlLambda
import easy.launcher.weather.WeatherMapActivity
import easy.launcher.weather.WeatherMapLambda
import easy.launcher.weather.model.MapLayer
import easy.launcher.workspace.NegativeOne
import easy.launcher.workspace.PositiveOne
import easy.launcher.workspace.model.QuickSetting

import id.ActivityLauncher


import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.ranges.LongRange
import kotlin.ranges.step
import kotlin.text.startsWith


import lambdas.BooleanLambdaDispatcher
import app.di.LambdaDispatcher

import app.allapps.AllAppsEmptyItem
import app.allapps.AllAppsGridAppItem
import app.allapps.AllAppsHeaderItem
import app.allapps.AllAppsListAppItem
import app.allapps.AllAppsSectionItem

import easy.launcher.allapps.hiddenapps.ModuleLambda

import app.resources14.StringResources

import timber.log.Timber


/**
 * Shared function object whose body is selected by [branch]; [state] and [host] carry the captured values.
 */
class HourlyWeatherCollector(
    val branch: Int,
    val state: Any?,
    val host: Any?,
) : (Any?) -> Any? {

    /**
     * The argument order here differs from the primary constructor, and it is mapped onto (branch,
     * state, host). Positional callers must match the constructor they call.
     */
    constructor(host: Any?, state: MutableState<*>, branch: Int) : this(branch, state, host)

    /**
     * Each branch casts o, state and host to its own types. A collector built with one branch
     * number but another branch's values fails with ClassCastException on invoke. Branches 12 to
     * 15 return the callee's result; the others return Unit.
     */
    override fun invoke(o: Any?): Any? = when (branch) {
        // Kinds 0-2 (the followed and searched articles' rows, the list's search submit) are
        // NewsListsCollector's, which nothing in the tree builds yet.
        3 -> run {
            val items: LazyListScope = o as LazyListScope
            val groups = state as List<BarcodeTypeGroup>
            for (typeGroup in groups) {
                // Group titles are item keys. Lazy lists throw on duplicate keys, so titles must
                // be unique and must not equal any "type_" key below.
                items.item(
                    typeGroup.title,
                    content = composableLambdaInstance(2016149253, true, ComposeLambda(typeGroup, 5)) as @Composable LazyItemScope.() -> Unit,
                )
                val options = typeGroup.options
                for (option in options) {
                    // The "type_" prefix keeps option keys apart from title keys. Each option type
                    // may appear only once across all groups.
                    items.item(
                        "type_" + option.type.name,
                        content = composableLambdaInstance(-1793781267, true, ComposeSlotLambda(9, option, this.host as ScannerCreateFragment)) as @Composable LazyItemScope.() -> Unit,
                    )
                }
            }
            Unit
        }
        4 -> run {
            val items: LazyListScope = o as LazyListScope
            val groups = state as LinkedHashMap<*, *>
            for (entry in groups.entries) {
                val key = entry.key
                // The map key is the item key, and LinkedHashMap iteration keeps insertion order
                // for the headers. On Android, lazy-list keys must be storable in a Bundle.
                items.item(
                    key,
                    content = composableLambdaInstance(138616447, true, ComposeLambda(entry, 6)) as @Composable LazyItemScope.() -> Unit,
                )
                val entries = entry.value as Iterable<BarcodeEntity>
                for (barcodeEntity in entries) {
                    // Combining type and id keeps equal ids of different types apart. The same
                    // entity listed under two groups would repeat a key.
                    val itemKey = "entity_" + barcodeEntity.type + "_" + barcodeEntity.id
                    items.item(
                        itemKey,
                        content = composableLambdaInstance(-1595081645, true, ComposeSlotLambda(10, barcodeEntity, this.host as ScannerRecentsFragment)) as @Composable LazyItemScope.() -> Unit,
                    )
                }
            }
            Unit
        }
        5 -> run {
            val fragment = state as ScannerScanFragment
            val barcode = this.host as BarcodeParser
            val scannedTimestamp = o as Long
            val captureManager = fragment.captureManager
            if (captureManager != null) {
                // onDecoded runs under the capture manager's own monitor, which serialises it with
                // other code locking the same object.
                synchronized(captureManager) {
                    captureManager.onDecoded()
                }
            }
            val binding = fragment.binding
            if (binding != null) {
                binding.barcodeScanner.barcodeView?.pause()
            }
            Analytics.instance.logEvent("barcode_scanned", LambdaDispatcher(barcode, 29))
            // The Long passed in is forwarded unchanged to whichever of the three paths runs.
            val adEpochMillis = scannedTimestamp
            val interstitial = fragment.interstitialAd
            // Exactly one path runs per scan: the interstitial, then the app-open ad, then a
            // direct launch of ScannerResultActivity. The close callback is set before showAd, so
            // it is already in place when the ad closes.
            if (interstitial != null && interstitial.isReady()) {
                fragment.vungleAd = Runnable { OpenBarcodeAction(fragment, adEpochMillis)() }
                fragment.interstitialAd!!.showAd()
            } else {
                val appOpenManager = AppOpenAdManager.getInstance(fragment.requireActivity())
                val placementKey = fragment.getString(StringResources.app_open_qr_scanner)
                val activity = fragment.requireActivity()
                val isReady = appOpenManager.isAdReady(placementKey, ActivityLauncher.getScreenName(activity))
                if (isReady) {
                    val manager = AppOpenAdManager.getInstance(fragment.requireActivity())
                    val appOpenKey = fragment.getString(StringResources.app_open_qr_scanner)
                    val launchActivity = fragment.requireActivity()
                    manager.showAd(appOpenKey, ActivityLauncher.getScreenName(launchActivity), OpenBarcodeAction(fragment, adEpochMillis))
                } else {
                    val activityClass = ScannerResultActivity::class
                    val host = fragment.requireActivity()
                    navigation.ActivityLauncher.launch(activityClass, host, BarcodeIdBundleSetter(adEpochMillis, 0))
                }
            }
            Unit
        }
        6 -> run {
            val host = this.host as SettingsActivity
            val updates = o as MutableMap<String, String>
            val key = this.state as String?
            updates["key"] = key ?: ""
            // Any failure while reading preferences becomes an empty value instead of an
            // exception. A missing key or a null value also gives "".
            val valueString = runCatching {
                CommonUtils2.getLauncherSettings(host).preferences.all.get(key)?.toString()
            }.getOrNull()
            updates["value"] = valueString ?: ""
            Unit
        }
        7 -> run {
            val sourceBuilder = o as RasterSource.Builder
            // Tiles are fetched only for zoom 3 through 8, as 256-pixel tiles. Volatile tiles are
            // not kept in the persistent tile cache.
            sourceBuilder.minzoom(3L)
            sourceBuilder.maxzoom(8L)
            sourceBuilder.minimumTileUpdateInterval(0.0)
            sourceBuilder.prefetchZoomDelta(1L)
            sourceBuilder.volatile(true)
            // host holds the text substituted into the layer's tile URL. The static path passes
            // the current date formatted with the activity's timestamp format.
            val updateUrlTemplate = host as String
            sourceBuilder.tiles(listOf((this.state as MapLayer).getTileUrl(updateUrlTemplate)))
            sourceBuilder.tileSize(256L)
            Unit
        }
        8 -> run {
            val style = o as Style
            val mapActivity = state as WeatherMapActivity
            // Layers with the "layer_" prefix are removed before sources with "source_", because a
            // source cannot be removed while a layer still uses it. All frame and static ids built
            // below use these prefixes, so the next call clears them.
            for (info in style.getStyleLayers()) {
                if (info.getId().startsWith("layer_")) {
                    style.removeStyleLayer(info.getId())
                    Timber.d("removeMapLayers: removed layer=" + info.getId())
                }
            }
            for (info in style.getStyleSources()) {
                if (info.getId().startsWith("source_")) {
                    style.removeStyleSource(info.getId())
                    Timber.d("removeMapLayers: removed source=" + info.getId())
                }
            }
            val mapLayer = this.host as MapLayer
            val usesAnimation = mapLayer.historyMinutes > 0 || mapLayer.futureMinutes > 0
            val tsFormat = mapActivity.requestTimeFormat
            if (usesAnimation) {
                Timber.d("addAnimatedMapLayer: layer=$mapLayer")
                mapActivity.frames.clear()
                val historyRound = mapLayer.historyMinutes
                val futureMinutes = mapLayer.futureMinutes
                val now = Calendar.getInstance()
                // round down to the last full ten minutes
                val remainder = now.get(12) % 10
                now.add(12, -remainder)
                now.set(13, 0)
                now.set(14, 0)
                val frameStart = Calendar.getInstance()
                frameStart.setTimeInMillis(now.getTimeInMillis())
                // With 60 history minutes and 30 future minutes at a rounded 14:30, the start is
                // 13:30 and the end is 15:00.
                frameStart.add(12, -historyRound)
                val startTime = frameStart.getTimeInMillis()
                val frameEnd = Calendar.getInstance()
                frameEnd.setTimeInMillis(now.getTimeInMillis())
                frameEnd.add(12, futureMinutes)
                val endTime = frameEnd.getTimeInMillis()
                // The "now" match and the past/future split compare formatted values as Longs. The
                // activity's format must therefore give numeric, ordered text, or toLong throws
                // NumberFormatException.
                val nowTs = tsFormat.format(now.getTimeInMillis()).toLong()
                Timber.d("start=$startTime, now=$nowTs, end=$endTime")
                // LongRange includes both ends, so the 13:30 to 15:00 example gives ten frames.
                // The end is reached only when the future and history minutes are multiples of
                // ten.
                val timestamps = LongRange(startTime, endTime)
                    .step(TimeUnit.MINUTES.toMillis(10L))
                    .toList()
                val formattedTimestamps = timestamps.map { tsFormat.format(it).toLong() }
                var frameIndex = 0
                for (timestamp in formattedTimestamps) {
                    val isNow = timestamp == nowTs
                    // Frames at or before now use this layer. Later frames use its future layer,
                    // or this layer again when getFutureLayer returns null.
                    val historyLabel = if (timestamp <= nowTs) mapLayer else mapLayer.futureLayer
                    Timber.d("mapLayer=$historyLabel, timestamp=$timestamp, isNow=$isNow")
                    val tileUrl = historyLabel?.getTileUrl(timestamp.toString())
                        ?: mapLayer.getTileUrl(timestamp.toString())
                    val sourceId = "source_$frameIndex"
                    val source = rasterSource(sourceId, TileUrlLambda(tileUrl, 1))
                    style.addSource(source)
                    val layer = rasterLayer("layer_$frameIndex", sourceId, BooleanLambdaDispatcher(isNow, 5))
                    // Each weather layer goes below the "waterway-label" layer, so that layer and
                    // the ones above it draw over the tiles.
                    style.addLayerBelow(layer, "waterway-label")
                    formattedTimestamps.size
                    mapActivity.frames.add(
                        MapLayerEntry(frameIndex, timestamp, nowTs, source, layer),
                    )
                    // currentFrame is set only when a formatted timestamp equals nowTs. Otherwise
                    // it keeps whatever value it had.
                    if (isNow) {
                        val lastFrame = mapActivity.frames.last()
                        mapActivity.currentFrame = lastFrame
                    }
                    frameIndex++
                }
                val ctrl = mapActivity.binding
                val seekBar = ctrl?.animScrubber
                if (seekBar != null) {
                    seekBar.setMin(0.0f)
                }
                val ctrlHighlight = mapActivity.binding
                // The seek bar runs from 0 to frames-1 with one tick per frame, so each position
                // is a frame index.
                ctrlHighlight?.animScrubber?.setMax((mapActivity.frames.size - 1).toFloat())
                val ctrlTicks = mapActivity.binding
                ctrlTicks?.animScrubber?.setTickCount(mapActivity.frames.size)
                mapActivity.updateTimeLabels()
                val ctrlSlider = mapActivity.binding
                // 0 is View.VISIBLE. The static path below hides the timeline with 8, View.GONE.
                ctrlSlider?.constraintLayout?.setVisibility(0)
            } else {
                Timber.d("addStaticMapLayer: layer=$mapLayer")
                // The static ids embed the layer's string form. They still start with "source_"
                // and "layer_", so the cleanup above removes them.
                val sourceId = "source_$mapLayer"
                val formattedDate = tsFormat.format(Date())
                val source = rasterSource(
                    sourceId,
                    HourlyWeatherCollector(7, mapLayer, formattedDate) as RasterSource.Builder.() -> Unit,
                )
                style.addSource(source)
                val layer = rasterLayer("layer_$mapLayer", sourceId, WeatherMapLambda(mapActivity, 1))
                style.addLayerBelow(layer, "waterway-label")
                val ctrl = mapActivity.binding
                ctrl?.constraintLayout?.setVisibility(8)
            }
            Unit
        }
        9 -> run {
            val schema = o as MutableMap<String, Any>
            schema["screen_name"] = (this.state as NegativeOne).source
            schema["affiliate"] = (this.host as SponsoredPost).affiliate
            schema["uid"] = (this.host as SponsoredPost).uid
            schema["destination"] = (this.host as SponsoredPost).target
            // These events always report position -1.
            schema["position"] = -1
            Unit
        }
        10 -> run {
            val payload = o as MutableMap<String, Any>
            payload["screen_name"] = (this.state as NegativeOne).source
            payload["affiliate"] = (this.host as NewsArticleEntity).getPublisherName()
            payload["uid"] = (this.host as NewsArticleEntity).id
            payload["position"] = -1
            Unit
        }
        11 -> run {
            val setting = o as QuickSetting
            val callbacks = this.state as PositiveOne
            callbacks.onQuickSettingClick(this.host as ComposeView, setting)
            Unit
        }
        /* Left out: kinds 12-15 are the libraries' own lambdas on their private or internal members: Ktor's cookie storage (its private b_2 entries and internal Cookie.matches), the standard library's private Sequence.minus lambda, kotlinx-coroutines-android's internal HandlerContext (scheduleResumeAfterDelay's cancellation) and kotlinx-coroutines' future completion handler. Nothing in the project builds these kinds; 12 and 13 return false, 14 and 15 Unit.
        12 -> run {
            val storedEntry = o as io.ktor.client.plugins.cookies.b_2
            val storedCookie = storedEntry.a
            val current = this.state as Cookie
            val headerName = current.a
            // && short-circuits, so URL matching runs only for cookies with the same name.
            storedCookie.a == headerName && CookieExtensions.matches(storedCookie, this.host as ParsedUrl)
        }
        13 -> run {
            `SequencesKt___SequencesKt$minus$1`.a(
                this.state as Ref.BooleanRef,
                this.host,
                o,
            )
        }
        14 -> run {
            val exception = o as Throwable
            val runnable = this.host as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
            HandlerContext.e(this.state as HandlerContext, runnable, exception)
        }
        15 -> run {
            val error = o as Throwable
            FutureKt.b(
                this.state as CompletableFuture<*>,
                this.host as Deferred<*>,
                error,
            )
        }
        */
        12, 13 -> false
        14, 15 -> Unit
        16 -> run {
            val values = o as MutableMap<String, String>
            val slotKey = this.state as String?
            values["deeplink"] = slotKey ?: ""
            values["category"] = (this.host as BrazeNotificationPayload).notificationCategory ?: ""
            values["campaign_id"] = (this.host as BrazeNotificationPayload).campaignId ?: ""
            values["channel_id"] = (this.host as BrazeNotificationPayload).notificationChannelId ?: ""
            values["push_id"] = (this.host as BrazeNotificationPayload).pushUniqueId ?: ""
            Unit
        }
        17 -> run {
            val result = o as NetworkResult<*>
            val isLoading = result is NetworkLoading
            val fragment = state as LauncherAppsListFragment
            if (isLoading) {
                // The spinner shows only while the adapter is empty. A reload over existing items
                // keeps them visible without a spinner.
                fragment.binding?.progressBar?.setVisibility(
                    if (fragment.adapter.items.size == 0) View.VISIBLE else View.GONE
                )
            } else {
                if (result is NetworkError) {
                    val error = result.error
                    Timber.e(error, "handleFailure: error loading all apps, " + error.message)
                    fragment.binding?.progressBar?.setVisibility(View.GONE)
                    val adapter = fragment.adapter
                    // On error, the placeholder replaces the list only when nothing is shown.
                    // Items that are already displayed stay.
                    if (adapter.items.size == 0) {
                        val spanCount = fragment.gridSpanCount
                        val iconRes = DrawableIds.ic_baseline_running_with_errors_24
                        val messageResId = SpokenEmojiIds.all_apps_applications_unavailable
                        adapter.setItems(
                            listOf(
                                AllAppsEmptyItem(spanCount, iconRes, messageResId),
                            ),
                        )
                    }
                } else {
                    // Any NetworkResult other than loading, error or success throws here.
                    if (result !is NetworkSuccess) {
                        throw NoWhenBranchMatchedException()
                    }
                    val apps = result.data as List<*>
                    fragment.binding?.progressBar?.setVisibility(View.GONE)
                    val typedApps = apps as List<AppInfo>
                    if (typedApps.isEmpty()) {
                        val adapter = fragment.adapter
                        val spanCount = fragment.gridSpanCount
                        val iconRes = DrawableIds.ic_baseline_apps_outage_24
                        val messageResId = SpokenEmojiIds.all_apps_no_applications
                        adapter.setItems(listOf(AllAppsEmptyItem(spanCount, iconRes, messageResId)))
                    } else {
                        // Grid mode is used when the setting is absent.
                        val gridMode = CommonUtils2.getLauncherSettingsFromFragment(fragment)
                            .get("all_apps_grid_enabled", true)
                        val iter = typedApps
                        if (gridMode) {
                            fragment.adapter.setItems(
                                iter.mapTo(ArrayList()) { app ->
                                    val label = LauncherAppsListFragment.sectionLetter(app).toString().uppercase(Locale.ROOT)
                                    AllAppsGridAppItem(label, app)
                                },
                            )
                        } else {
                            val initialSection = fragment.gridSpanCount
                            // The list is laid out as one header, then for each letter a section
                            // item followed by that letter's rows.
                            val flatItems = mutableListOf<Any>(AllAppsHeaderItem(initialSection))
                            // groupBy keeps each letter's apps in input order. The comparator only
                            // decides the order of the sections.
                            val letterGroups = typedApps.groupBy { LauncherAppsListFragment.sectionLetter(it) }
                                .entries
                                .sortedWith(SelectorComparator(ModuleLambda(23), 4))
                                .flatMap { (letter, groupApps) ->
                                    val groupTitle = letter.toString().uppercase(Locale.ROOT)
                                    val sectionSpan = fragment.gridSpanCount
                                    val sectionHeader = listOf<Any>(AllAppsSectionItem(groupTitle, sectionSpan))
                                    val rows = groupApps.map { appInfo ->
                                        AllAppsListAppItem(
                                            letter.toString().uppercase(Locale.ROOT),
                                            fragment.gridSpanCount,
                                            appInfo,
                                        )
                                    }
                                    sectionHeader + rows
                                }
                            flatItems.addAll(letterGroups)
                            fragment.adapter.setItems(flatItems)
                            val fragmentView = host
                            // getAndSet(false) opens the picker at most once per pending request,
                            // even when several results arrive.
                            if (fragment.searchPending.getAndSet(false)) {
                                fragment.showSectionPicker(fragmentView as View, "")
                            }
                        }
                    }
                }
            }
            Unit
        }
        18 -> run {
            val items: LazyListScope = o as LazyListScope
            val apps = host as List<*>
            val selection = state as MutableState<*>
            items.items(
                apps.size,
                ModuleLambda(16),
                itemContent = composableLambdaInstance(635692730, true, AppsDestinations(1, apps, selection)) as @Composable LazyItemScope.(Int) -> Unit,
            )
            Unit
        }
        19 -> run {
            val callbacks = o as MutableMap<String, String>
            val record = this.state as ComponentName
            callbacks["destination"] = record.packageName
            callbacks["type"] = this.host as String
            Unit
        }
        else -> run {
            val selectedMillis = o as Long
            // The millis are read in UTC, so the calendar fields hold the UTC date and time, not
            // local values.
            val selectedTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            selectedTime.setTimeInMillis(selectedMillis)
            val layout = this.state as ContentDateLayout
            val picker = MaterialTimePicker.Builder()
                .setInputMode(0)
                .setNegativeButtonText(android.R.string.cancel)
                .setPositiveButtonText(android.R.string.ok)
                .build()
            picker.addOnPositiveButtonClickListener(M0_2(selectedTime, 4, picker, layout))
            // The picker is shown on the activity's fragment manager under the tag "time_picker".
            picker.show((host as FragmentActivity).supportFragmentManager, "time_picker")
            Unit
        }
    }
}
