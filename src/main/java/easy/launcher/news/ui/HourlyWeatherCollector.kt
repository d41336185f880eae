/*
 * Runs one of many small bodies, chosen by an integer branch code, as a single one-argument
 * function object. The bodies fill lazy lists with barcode types and recent barcodes, and react to
 * a scanned barcode by beeping, pausing the scanner, logging, then showing an ad or the result
 * screen. Others fill event-parameter maps for settings, sponsored posts, news articles,
 * notifications and component launches, forward quick-setting clicks, or turn an all-apps network
 * result into adapter items. The two captured values are fixed at construction and cast on each
 * invoke to the types the branch expects. Codes without a body return Unit.
 */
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

import model.AppInfo
import news.entity.NewsArticleEntity
import app.contact.BarcodeParser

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
import easy.launcher.settings.SettingsActivity
import easy.launcher.workspace.NegativeOne
import easy.launcher.workspace.PositiveOne
import easy.launcher.workspace.model.QuickSetting

import id.ActivityLauncher


import java.util.LinkedHashMap
import java.util.Locale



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
     * Takes the same three values in the order host, state, branch and hands them to the primary
     * constructor reordered.
     */
    constructor(host: Any?, state: MutableState<*>, branch: Int) : this(branch, state, host)

    /**
     * Each branch casts the argument and the captured values to its own types, so pairing a branch
     * code with values of other types throws ClassCastException here rather than at construction.
     */
    override fun invoke(o: Any?): Any? = when (branch) {
        // Kinds 0-2 (the followed and searched articles' rows, the list's search submit) are
        // NewsListsCollector's, which nothing in the tree builds yet.
        // Kinds 7 and 8 (the weather map's layers), 18 (the label pairs' rows) and the last kind (the
        // date picker's time step) are MapLayersCollector's, LabelPairListCollector's and
        // DateTimePickerCollector's, which nothing in the tree builds yet.
        3 -> run {
            // The argument is the list scope to add items to; one title item is added per group,
            // followed by one item per option in that group, in list order.
            val items: LazyListScope = o as LazyListScope
            val groups = state as List<BarcodeTypeGroup>
            for (typeGroup in groups) {
                // The title's and the options' slots are handed on themselves: each is the item's
                // composable function (a composableLambdaInstance wrapper is no Function3 at run time).
                // Group titles are item keys. Lazy lists throw on duplicate keys, so titles must
                // be unique and must not equal any "type_" key below.
                items.item(
                    typeGroup.title,
                    content = ComposeLambda(typeGroup, 5) as @Composable LazyItemScope.() -> Unit,
                )
                // An empty options list still produces the group's title item with no option items
                // after it.
                val options = typeGroup.options
                for (option in options) {
                    // Keys are built from the option type's name, so an option whose type name is
                    // TEXT gets the key type_TEXT; two options with the same type name would
                    // collide.
                    items.item(
                        "type_" + option.type.name,
                        content = ComposeSlotLambda(9, option, this.host as ScannerCreateFragment) as @Composable LazyItemScope.() -> Unit,
                    )
                }
            }
            Unit
        }
        4 -> run {
            // Each map key is a section header, followed by that section's barcodes; a
            // LinkedHashMap iterates in insertion order, so sections appear in the order the map
            // was filled.
            val items: LazyListScope = o as LazyListScope
            val groups = state as LinkedHashMap<*, *>
            for (entry in groups.entries) {
                val key = entry.key
                // Map keys are used directly as item keys, so they must differ from each other and
                // from every entity_ key built below, or the lazy list throws on the duplicate.
                items.item(
                    key,
                    content = composableLambdaInstance(138616447, true, ComposeLambda(entry, 6)) as @Composable LazyItemScope.() -> Unit,
                )
                // The cast to Iterable<BarcodeEntity> is unchecked, so a value holding other
                // element types fails only when an element is read as BarcodeEntity.
                val entries = entry.value as Iterable<BarcodeEntity>
                for (barcodeEntity in entries) {
                    // For example, an entity of type QR with id 42 gets the key entity_QR_42; the
                    // type and id pair must be unique across all sections.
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
            // The Long argument is the value later handed to both OpenBarcodeAction and
            // BarcodeIdBundleSetter, whichever result path runs.
            val scannedTimestamp = o as Long
            val captureManager = fragment.activityHelper
            if (captureManager != null) {
                // The beep (zxing's BeepManager, the fragment's activityHelper) plays under its own
                // monitor, as its synchronized playBeepSoundAndVibrate does.
                synchronized(captureManager) {
                    captureManager.playBeepSound()
                }
            }
            // The scanner view is paused before any ad or result screen opens; if the binding or
            // its barcode view is null, the pause is skipped.
            val binding = fragment.binding
            if (binding != null) {
                binding.barcodeScanner.barcodeView?.pause()
            }
            // The event's parameters come from LambdaDispatcher kind 29 built over the parsed
            // barcode.
            Analytics.instance.logEvent("barcode_scanned", LambdaDispatcher(barcode, 29))
            val adEpochMillis = scannedTimestamp
            val interstitial = fragment.interstitialAd
            // There are three exits in order of preference: a ready interstitial, a ready app-open
            // ad for the QR-scanner placement, or opening ScannerResultActivity directly.
            if (interstitial != null && interstitial.isReady()) {
                // The runnable is stored on the fragment before showAd is called; it runs the same
                // OpenBarcodeAction that the app-open path passes as its callback.
                fragment.vungleAd = Runnable { OpenBarcodeAction(fragment, adEpochMillis)() }
                // The field is re-read with !!, which holds as long as nothing cleared
                // interstitialAd since the readiness check above.
                fragment.interstitialAd!!.showAd()
            } else {
                val appOpenManager = AppOpenAdManager.getInstance(fragment.requireActivity())
                val placementKey = fragment.getString(StringResources.app_open_qr_scanner)
                val activity = fragment.requireActivity()
                // Readiness is checked per placement key (a string resource) and the activity's
                // screen name, the same pair passed to showAd below.
                val isReady = appOpenManager.isAdReady(placementKey, ActivityLauncher.getScreenName(activity))
                if (isReady) {
                    val manager = AppOpenAdManager.getInstance(fragment.requireActivity())
                    val appOpenKey = fragment.getString(StringResources.app_open_qr_scanner)
                    val launchActivity = fragment.requireActivity()
                    manager.showAd(appOpenKey, ActivityLauncher.getScreenName(launchActivity), OpenBarcodeAction(fragment, adEpochMillis))
                } else {
                    val activityClass = ScannerResultActivity::class
                    val host = fragment.requireActivity()
                    // With no ad ready, the result screen opens directly, its bundle built by
                    // BarcodeIdBundleSetter from the scanned value and 0.
                    navigation.ActivityLauncher.launch(activityClass, host, BarcodeIdBundleSetter(adEpochMillis, 0))
                }
            }
            Unit
        }
        6 -> run {
            val host = this.host as SettingsActivity
            val updates = o as MutableMap<String, String>
            // A null key is written as an empty string, and the lookup below then finds nothing,
            // so both entries end up empty.
            val key = this.state as String?
            updates["key"] = key ?: ""
            // runCatching turns any failure reading the settings into null, so the value entry is
            // an empty string both when the key is absent and when the read throws; a stored
            // Boolean true becomes the string true.
            val valueString = runCatching {
                CommonUtils2.getLauncherSettings(host).preferences.all.get(key)?.toString()
            }.getOrNull()
            updates["value"] = valueString ?: ""
            Unit
        }
        9 -> run {
            val schema = o as MutableMap<String, Any>
            // The screen name comes from the NegativeOne captured as state; every other entry
            // comes from the sponsored post captured as host.
            schema["screen_name"] = (this.state as NegativeOne).source
            schema["affiliate"] = (this.host as SponsoredPost).affiliate
            schema["uid"] = (this.host as SponsoredPost).uid
            schema["destination"] = (this.host as SponsoredPost).target
            // Position is always written as -1 in this branch.
            schema["position"] = -1
            Unit
        }
        10 -> run {
            // This mirrors branch 9 for a news article, but it writes no destination entry and
            // takes the affiliate from the publisher name.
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
            // The click is forwarded to the PositiveOne callbacks together with the ComposeView
            // captured as host, which serves as the anchor view.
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
        // Codes 12 and 13 answer false and codes 14 and 15 answer Unit, without reading the
        // argument or either captured value.
        14, 15 -> Unit
        16 -> run {
            val values = o as MutableMap<String, String>
            val slotKey = this.state as String?
            values["deeplink"] = slotKey ?: ""
            // Each nullable payload field is written as an empty string when absent, so the map
            // always receives all five keys.
            values["category"] = (this.host as BrazeNotificationPayload).notificationCategory ?: ""
            values["campaign_id"] = (this.host as BrazeNotificationPayload).campaignId ?: ""
            values["channel_id"] = (this.host as BrazeNotificationPayload).notificationChannelId ?: ""
            values["push_id"] = (this.host as BrazeNotificationPayload).pushUniqueId ?: ""
            Unit
        }
        17 -> run {
            // The argument is a NetworkResult, which is handled as three cases: loading, error or
            // success.
            val result = o as NetworkResult<*>
            val isLoading = result is NetworkLoading
            val fragment = state as LauncherAppsListFragment
            if (isLoading) {
                // While loading, the progress bar shows only when the adapter has no items yet; a
                // list that is already shown stays visible without a spinner.
                fragment.binding?.progressBar?.setVisibility(
                    if (fragment.adapter.items.size == 0) View.VISIBLE else View.GONE
                )
            } else {
                if (result is NetworkError) {
                    val error = result.error
                    Timber.e(error, "handleFailure: error loading all apps, " + error.message)
                    fragment.binding?.progressBar?.setVisibility(View.GONE)
                    val adapter = fragment.adapter
                    // After an error, items already on screen are kept; the error placeholder
                    // replaces the list only when it is empty.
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
                    if (result !is NetworkSuccess) {
                        // Any NetworkResult that is neither loading, error nor success ends here
                        // with NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                    val apps = result.data as List<*>
                    fragment.binding?.progressBar?.setVisibility(View.GONE)
                    val typedApps = apps as List<AppInfo>
                    // An empty success shows a different placeholder (the outage icon with the
                    // no-applications text) from the error case.
                    if (typedApps.isEmpty()) {
                        val adapter = fragment.adapter
                        val spanCount = fragment.gridSpanCount
                        val iconRes = DrawableIds.ic_baseline_apps_outage_24
                        val messageResId = SpokenEmojiIds.all_apps_no_applications
                        adapter.setItems(listOf(AllAppsEmptyItem(spanCount, iconRes, messageResId)))
                    } else {
                        // The layout mode is read from the launcher setting all_apps_grid_enabled,
                        // which defaults to grid when unset.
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
                            // The list layout starts with one header item, followed by a section
                            // item and that section's app rows for each letter group.
                            val initialSection = fragment.gridSpanCount
                            val flatItems = mutableListOf<Any>(AllAppsHeaderItem(initialSection))
                            // Groups are ordered by the SelectorComparator, while apps keep their
                            // incoming order inside a group; two apps under c and one under m give
                            // six items: the header, section C, two rows, section M and one row.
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
                            // getAndSet(false) reads and clears the pending flag in one step, so a
                            // pending request opens the section picker at most once; this happens
                            // only in list mode, with the captured host used as the view.
                            if (fragment.searchPending.getAndSet(false)) {
                                fragment.showSectionPicker(fragmentView as View, "")
                            }
                        }
                    }
                }
            }
            Unit
        }
        19 -> run {
            val callbacks = o as MutableMap<String, String>
            val record = this.state as ComponentName
            // Destination is the component's package name; the type is the String captured as
            // host.
            callbacks["destination"] = record.packageName
            callbacks["type"] = this.host as String
            Unit
        }
        else -> Unit
    }
}
