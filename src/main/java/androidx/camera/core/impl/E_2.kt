@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.camera.core.impl

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.LongSparseArray
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.camera.view.PreviewView
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.ExoPlaybackException
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.ralvolia.feature.wallpapers.ui.WallpaperPreviewActivity
import easy.launcher.wallpaper.preview.`BitmapRegionTileSource$BitmapSource$State` as State
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.ViewIndexer
import app.media2.CallbackAdapter
import app.resources9.StringResources
import app.util3.ToastUtils
import app.tasks.BitmapSource
import java.util.ArrayList
import java.util.Arrays
import java.util.TimerTask
import java.util.concurrent.Future

/**
 * Runnable that performs one of several deferred actions, chosen by [a],
 * on the objects held in [c] and [b].
 */
class E_2 : Runnable {
    @JvmField
    val a: Int
    @JvmField
    val c: Any?
    @JvmField
    val b: Any?

    constructor(
        type: Int,
        target: Any?,
        argument: Any?
    ) : super() {
        a = type
        c = target
        b = argument
    }

    /* Left out: kind 1's constructor (see kind 1 below); it takes camera-core's package-private
    LiveDataObserverAdapter and its result, and no code builds kind 1.
    /**
     * Unlike the primary constructor, this stores the first argument in b and the second in c,
     * which is the layout case 1 expects when it reads b as F_2 and c as G.
     */
    constructor(
        wrapper: F_2?,
        stateUpdate: G?
    ) : super() {
        a = 1
        b = wrapper
        c = stateUpdate
    }
    */

    override fun run() {
        // Each case casts c and b to fixed types, so a pair built with the wrong types throws
        // ClassCastException here rather than at construction.
        when (a) {
            0 -> Unit
            /* Left out: kind 0 is camera-core's own LiveDataObservable lambda; it reads the observable's private
            LiveData, which no public API gives, and the library runs its own copy. Its one builder (CallbackAdapter's
            stream-state reset) is itself in a Left-out comment.
            0 -> ((c as androidx.work.impl.model.d_2).b as androidx.lifecycle.MutableLiveData<Any?>).removeObserver(b as androidx.lifecycle.Observer<Any?>)
            */
            1 -> {
                /* Left out: kind 1 is camera-core's own LiveDataObservable observer adapter, fed to camera-view's preview
                stream state observer; it reads both classes' package-private fields, which no public API gives, and the
                library runs its own copy. No code builds kind 1 (its constructor takes F_2 and G).
                val delegating = b as F_2
                // Nothing happens unless the flag in delegating.a is set when this runs.
                if (delegating.a.get()) {
                    val target = c as G
                    val camera = delegating.b
                    // For any closing or released state, the stream drops to IDLE. The pending
                    // future is cancelled only if the flow had been started (camera.f), so this
                    // runs once per start.
                    if ((target.a === CameraInternal.State.CLOSING || target.a === CameraInternal.State.CLOSED) || target.a === CameraInternal.State.RELEASING || target.a === CameraInternal.State.RELEASED) {
                        camera.a(PreviewView.StreamState.IDLE)
                        if (camera.f) {
                            camera.f = false
                            val pending: Future<*>? = camera.e
                            if (pending != null) {
                                // Passing false lets a task that is already running finish rather
                                // than interrupting it.
                                pending.cancel(false)
                                camera.e = null
                            }
                        }
                    } else if ((target.a === CameraInternal.State.OPENING || target.a === CameraInternal.State.OPEN || target.a === CameraInternal.State.PENDING_OPEN) && !camera.f) {
                        // Start the preview stream flow once the camera is opening or open.
                        camera.a(PreviewView.StreamState.IDLE)
                        // Filled by the CallbackAdapter and later handed to cancelCallback, so
                        // both sides share the same list.
                        val transitionCompletionFutures = ArrayList<com.google.common.util.concurrent.ListenableFuture<Void>>()
                        val session = camera.a
                        val finishTransitionFuture = ListenableHolder.from(
                            androidx.concurrent.futures.n_2.b(
                                CallbackAdapter(
                                    camera,
                                    1,
                                    session,
                                    transitionCompletionFutures
                                )
                            )
                        )
                        val pendingTransitions = FutureUtils.chain(
                            finishTransitionFuture,
                            CameraTask(camera),
                            android.support.v4.media.session.b_2.j()
                        )
                        val pendingFuture = FutureUtils.chain(
                            pendingTransitions,
                            SearchSuggestionsWatcher(CameraTask(camera)),
                            android.support.v4.media.session.b_2.j()
                        )
                        // Kept so that a later closing state can cancel the whole chain.
                        camera.e = pendingFuture
                        val cancelCallback = io.ktor.client.plugins.api.c_2()
                        cancelCallback.c = camera
                        cancelCallback.a = transitionCompletionFutures
                        cancelCallback.b = session
                        pendingFuture.addListener(
                            FutureListener(
                                0,
                                pendingFuture,
                                cancelCallback
                            ), android.support.v4.media.session.b_2.j()
                        )
                        // Set last, so a repeated opening or open state does not start a second
                        // flow while this one is pending.
                        camera.f = true
                    }
                }
                */
            }
            2 -> Unit
            /* Left out: kind 2 is compose-ui's own content-capture lambda; it calls the Kotlin-private
            ContentCaptureManager method, which no public API gives, and the library runs its own copy. No code builds kind 2.
            2 -> androidx.compose.ui.contentcapture.a_2.a(
                c as androidx.compose.ui.contentcapture.b_2,
                b as LongSparseArray<*>
            )
            */
            3 -> (c as androidx.core.content.res.ResourcesCompat.FontCallback).onFontRetrieved(b as Typeface)
            4 -> {
                /* Left out: kind 4 is lifecycle's own dispatch-queue lambda; it reads the queue's private
                runnable queue and drain, which no public API gives, and the library runs its own copy. No code builds kind 4.
                val rq = c as androidx.lifecycle.k_2
                val r = b as Runnable
                // offer returns false when the queue cannot take more. The runnable is then
                // rejected with an exception instead of being lost, and rq.a() is only reached
                // after a successful enqueue.
                if (!rq.d.offer(r)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                rq.a()
                */
            }
            5 -> {
                /* Left out: kind 5 is media3's own ExoPlayerImpl playback-info update; it writes ExoPlayerImpl's private
                pending-operation and discontinuity fields, which no public API gives, and the library runs its own copy. No code builds kind 5.
                val player = c as androidx.media3.exoplayer.B_2
                val update = b as androidx.media3.exoplayer.E_2
                // Subtracts this update's count from the pending total. State is applied only once
                // the total reaches zero. For example, with D = 3 and update.a = 2, D becomes 1
                // and nothing is applied yet.
                player.D = player.D - update.a
                val pendingOperations = player.D
                // Records E and marks F, so the discontinuity check below runs for this batch.
                if (update.c) {
                    player.E = update.d
                    player.F = true
                }
                if (pendingOperations == 0) {
                    val playbackInfo = update.e as androidx.media3.exoplayer.Y_2
                    val timeline = playbackInfo.a
                    // Only when moving from a non-empty timeline to an empty one are Y reset to -1
                    // and Z to 0.
                    if (!player.X.a.p()) {
                        if (timeline.p()) {
                            player.Y = -1
                            player.Z = 0L
                        }
                    }
                    if (!timeline.p()) {
                        val flattenedTimeline = Arrays.asList(
                            *(timeline as androidx.media3.exoplayer.c0_2).h
                        )
                        // Entries are copied by index, so the flattened list must have exactly one
                        // entry per element of player.p.
                        PlaybackUtil.checkState(flattenedTimeline.size == player.p.size)
                        for (i in flattenedTimeline.indices) {
                            (player.p[i] as androidx.media3.exoplayer.A_2).b = flattenedTimeline[i]
                        }
                    }
                    var pendingDiscontinuity = true
                    val discontinuityWindowPositionMs: Long
                    if (player.F) {
                        // If the period id and position match the current X, no discontinuity is
                        // reported.
                        if (playbackInfo.b == player.X.b && playbackInfo.d == player.X.s) {
                            pendingDiscontinuity = false
                        }
                        if (pendingDiscontinuity) {
                            discontinuityWindowPositionMs = if (!timeline.p()
                                && !playbackInfo.b.isAd
                            ) {
                                // timeline.g fills period, and its e offset is added to the
                                // position. For example, 5000 plus 1000 gives 6000.
                                val positionUs = playbackInfo.d
                                val period = player.o
                                timeline.g(playbackInfo.b.periodUid, period)
                                positionUs + period.e
                            } else {
                                playbackInfo.d
                            }
                        } else {
                            // unset time
                            discontinuityWindowPositionMs = -9223372036854775807L
                        }
                    } else {
                        // unset time
                        discontinuityWindowPositionMs = -9223372036854775807L
                        // -9223372036854775807L is Long.MIN_VALUE + 1, and it is paired here with
                        // no discontinuity.
                        pendingDiscontinuity = false
                    }
                    // Cleared so the next batch needs its own c flag to report a discontinuity.
                    player.F = false
                    player.y0(
                        playbackInfo,
                        1,
                        pendingDiscontinuity,
                        player.E,
                        discontinuityWindowPositionMs,
                        -1
                    )
                }
                */
            }
            6 -> {
                /* Left out: kind 6 is media3's own ExoPlayerImplInternal message delivery; it reads PlayerMessage's
                package-private target, type and payload, which no public API gives, and the library runs its own copy. No code builds kind 6.
                val playerMessage = b as androidx.media3.exoplayer.b0_2
                try {
                    synchronized(playerMessage) {}
                    try {
                        playerMessage.a.handleMessage(playerMessage.d, playerMessage.e)
                    } finally {
                        // Marks the message as processed even when handleMessage throws.
                        playerMessage.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    PlaybackUtil.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // ExoPlaybackException is a checked Java exception, so it is logged and
                    // rethrown wrapped, leaving run() with an unchecked one.
                    throw RuntimeException(e)
                }
                */
            }
            7 -> {
                /* Left out: kind 7 is media3 HLS's own playlist tracker callback; it reads the package-private playlist
                bundles, which no public API gives, and the library runs its own copy. No code builds kind 7.
                val index = (c as androidx.media3.exoplayer.hls.q_2).c
                val result = b as androidx.media3.exoplayer.hls.j_2
                ((index.delegate as androidx.media3.exoplayer.hls.k_2).b.d.get(result.m) as PlaylistEntry).load(true)
                */
            }
            8 -> {
                val statement = c as Runnable
                val transactionRunner = b as androidx.room.TransactionExecutor
                try {
                    statement.run()
                } finally {
                    // Runs even when statement throws, so the runner always advances.
                    transactionRunner.scheduleNext()
                }
            }
            9 -> {
                /* Left out: kind 9 is window's own sidecar adapter callback; it reads the sidecar compat's package-private
                listener field, which no public API gives, and the library runs its own copy. No code builds kind 9.
                val sidecar = c as androidx.window.layout.adapter.sidecar.f_2
                val newLayout = b as androidx.window.layout.h_2
                sidecar.c.accept(newLayout)
                */
            }
            10 -> {
                val tag: String = c as String
                val violation = b as Violation
                val LOG_TAG = "FragmentStrictMode"
                Log.e(LOG_TAG, "Policy violation with PENALTY_DEATH in $tag", violation)
                // Logging first keeps the tag in the log before the thrown violation ends this
                // run.
                throw violation
            }
            11, 12, 13, 14, 15, 16, 17, 18, 19 -> Unit
            /* Left out: kinds 11 to 19 are the ad SDKs' own lambdas (APS ad view and web bridge,
            AppLovin full-screen activity, ad view, native ad and adapter listener, Braze in-app message wrapper); each
            calls its class's private synthetic lambda method, which no public API gives, and the SDK runs its own copy.
            No code builds these kinds.
            11 -> ApsAdViewImpl.f(
                c as ApsAdViewImpl,
                b as String
            )
            12 -> ApsAdViewWebBridge.a(
                c as ApsAdViewWebBridge,
                b as String
            )
            13 -> AppLovinFullscreenActivity.b(
                c as AppLovinFullscreenActivity,
                b as Long?
            )
            14 -> com.applovin.impl.adview.a_2.a(
                c as com.applovin.impl.adview.a_2,
                b as MotionEvent
            )
            15 -> com.applovin.impl.adview.a_2.t(
                c as com.applovin.impl.adview.a_2,
                b as WebView
            )
            16 -> com.applovin.impl.adview.a_2.n(
                c as com.applovin.impl.adview.a_2,
                b as AppLovinAd
            )
            17 -> com.applovin.impl.sdk.nativeAd.b_2.e(
                c as com.applovin.impl.sdk.nativeAd.b_2,
                b as AppLovinNativeAdImpl
            )
            18 -> AppLovinAdapterAdViewListener.a(
                c as AppLovinAdapterAdViewListener,
                b as AppLovinAd
            )
            19 -> `DefaultInAppMessageViewWrapper$open$2`.a(
                c as DefaultInAppMessageViewWrapper,
                b as ViewGroup
            )
            */
            20 -> {
                val source: BitmapSource = c as BitmapSource
                val state = source.state as State
                val activity: WallpaperPreviewActivity = b as WallpaperPreviewActivity
                // Any state other than LOADED, including still loading, is treated as failure: the
                // toast is shown and the activity finishes.
                if (state !== State.LOADED) {
                    ToastUtils.showToast(
                        activity,
                        StringResources.wallpaper_load_fail
                    )
                    activity.finish()
                } else {
                    // Only on success is the options menu rebuilt.
                    activity.invalidateOptionsMenu()
                }
            }
            21, 22, 23, 24, 25, 26, 27, 28 -> Unit
            /* Left out: kinds 21 to 28 are the Facebook SDK's own lambdas (access token refresh, SDK
            initialisation, graph request batches, progress streams, app event queue and logger, codeless logging);
            each calls its class's private synthetic lambda method, which no public API gives, and the SDK runs its own
            copy. No code builds these kinds.
            21 -> {
                val manager: AccessTokenManager = c as AccessTokenManager
                val refreshCallback: AccessToken.AccessTokenRefreshCallback? = b as AccessToken.AccessTokenRefreshCallback?
                AccessTokenManager.b(manager, refreshCallback)
            }
            22 -> {
                val context: Context = c as Context
                val url: String = b as String
                FacebookSdk.i(context, url)
            }
            23 -> {
                val requests: ArrayList<*> = c as ArrayList<*>
                val batch: GraphRequestBatch = b as GraphRequestBatch
                GraphRequest.Companion.b(requests, batch)
            }
            24 -> {
                val progressCallback: GraphRequestBatch.OnProgressCallback = c as GraphRequestBatch.OnProgressCallback
                val stream: ProgressOutputStream = b as ProgressOutputStream
                ProgressOutputStream.a(progressCallback, stream)
            }
            25 -> {
                val accessTokenAppIdPair: AccessTokenAppIdPair = c as AccessTokenAppIdPair
                val appEvent: AppEvent = b as AppEvent
                AppEventQueue.b(accessTokenAppIdPair, appEvent)
            }
            26 -> {
                val accessTokenAppIdPair: AccessTokenAppIdPair = c as AccessTokenAppIdPair
                val sessionEventsState: SessionEventsState = b as SessionEventsState
                AppEventQueue.d(accessTokenAppIdPair, sessionEventsState)
            }
            27 -> {
                val context: Context = c as Context
                val logger: AppEventsLoggerImpl = b as AppEventsLoggerImpl
                AppEventsLoggerImpl.Companion.a(context, logger)
            }
            28 -> {
                val eventName = c as String
                val extras = b as Bundle
                CodelessLoggingEventListener.a(extras, eventName)
            }
            */
            else -> {
                /* Left out: the default is the Facebook SDK's own ViewIndexer schedule lambda; it calls
                ViewIndexer's private synthetic lambda method, which no public API gives, and the SDK runs its own copy.
                // Every a outside 0 to 28 lands here, so an unknown type is cast as a ViewIndexer
                // task.
                val indexer: ViewIndexer = c as ViewIndexer
                val indexingTask: TimerTask = b as `ViewIndexer$schedule$indexingTask$1`
                ViewIndexer.b(indexer, indexingTask)
                */
            }
        }
    }
}
