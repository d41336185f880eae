/*
 * Builds a workspace page of quick-setting tiles, renders it through a ComposeView and turns tile
 * clicks into intents that may be preceded by a cached app-open ad. The tile order comes from the
 * stored "quick_setting_tiles" list with any missing default ids appended, and each id becomes a
 * QuickSetting that is kept only if it reports itself available. The page observes the host
 * lifecycle: resume starts each tile listening, then either recreates the launcher when the
 * "positive_one_dirty" flag is set or preloads an ad, and pause stops listening. Launcher attach
 * and detach rebind the Compose content with a true or false flag.
 */
package easy.launcher.workspace

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.N_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.games.challenge.DelegatingInvoker
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.feature.remote.presentation.components.QuickSettingStartCallback
import easy.launcher.Launcher
import easy.launcher.R
import easy.launcher.settings.SettingsCallback
import easy.launcher.workspace.model.AirplaneQuickSetting
import easy.launcher.workspace.model.BluetoothQuickSetting
import easy.launcher.workspace.model.GalleryQuickSetting
import easy.launcher.workspace.model.QuickSetting
import easy.launcher.workspace.model.ShortcutQuickSetting
import easy.launcher.workspace.model.WifiQuickSetting
import easy.launcher.workspace.viewmodel.PositiveOneAdsCache
import app.util3.performHapticTick
import kotlin.time.Duration.Companion.hours
import app.support.CommonUtils2
import app.util.AppUtils

class PositiveOne(context: Context, attrs: AttributeSet?) :
    WorkspacePageLayout(context, attrs), WorkspaceCallbacks, DefaultLifecycleObserver {

    /**
     * The launcher is looked up when the view is constructed, and the !! throws if the context has
     * no Launcher. The ViewModel itself is created only on first access and is scoped to that
     * launcher, so every caller using the same launcher gets the same PositiveOneAdsCache.
     */
    private val adsCacheLazy: Lazy<PositiveOneAdsCache> = Launcher.findLauncher(context)!!.let { launcher ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ViewModelProvider(launcher)[PositiveOneAdsCache::class.java]
        }
    }

    private inline val adsCache get() = adsCacheLazy.value

    /**
     * Bound to the main looper and handed to each tile's startListening in onResume.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Appended after the saved order, so a saved list that lacks some ids still shows them, at the
     * end and in this order.
     */
    private val defaultTileIds =
        listOf(
            "camera",
            "gallery",
            "flashlight",
            "magnify",
            "qrcode",
            "remote",
            "notes",
            "font_size",
            "brightness",
            "volume",
            "location",
            "airplane",
            "wifi",
            "bluetooth",
            "nfc",
            "home_settings",
            "device_info",
        )

    val quickSettings = CommonUtils2.getLauncherSettings(context)
        .get("quick_setting_tiles", null as String?)
        .orEmpty()
        .split(',')
        .filter { it.isNotBlank() }
        .toMutableList()
        .apply {
            // Example: a saved value of "wifi,camera" yields wifi, camera, then gallery,
            // flashlight and the other defaults. A missing or empty setting yields the defaults
            // alone. A duplicate id in the saved string is not removed, and an id with no branch
            // below maps to null and is dropped.
            defaultTileIds.forEach { id ->
                if (!contains(id)) add(id)
            }
        }
        .mapNotNull { id ->
            val quickSetting = when (id) {
                "brightness" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_settings_brightness_24,
                    R.string.brightness,
                    0
                )

                "camera" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_camera_24,
                    R.string.camera,
                    1
                )

                "flashlight" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_flashlight_on_24,
                    R.string.flashlight,
                    3
                )

                "font_size" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_text_fields_24,
                    R.string.font_size,
                    4
                )

                "home_settings" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_tune_24,
                    R.string.settings,
                    5
                )

                "device_info" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_memory_24,
                    R.string.device_info,
                    2
                )

                "location" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_my_location_24,
                    R.string.location,
                    6
                )

                "nfc" -> ShortcutQuickSetting(id, R.drawable.ic_baseline_nfc_24, R.string.nfc, 8)

                "magnify" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_zoom_in_24,
                    R.string.magnify,
                    7
                )

                "notes" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_outline_sticky_note_2_24,
                    R.string.notes,
                    9
                )

                "qrcode" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_qr_code_scanner_24,
                    R.string.qrcode,
                    10
                )

                "remote" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_remote_24,
                    R.string.remote,
                    11
                )

                "volume" -> ShortcutQuickSetting(
                    id,
                    R.drawable.ic_baseline_volume_up_24,
                    R.string.volume,
                    12
                )

                "wifi" -> WifiQuickSetting(
                    id,
                    R.drawable.ic_baseline_wifi_24,
                    R.string.wifi
                )

                "bluetooth" -> BluetoothQuickSetting(
                    id,
                    R.drawable.ic_baseline_bluetooth_24,
                    R.string.bluetooth
                )

                "airplane" -> AirplaneQuickSetting(
                    id,
                    R.drawable.ic_baseline_airplanemode_active_24,
                    R.string.airplane_mode
                )

                "gallery" -> GalleryQuickSetting()

                else -> null
            } ?: return@mapNotNull null
            // A throwing availability check counts as unavailable instead of failing construction
            // of the view.
            if (runCatching { quickSetting.isAvailable(context) }.getOrDefault(false)) {
                quickSetting
            } else {
                null
            }
        }.toMutableList()

    /**
     * Nullable because findViewById returns null when the inflated layout has no view with that
     * id.
     */
    val composeView: ComposeView?

    init {
        // Inflation must come before findViewById, or the compose view would not be found.
        inflate(context, R.layout.launcher_positive_one, this)
        composeView = findViewById(R.id.launcher_positive_one_compose_view)

        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * Each bind replaces the composition with fresh content. Attach passes true and detach passes
     * false, with the same quickSettings list.
     */
    override fun onLauncherAttached(owner: Launcher) {
        traverseGroupDeep()
        composeView?.let {
            bindContent(N_2(context, true), it, this, quickSettings)
        }
    }

    override fun onLauncherDetached(owner: Launcher) {
        traverseGroup()
        composeView?.let {
            bindContent(N_2(context, false), it, this, quickSettings)
        }
    }

    /**
     * Gives a haptic tick, logs the click, and builds and tags the tile's intent. It then starts
     * the intent either directly or after an app-open ad, depending on the target package and the
     * age of the cached ad.
     */
    fun onQuickSettingClick(
        v: View,
        quickSetting: QuickSetting,
    ) {
        v.performHapticTick()

        Analytics.logEvent("quick_setting_click") { SettingsCallback(quickSetting, 3)(this) }

        val intent = quickSetting.createIntent(context)
        AppUtils.putStartFrom(intent, "positive_one")
        AppUtils.addTaskFlags(intent)

        val callback =
            QuickSettingStartCallback(
                this,
                12,
                intent,
                quickSetting,
            )

        val launcher = Launcher.findLauncher(context)

        // Only intents that target this app's own package may show an app-open ad first
        val isPackageLauncher = intent.`package` == context.packageName ||
            intent.component?.packageName == context.packageName

        // With no launcher to show an ad in, or an intent aimed at another package, the callback
        // starts the intent at once.
        if (launcher == null || !isPackageLauncher) {
            callback.invoke()
            return
        }

        val cache = adsCache
        val next = DelegatingInvoker(callback, 26)
        var appOpenAd = cache.appOpenAd
        // Example: an ad loaded 5 hours ago gives 5h ≥ 4h, so it is dropped and the code falls
        // through to clear the cache; one loaded 1 hour ago is shown.
        if (appOpenAd != null) {
            // A cached ad older than four hours is no longer shown
            if (System.currentTimeMillis() - cache.loadedAt >= 4.hours.inWholeMilliseconds) appOpenAd = null
            if (appOpenAd != null) {
                // next runs from the lambda given to showAd rather than right away, so the intent
                // is started from that callback.
                appOpenAd.showAd(launcher) { next() }
                return
            }
        }
        // Reached when there is no cached ad or it has expired. The cache is reset and destroyed
        // so a stale ad is not shown on a later click.
        cache.loadedAt = 0
        cache.appOpenAd?.destroy()
        cache.appOpenAd = null

        next()
    }

    /**
     * The listening flag skips tiles that are already stopped, so repeated pauses call
     * stopListening at most once per tile.
     */
    override fun onPause(owner: LifecycleOwner) {
        quickSettings.forEach {
            if (!it.listening) return@forEach
            it.listening = false
            it.stopListening(context)
        }
        super.onPause(owner)
    }

    /**
     * The listening flag keeps startListening from running twice without a pause in between.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        quickSettings.forEach {
            if (it.listening) return@forEach
            it.listening = true
            it.startListening(context, handler)
        }
        val settings = CommonUtils2.getLauncherSettings(context)
        val dirty = settings.get("positive_one_dirty", false)
        // The flag is removed before acting on it, so it triggers a recreate only once. When it
        // does, the ad preload is skipped.
        settings.remove("positive_one_dirty")
        if (dirty) {
            Launcher.findLauncher(context)?.recreate()
        } else {
            adsCache.loadAppOpenAd()
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Static, so content can be bound from a caller that has only a ComposeView and callbacks.
         * Each call replaces whatever the view showed before.
         */
        @JvmStatic
        fun bindContent(
            binding: N_2,
            view: ComposeView,
            callbacks: WorkspaceCallbacks,
            quickSettings: List<QuickSetting>,
        ) {
            view.setContent {
                PositiveOnePage(binding, view, callbacks, quickSettings)
            }
        }
    }
}
