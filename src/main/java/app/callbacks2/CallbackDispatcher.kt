package app.callbacks2

/* Left out with the library kinds below, whose classes these imports name (not served here, or
   a library's private or internal class):
import app.callbacks.CallbackListener
import app.callbacks.FutureChain
import app.callbacks.Futures

import app.media2.EventListener2
import app.media2.EventSink

import app.cameraview.ResultCallback
import app.cameraview.TextureViewImpl

import app.trackselection.AdaptiveConfig
import app.trackselection.TextTrackSelection
import app.trackselection.TrackSelectionFactory
import app.trackselection.VideoTrackSelection

import app.mediautil.ListenerEvent
import app.mediautil.MediaMath
import app.events.PendingEvent
import app.camerastate.StateValue
import app.logging.Logger
*/
import app.ui.spinner.ColorValue

import android.content.Context
import android.graphics.Point
import android.os.SystemClock
import android.view.MenuItem
import android.view.Surface
import android.view.View

/* Left out with the library kinds below, whose classes these imports name (not served here, or
   a library's private or internal class):
import androidx.camera.core.impl.B_2
import androidx.camera.core.impl.C_2
import androidx.camera.core.s_2
import androidx.concurrent.futures.j_2
import androidx.concurrent.futures.k_2
import androidx.core.view.B0_2
import androidx.core.view.z_2
*/
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
/* Left out with the library kinds below, whose classes these imports name (not served here, or
   a library's private or internal class):
import androidx.media3.common.O_2
*/
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import androidx.window.extensions.core.util.function.Consumer
import androidx.work.DirectExecutor
/* Left out with the library kinds below, whose classes these imports name (not served here, or
   a library's private or internal class):
import androidx.work.r_2
*/

/* Left out with the library kinds below, whose classes these imports name (not served here, or
   a library's private or internal class):
import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.ads.model.ApsInitConfig
import com.amazon.aps.ads.model.ApsInitializationStatus
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.applovin.mediation.adapters.GoogleMediationAdapter
*/
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.ralvolia.api.weather.model.OneCall
import com.facebook.appevents.codeless.CodelessManager
/* Left out with the library kinds below, whose classes these imports name (not served here, or
   a library's private or internal class):
import com.facebook.appevents.codeless.ViewIndexingTrigger
*/
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.ImmutableList
/* Left out with the library kinds below, whose classes these imports name (not served here, or
   a library's private or internal class):
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
*/
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
/* Left out with the library kinds below, whose classes these imports name (not served here, or
   a library's private or internal class):
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.LocationServiceImpl
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
*/
import com.rtugeek.android.colorseekbar.ColorSeekBar

import easy.launcher.allapps.hiddenapps.PasswordDialogCallback
import easy.launcher.allapps.hiddenapps.HiddenAppsPasswordDialogFragment
import easy.launcher.allapps.hiddenapps.HiddenAppsSettingsActivity
import easy.launcher.allapps.hiddenapps.HiddenAppsActionFunction
import easy.launcher.cpa.ui.CollapsingTitleListener
import easy.launcher.cpa.ui.EetCpaOffersListActivity
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryFragment
/* Left out with the library kinds below, whose classes these imports name (not served here, or
   a library's private or internal class):
import easy.launcher.magnify.CameraMagActivity
*/
import easy.launcher.qrscanner.util.ChooseOnMapActivity
import easy.launcher.qrscanner.view.ColorBarsViewGroup
import easy.launcher.weather.WeatherHourlyActivity

import app.ui.binding.MainScaffoldBinding
import app.resources15.MenuIds
import app.ui.spinner.ColorListener
import databinding.QrColorBarsGroupBinding
import app.factory.TopRatedFragment

import java.io.File
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One object for many small callbacks; [kind] picks the body that runs,
 * [target] and [payload] hold the values it was created with.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) :
    /* Left out with the library kinds below that implement them: the libraries' own callback types.
    k_2,
    ListenerEvent,
    TrackSelectionFactory,
    B_2,
    Consumer<Any?>,
    ApsAsyncUtil.ApsReturnRunnable<Any?>,
    ApsInitializationListener,
    OnUserEarnedRewardListener,
    z_2,
    ViewIndexingTrigger.OnShakeListener,
    SynchronizationGuard.CriticalSection<Any?>,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    Expected.Transformer<Any?, Any?>,
    QueryFeaturesCallback,
    */
    Preference.OnPreferenceChangeListener,
    NavigationBarView.OnItemSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy,
    /* Left out with the library kind below: Facebook's own download callback.
    FileDownloadTask.Callback,
    */
    GoogleMap.OnMapClickListener,
    ColorListener {

    /* Left out: kinds 5 and 8 are CameraX's own initialisation task and WorkManager's executeAsync
       task (see q below); their constructors build library lambdas, whose bodies read
       CameraX.initInternal and work-runtime's private lambda classes, which no public API gives,
       and the library runs its own copy.
    /**
     * Both secondary constructors fix the kind: 5 takes the camera branch of q with the activity
     * as target, and 8 falls to the else branch of q with the executor as target and the function
     * as payload.
     */
    constructor(cameraX: s_2, activity: CameraMagActivity) : this(5, activity, cameraX)

    constructor(executor: Executor, function: Function0<*>) : this(8, executor, function)
    */

    /* Left out: kind 16 and the other onComplete kind are Firestore's own TransactionRunner lambdas
       (the Firestore SDK is not served here); they read TransactionRunner's private lambda bodies,
       which no public API gives, and the library runs its own copy.
    override fun onComplete(p1: Task<Any?>) {
        // Only kind 16 takes the first path. Any other kind expects a Transaction payload, and a
        // different payload fails its cast with ClassCastException.
        when (kind) {
            16 -> {
                TransactionRunner.c(
                    target as TransactionRunner,
                    payload as Task<*>,
                    p1
                )
                return
            }

            else -> {
                TransactionRunner.a(
                    target as TransactionRunner,
                    payload as Transaction,
                    p1
                )
                return
            }
        }
    }
    */

    /* Left out: this kind is Amazon Publisher Services' own ApsAsyncUtil task (the SDK is not
       served here); it reads Aps's private lambda body, which no public API gives, and the library
       runs its own copy.
    override fun run(): Any? {
        val key = target as String
        return Aps.c(payload as Context, key)
    }
    */

    /* Left out: this kind is Facebook's own ModelManager download callback; it reads
       ModelManager.TaskHandler's private lambda body, which no public API gives, and the library
       runs its own copy.
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.b(
            target as ModelManager.TaskHandler,
            payload as Model,
            file
        )
    }
    */

    /* Left out: this kind is Mapbox's own annotation query callback (the SDK is not served here);
       it reads AnnotationManagerImpl's private lambda body, which no public API gives, and the
       library runs its own copy.
    override fun run(features: Expected<String, List<QueriedFeature>>) {
        AnnotationManagerImpl.a(
            target as AnnotationManagerImpl,
            payload as Function2<*, *, *>,
            features
        )
    }
    */

    override fun onColorChanged(color: Int) {
        val first = target
        val second = payload
        when (kind) {
            28 -> {
                // A color of -1 is ignored. The group keeps its previous value and its listener is
                // not called.
                if (color != -1) {
                    val binding = second as QrColorBarsGroupBinding
                    val value = ColorValue(color, binding.brightnessPickerView.progress, binding.colorPickerView.progress)
                    val group = first as ColorBarsViewGroup
                    group.state = value
                    group.listener?.onColorChanged(value.color)
                }
            }

            else -> {
                // white, then the color, then black unless the color already is black
                val seeds = if (color == -16777216) intArrayOf(-1, color) else intArrayOf(-1, color, -16777216)
                val bar = first as ColorSeekBar
                bar.setColorSeeds(seeds)
                // Setting max progress to its own value leaves the range unchanged. The call is
                // skipped until the bar has been laid out.
                if (bar.isLaidOut) {
                    bar.setMaxProgress(bar.getMaxProgress())
                }
            }
        }
    }

    /* Left out: kind 1 and the other accept kind are media3's own listener-event dispatch and
       androidx.window's split-info callback; they read media3's and window's private classes
       (EventDispatcher lambdas, EmbeddingAdapter), which no public API gives, and the library runs
       its own copy.
    override fun accept(value: Any?) {
        when (kind) {
            1 -> {
                val sink = value as EventSink
                val event = target as PendingEvent
                val position = event.position
                val listener = payload as EventListener2
                sink.onEvent(position, event.eventType, listener)
            }

            else -> {
                val splitInfoList = value as List<*>
                val callback = target as androidx.work.impl.model.b_2
                val owner = payload as androidx.window.embedding.j_2
                val adapter = owner.b
                callback.C(adapter.b(splitInfoList))
            }
        }
    }
    */

    /* Left out: kind 3 and the other createTrackSelections kind are media3 DefaultTrackSelector's
       own video and text track factories; they read its private TrackInfo classes, AdaptiveConfig
       fields and Util internals, which no public API gives, and the library runs its own copy.
    override fun createTrackSelections(
        groupIndex: Int,
        group: O_2,
        trackSupport: IntArray,
    ): ImmutableList<*> {
        return when (kind) {
            3 -> {
                // The payload array must hold an entry for every groupIndex passed in, or this
                // throws ArrayIndexOutOfBoundsException.
                val selectionReason = (payload as IntArray)[groupIndex]
                val config = target as AdaptiveConfig
                val viewportWidth = config.viewportWidth
                // smallest pixel count among tracks that still fill the viewport
                var maxVideoPixels = Int.MAX_VALUE
                // An Int.MAX_VALUE width or height means no viewport limit. The cap then stays at
                // Int.MAX_VALUE and every track passes the check below.
                if (viewportWidth != Int.MAX_VALUE) {
                    val viewportHeight = config.viewportHeight
                    if (viewportHeight != Int.MAX_VALUE) {
                        for (trackIndex in 0 until group.a) {
                            val format = group.d[trackIndex]
                            val formatWidth = format.u
                            // Tracks with unknown or zero dimensions cannot set the cap.
                            if (formatWidth > 0) {
                                val formatHeight = format.v
                                if (formatHeight > 0) {
                                    val boundWidth: Int
                                    val boundHeight: Int
                                    // If the orientation may change and the track's
                                    // landscape/portrait shape differs from the viewport's, the
                                    // bounds are swapped. For example, a 1080x1920 viewport gives
                                    // 1920x1080 bounds for a 1920x1080 track.
                                    if (config.viewportOrientationMayChange &&
                                        (formatWidth > formatHeight) != (viewportWidth > viewportHeight)
                                    ) {
                                        boundHeight = viewportWidth
                                        boundWidth = viewportHeight
                                    } else {
                                        boundWidth = viewportWidth
                                        boundHeight = viewportHeight
                                    }
                                    // This fits the track into the bounds while keeping its aspect
                                    // ratio. For a 1280x720 track in 1920x1080 bounds, both
                                    // products are 1,382,400, so the point is (1920, 1382400 /
                                    // 1280 = 1080).
                                    val scaledWidth = formatWidth * boundHeight
                                    val scaledHeight = formatHeight * boundWidth
                                    val point = if (scaledWidth >= scaledHeight) {
                                        Point(boundWidth, MediaMath.divide(scaledHeight, formatWidth))
                                    } else {
                                        Point(MediaMath.divide(scaledWidth, formatHeight), boundHeight)
                                    }
                                    val pixels = formatWidth * formatHeight
                                    // A track counts as filling the viewport when it reaches 98%
                                    // of the fitted size in both dimensions. For a 1920x1080 fit,
                                    // that means width at least 1881 and height at least 1058. The
                                    // smallest such track sets the cap.
                                    if (formatWidth >= (point.x * 0.98f).toInt() &&
                                        formatHeight >= (point.y * 0.98f).toInt() &&
                                        pixels < maxVideoPixels
                                    ) {
                                        maxVideoPixels = pixels
                                    }
                                }
                            }
                        }
                    }
                }
                val builder = ImmutableList.builder<Any?>()
                for (trackIndex in 0 until group.a) {
                    val pixelCount = group.d[trackIndex].b()
                    // Without a cap, every track is within constraints. With a cap, a track whose
                    // pixel count is -1 (unknown) is always marked as outside it.
                    val isWithinMaxConstraints =
                        maxVideoPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxVideoPixels
                    val support = trackSupport[trackIndex]
                    builder.d(
                        VideoTrackSelection(
                            groupIndex,
                            group,
                            trackIndex,
                            config,
                            support,
                            selectionReason,
                            isWithinMaxConstraints
                        )
                    )
                }
                // The list holds one selection per track, in group order.
                builder.b()
            }

            else -> {
                val builder = ImmutableList.builder<Any?>()
                for (trackIndex in 0 until group.a) {
                    val support = trackSupport[trackIndex]
                    // Every text selection shares the same config and language.
                    val config = target as AdaptiveConfig
                    val language = payload as String
                    builder.d(
                        TextTrackSelection(
                            groupIndex,
                            group,
                            trackIndex,
                            config,
                            support,
                            language
                        )
                    )
                }
                builder.b()
            }
        }
    }
    */

    override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
        // Only a Boolean true opens the dialog. Turning the switch off, or any other value, does
        // nothing.
        if (o == true) {
            val fragment = target as HiddenAppsSettingsActivity.HiddenAppsSettingsFragment
            // An earlier dialog is dismissed first, so the fragment tracks at most one.
            fragment.passwordDialog?.dismiss()
            val dialog = HiddenAppsPasswordDialogFragment()
            dialog.arguments = androidx.core.os.bundleOf("mode" to 0)
            dialog.submitCallback = PasswordDialogCallback(dialog, 1)
            // The cancel action receives the switch whose change opened this dialog.
            dialog.cancelCallback = HiddenAppsActionFunction(payload as SwitchPreferenceCompat, 1)
            dialog.show(fragment.childFragmentManager, "HiddenAppsPasswordDialog")
            fragment.passwordDialog = dialog
        }
        // Always true, so the preference change is accepted before the password is entered.
        return true
    }

    /* Left out: this kind is CameraX's own camera-state observer; it reads CameraX's restricted
       Observable internals, which no public API gives, and the library runs its own copy.
    /**
     * The state argument is not used. Only the snapshot held in target is forwarded.
     */
    override fun d(state: C_2) {
        val snapshot = target as StateValue
        (payload as B_2).d(snapshot)
    }
    */

    /* Left out: kind 14 and the other execute kind are Google datatransport's own Uploader critical
       sections; they read Uploader's private lambda bodies, which no public API gives, and the
       library runs its own copy.
    override fun execute(): Any? {
        return when (kind) {
            14 -> {
                val events = payload as Iterable<*>
                Uploader.e(target as Uploader, events)
            }

            else -> {
                val counts = payload as HashMap<*, *>
                Uploader.h(target as Uploader, counts)
            }
        }
    }
    */

    /* Left out: this kind is Mapbox's own location-service function (the SDK is not served here);
       it reads LocationServiceImpl's private lambda body, which no public API gives, and the
       library runs its own copy.
    override fun invoke(input: Any?): Any? {
        // The input must be a LifecycleMode, or the cast throws.
        val mode = input as BaseLiveTrackingClient.LifecycleMode
        return LocationServiceImpl.b(target as LocationServiceImpl, payload as String, mode)
    }
    */

    /* Left out: this kind is Braze's own in-app message window-insets listener; it reads
       DefaultInAppMessageViewWrapper's private lambda body, which no public API gives, and the
       library runs its own copy.
    override fun onApplyWindowInsets(view: View, insets: B0_2): B0_2 {
        return DefaultInAppMessageViewWrapper.b(
            target as View,
            payload as DefaultInAppMessageViewWrapper,
            view,
            insets
        )
    }
    */

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Tab position indexes the set in its iteration order, so that order must match the pages.
        // first() throws on an empty hour list, and !! throws on a null dt.
        val hours = ((target as Set<*>).elementAt(position) as Map.Entry<*, *>).value as List<*>
        val dt = (hours.first() as OneCall.Hourly).dt!!
        // dt is in seconds and Date takes milliseconds. For example, dt 3600 becomes 3,600,000.
        val date = Date(dt * 1000)
        tab.text = (payload as WeatherHourlyActivity).dateFormatter.format(date)
    }

    /* Left out: this kind is Amazon Publisher Services' own initialisation listener (the SDK is not
       served here); it reads Aps's private lambda body, which no public API gives, and the library
       runs its own copy.
    override fun onInitializationCompleted(status: ApsInitializationStatus) {
        Aps.b(
            target as ApsInitConfig,
            payload as ApsInitializationListener,
            status
        )
    }
    */

    override fun onMapClick(latLng: LatLng) {
        val activity = target as ChooseOnMapActivity

        // The previous marker, if any, is removed, so at most one marker stays on the map.
        activity.selectedMarker?.remove()
        val options = MarkerOptions()
        options.position(latLng)
        activity.selectedMarker = (payload as GoogleMap).addMarker(options)
        // The options menu is rebuilt after every marker change.
        activity.invalidateOptionsMenu()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as EetCpaOffersListActivity
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val binding = payload as MainScaffoldBinding
        val containerId = binding.fragmentContainer.id
        val itemId = item.itemId
        val fragment: Fragment
        // Any item id not listed here opens ExploreFragment.
        if (itemId == MenuIds.item_apps) {
            fragment = TopLevelCategoryFragment()
            fragment.arguments = androidx.core.os.bundleOf("app_category_name" to "App")
        } else if (itemId == MenuIds.item_games) {
            fragment = TopLevelCategoryFragment()
            fragment.arguments = androidx.core.os.bundleOf("app_category_name" to "Game")
        } else if (itemId == MenuIds.item_top_rated) {
            fragment = TopRatedFragment()
        } else {
            fragment = ExploreFragment()
        }
        val appBar = binding.appBar
        // Explore keeps the app bar expanded and tracks its offset. All other pages hide the hero
        // image, collapse the bar without animation, and show an up arrow with the item title.
        if (fragment is ExploreFragment) {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appBar.addOnOffsetChangedListener(CollapsingTitleListener(binding, activity))
            appBar.setExpanded(true, false)
        } else {
            binding.collapsingToolbar.setTitleEnabled(false)
            activity.supportActionBar?.setTitle(item.title)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            val heroImage = binding.heroImage
            heroImage.visibility = View.GONE
            appBar.setExpanded(false, false)
        }
        transaction.replace(containerId, fragment, null)
        transaction.commit()
        // Returning true makes the tapped item the selected one.
        return true
    }

    /* Left out: this kind is Facebook's own codeless shake listener; it reads CodelessManager's
       private lambda body and the internal ViewIndexingTrigger, which no public API gives, and the
       library runs its own copy.
    override fun onShake() {
        CodelessManager.b(target as FetchedAppSettings, payload as String)
    }
    */

    /* Left out: this kind is AppLovin's Google mediation adapter's own reward listener; it reads
       GoogleMediationAdapter's private lambda body, which no public API gives, and the library runs
       its own copy.
    override fun onUserEarnedReward(reward: RewardItem) {
        GoogleMediationAdapter.a(
            target as GoogleMediationAdapter,
            payload as String,
            reward
        )
    }
    */

    /* Left out: kinds 0, 2, 5 and 8 are CameraX's own ProcessCameraProvider, TextureViewImpl and
       CameraX init resolvers and WorkManager's executeAsync resolver; they read those classes'
       private fields and package-private helpers, which no public API gives, and the library runs
       its own copy.
    override fun q(completer: j_2): Any? {
        // The string each branch returns is only a label. Results reach the caller through
        // completer, which is handed to the callbacks.
        return when (kind) {
            0 -> {
                val provider = target as CameraProviderHolder
                val cameraX = payload as s_2

                // Reading pendingFuture and chaining onto it happen under one lock, so concurrent
                // calls chain in order.
                synchronized(provider.lock) {
                    val chain = FutureChain.from(provider.pendingFuture)
                    val initFunction = CameraInitFunction(cameraX)
                    val executor = android.support.v4.media.session.b_2.j()
                    val initFuture = Futures.transformAsync(chain, initFunction, executor)
                    val callback = androidx.work.impl.model.k_2(4, completer, cameraX)
                    val listenerExecutor = android.support.v4.media.session.b_2.j()
                    initFuture.addListener(CallbackListener(0, initFuture, callback), listenerExecutor)
                    "ProcessCameraProvider-initializeCameraX"
                }
            }

            2 -> {
                val impl = target as TextureViewImpl
                Logger.debug(
                    "TextureViewImpl",
                    "Surface set on Preview."
                )
                val request = impl.surfaceRequest
                val executor = android.support.v4.media.session.b_2.j()
                val callback = ResultCallback(completer, 1)
                val surface = payload as Surface
                request.f(surface, executor, callback)
                """provideSurface[request=${impl.surfaceRequest} surface=$surface]"""
            }

            5 -> {
                val cameraX: s_2 = payload as s_2
                val executor = cameraX.d
                // The start time is taken before the task is queued and is passed to it.
                val startTime = SystemClock.elapsedRealtime()
                val activity = target as CameraMagActivity
                executor.execute(
                    androidx.camera.core.p_2(cameraX, activity, executor, completer, startTime)
                )
                "CameraX initInternal"
            }

            else -> {
                // The same flag is handed to the completer listener and to the task, so both see
                // one value. The listener runs on DirectExecutor, on whichever thread triggers it.
                val cancelled = AtomicBoolean(false)
                completer.a(androidx.work.q_2(cancelled, 1), DirectExecutor.INSTANCE)
                val task = r_2(cancelled, completer, payload as Function0<*>, 1)
                (target as Executor).execute(task)
                Unit
            }
        }
    }
    */

    /* Left out: kinds 18, 19 and the other then kind are Firebase Remote Config's own fetch and
       realtime continuations; they read ConfigFetchHandler's and ConfigRealtimeHttpClient's private
       lambda bodies, which no public API gives, and the library runs its own copy.
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            18 -> {
                val date = payload as Date
                ConfigFetchHandler.c(target as ConfigFetchHandler, date, task)
            }

            // Kind 18 expects a Date payload and kind 19 a HashMap. Any other kind expects a Task
            // payload.
            19 -> {
                val headers = payload as HashMap<*, *>
                ConfigFetchHandler.d(target as ConfigFetchHandler, headers, task)
            }

            else -> ConfigRealtimeHttpClient.a(
                target as ConfigRealtimeHttpClient,
                payload as Task<*>,
                task
            )
        }
    }
    */
}
