package app.tasks

/* Left out with the library kinds below, whose classes these imports name (a library's private
   or internal class, or not served here):
import adcallback.AdResultCallback

import app.media2.HourlyWeatherSaveCollector

import emoji.EmojiLoaderTask
import emoji.ExecutorLoaderCallback
import emoji.FontMetadataLoader

import emojisupport.EmojiConfigFactory

import loading.LoadCallback

import app.input.AdEventNames

import operations.PendingOperation

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.ListView

import androidx.camera.camera2.internal.compat.j_2
import androidx.concurrent.futures.m_2
import androidx.fragment.app.D0_2
import androidx.fragment.app.FragmentTransition
import androidx.fragment.app.L0
import androidx.fragment.app.o_2
import androidx.lifecycle.L_2
import androidx.media3.exoplayer.B_2
import androidx.media3.exoplayer.O_2
import androidx.work.impl.C_2
import androidx.work.impl.f_2
import androidx.work.impl.k_2
import androidx.work.impl.model.d_2
import androidx.work.impl.model.w_2
import androidx.work.y_2

import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.b1_2
import com.applovin.impl.b8_2
import com.applovin.impl.g5_2
import com.applovin.impl.j4_2
import com.applovin.impl.l2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.r0_2
import com.applovin.impl.t4
import com.applovin.impl.u4
import com.applovin.impl.v0_2
import com.applovin.impl.v3_2
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.google.common.collect.ImmutableList
import com.google.common.collect.d1_2
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.a.F_2

import easy.launcher.cpa.installs.ConfigFlags

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
*/

import android.view.View

import easy.launcher.wallpaper.preview.CropView
import easy.launcher.wallpaper.preview.PhotoPreviewActivity

import kotlin.jvm.internal.Ref

/** Runs one of several deferred actions, chosen by [kind], on the three captured arguments. */
class DispatchRunnable(
    @JvmField val firstParam: Any?,
    @JvmField val kind: Int,
    @JvmField val secondParam: Any?,
    @JvmField val thirdParam: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each kind casts its three arguments to fixed types. A wrong argument fails with
        // ClassCastException when the task runs, not when it is built.
        when (kind) {
            0 -> {
                val loadRequest = firstParam as LoadRequest
                val activity = secondParam as PhotoPreviewActivity
                val initialX = thirdParam as Ref.BooleanRef
                // Only the request that is still current is applied. A stale result only has its
                // tile passed to trackBitmap.
                if (loadRequest == activity.currentRequest) {
                    val isOffsetXChanged = initialX.element
                    // Cleared before anything else, so a second dispatch of the same request takes
                    // the stale branch.
                    activity.currentRequest = null
                    // When the flag is false the view keeps its source, but the callback still
                    // runs and the progress bar is still hidden.
                    if (isOffsetXChanged) {
                        // Taken before the swap so the old source can be released once the new one
                        // is installed.
                        val curTileSource = activity.binding.cropView.tileSource
                        val cropView: CropView = activity.binding.cropView
                        val newSource = loadRequest.tileSource
                        // Reset the view's render state to the centre of the new source.
                        synchronized(cropView.lock) {
                            // The whole state is rewritten under the view's lock, so code holding
                            // that lock never sees a mix of old and new fields.
                            val state = cropView.renderState
                            state.source = newSource
                            // Integer division: a 1001-pixel-wide image gives centerX 500. A null
                            // source gives centre 0,0 and rotation 0.
                            state.centerX = if (newSource != null) newSource.getImageWidth() / 2 else 0
                            cropView.renderState.centerY = if (newSource != null) newSource.getImageHeight() / 2 else 0
                            cropView.renderState.rotation = if (newSource != null) newSource.getRotation() else 0
                            val updatedState = cropView.renderState
                            updatedState.scale = 0.0f
                            cropView.updateState(updatedState)
                        }
                        // After the lock is released, the centre and rotation are copied from the
                        // new state into the view's own fields.
                        cropView.invalidate()
                        val currentState = cropView.renderState
                        cropView.centerX = currentState.centerX
                        cropView.centerY = currentState.centerY
                        cropView.rotateMatrix.reset()
                        cropView.rotateMatrix.setRotate(cropView.renderState.rotation.toFloat())
                        cropView.inverseRotateMatrix.reset()
                        // The inverse matrix uses the negated angle, e.g. 90 and -90, so it undoes
                        // the forward rotation.
                        cropView.inverseRotateMatrix.setRotate(-cropView.renderState.rotation.toFloat())
                        cropView.updateLayout(cropView.getWidth(), cropView.getHeight(), newSource, true)
                        activity.binding.cropView.setTouchEnabled(true)
                        // The old texture is released only after the view has switched to the new
                        // source.
                        if (curTileSource != null) {
                            curTileSource.getTexture()?.release()
                        }
                        activity.trackBitmap(curTileSource)
                    }
                    // The callback runs only for the current request, after any source swap.
                    loadRequest.postExecute.run()
                    activity.binding.progressBar.setVisibility(View.GONE)
                } else {
                    activity.trackBitmap(loadRequest.tileSource)
                }
            }
            1 -> {
                /* Left out: kind 1 is Microsoft Clarity's own start task (its internal F_2 and
                   g.e_2 classes), which no public API gives, and the library runs its own copy.
                val clarityConfig = secondParam as ClarityConfig
                val callback = thirdParam as com.microsoft.clarity.g.e_2
                F_2.a(
                    firstParam as Application,
                    clarityConfig,
                    callback
                )
                */
            }
            2 -> {
                /* Left out: kind 2 is emoji2's own background font loading (it sets the font
                   loader's private executor under its lock), which no public API gives, and the
                   library runs its own copy.
                val loaderTask = firstParam as EmojiLoaderTask
                val callback = secondParam as LoadCallback
                val executor = thirdParam as ThreadPoolExecutor
                try {
                    val config = EmojiConfigFactory.create(loaderTask.context)
                    // A missing config is thrown so that it is reported through the same catch as
                    // any other failure.
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // The loader must be a FontMetadataLoader. Otherwise the cast throws and the
                    // failure path below handles it.
                    val loader = config.loader as FontMetadataLoader
                    // The executor is set under the loader's lock.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    config.loader.load(ExecutorLoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    // On any failure the callback gets the error and the executor is shut down.
                    callback.onFailed(e)
                    executor.shutdown()
                }
                */
            }
            3 -> {
                /* Left out: kind 3 is CameraX camera2's own capture-session callback (its internal
                   compat classes), which no public API gives, and the library runs its own copy.
                androidx.camera.camera2.internal.compat.b_2.a(
                    (this.firstParam as j_2).a,
                    (this.secondParam as CameraCaptureSession),
                    (this.thirdParam as Surface)
                )
                */
            }
            4 -> {
                /* Left out: kind 4 is CameraX's own executor hand-off (its internal executor and
                   futures classes), which no public API gives, and the library runs its own copy.
                // Wraps the two arguments in a kind 29 task and runs it on the given executor
                // rather than inline.
                val task = app.receivers.DispatchRunnable(
                    29,
                    (this.secondParam as PendingOperation),
                    (this.thirdParam as androidx.concurrent.futures.j_2)
                )
                (this.firstParam as androidx.camera.core.impl.utils.executor.i).execute(task)
                */
            }
            5 -> {
                /* Left out: kind 5 is CameraX's own live-data update (its internal observable's
                   private fields), which no public API gives, and the library runs its own copy.
                val l2 = (this.firstParam as d_2).b as L_2
                // secondParam may be null, so k is called only when it is present. g always runs,
                // with thirdParam.
                val fData = this.secondParam as androidx.camera.core.impl.F_2?
                if (fData != null) {
                    l2.k(fData)
                }
                l2.g(this.thirdParam as androidx.camera.core.impl.F_2)
                */
            }
            6 -> {
                /* Left out: kind 6 is fragment's own special-effect end (its internal effect and
                   controller fields), which no public API gives, and the library runs its own copy.
                val container = this.firstParam as ViewGroup
                val effect = this.thirdParam as androidx.fragment.app.e_2
                // The container's view transition ends before the effect is passed on.
                container.endViewTransition((this.secondParam as View))
                effect.c.a.c(effect)
                */
            }
            7 -> {
                /* Left out: kind 7 is fragment's own shared-element callback (FragmentTransition on
                   its internal transition info), which no public API gives, and the library runs its
                   own copy.
                FragmentTransition.callSharedElementStartEnd(
                    (this.firstParam as L0).c,
                    (this.secondParam as L0).c,
                    (this.thirdParam as o_2).o,
                    (this.thirdParam as o_2).n,
                    false
                )
                */
            }
            8 -> {
                /* Left out: kind 8 is fragment's own view-bounds task (its internal D0_2 helper),
                   which no public API gives, and the library runs its own copy.
                D0_2.j((this.thirdParam as Rect), (this.secondParam as View))
                */
            }
            9 -> {
                /* Left out: kind 9 is media3 ExoPlayer's own analytics media-period queue update
                   (its private queue tracker), which no public API gives, and the library runs its own
                   copy.
                val listenerHolder = (this.firstParam as O_2).c
                val players = (this.secondParam as d1_2).b()
                val focusableViewAvailableListeners = listenerHolder.player
                val connectedPlayers = listenerHolder.adEventNames
                // The player list is copied into an immutable list each time it runs.
                connectedPlayers.items = ImmutableList.copyOf(players)
                // first and second are set only for a non-empty list. Otherwise they keep their
                // earlier values.
                if (players.isNotEmpty()) {
                    connectedPlayers.first = players[0] as HourlyWeatherSaveCollector?
                    val selfPlayer = this.thirdParam as HourlyWeatherSaveCollector
                    connectedPlayers.second = selfPlayer
                }
                // cached is computed once, on first use, and kept after that, while update runs
                // every time.
                if (connectedPlayers.cached == null) {
                    connectedPlayers.cached = AdEventNames.findCurrent(
                        focusableViewAvailableListeners,
                        connectedPlayers.items as ImmutableList<HourlyWeatherSaveCollector>?,
                        connectedPlayers.first as HourlyWeatherSaveCollector?,
                        connectedPlayers.options as androidx.media3.common.L_2?
                    )
                }
                connectedPlayers.update((focusableViewAvailableListeners as B_2).g0())
                */
            }
            10 -> {
                /* Left out: kind 10 is WorkManager's own work-finished listener (its internal
                   processor's private maps and lock), which no public API gives, and the library runs
                   its own copy.
                val workManagerImpl: f_2 = firstParam as f_2
                val future: m_2<Boolean> = secondParam as m_2<Boolean>
                val oldWorkSpec = thirdParam as C_2

                // Reschedule by default when the result cannot be read.
                var isExecuted = true
                try {
                    // Only InterruptedException and ExecutionException fall back to true. Any
                    // other exception leaves this task.
                    isExecuted = future.b.get() as Boolean
                } catch (e: InterruptedException) {
                    isExecuted = true
                } catch (e: ExecutionException) {
                    isExecuted = true
                }
                // The lookup, the removal and the listener calls all run under workManagerImpl.k.
                synchronized(workManagerImpl.k) {
                    val workGenerationalId: androidx.work.impl.model.i = io.ktor.util.pipeline.i.I(
                        oldWorkSpec.a
                    )
                    val workSpecId: String = workGenerationalId.a
                    val workSpec: C_2? = workManagerImpl.c(workSpecId)
                    // Identity comparison: the entry is removed only if it is still the same
                    // instance that was passed in, so a newer entry under the same id stays.
                    if (workSpec === oldWorkSpec) {
                        workManagerImpl.b(workSpecId)
                    }
                    // The logged flag is the future's result, or true when it could not be read.
                    y_2.d().a(
                        f_2.l,
                        f_2::class.java.getSimpleName() + " " + workSpecId + " executed; reschedule = " + isExecuted
                    )
                    // Every listener in j gets the id and the flag while the lock is still held.
                    for (listener: androidx.work.impl.b_2 in workManagerImpl.j as ArrayList<androidx.work.impl.b_2>) {
                        listener.c(workGenerationalId, isExecuted)
                    }
                }
                */
            }
            11 -> {
                /* Left out: kind 11 is WorkManager's own work start (its internal processor and
                   scheduling ids), which no public API gives, and the library runs its own copy.
                (this.firstParam as ConfigFlags).let { configFlags ->
                    val primaryProcessor = (configFlags.processor as f_2)

                    val schedulingId = secondParam as k_2
                    val delayInfo = this.thirdParam as w_2

                    primaryProcessor.h(
                        schedulingId,
                        delayInfo
                    )
                }
                */
            }
            // Kinds 12 to 28 only cast the three arguments and forward them. The argument order
            // differs per kind, so check the cast types when building a task.
            12 -> {
                /* Left out: kind 12 is Amazon APS's own ad-view task (ApsAdViewImpl's private
                   lambda), which no public API gives, and the library runs its own copy.
                val aState = thirdParam as ValueCallback<String>

                val adView = (firstParam as ApsAdViewImpl)
                val request = secondParam as String

                ApsAdViewImpl.d(adView, request, aState)
                */
            }
            13 -> {
                /* Left out: kind 13 is Amazon APS's own async result task (ApsAsyncUtil's private
                   lambda), which no public API gives, and the library runs its own copy.
                val result = secondParam as ApsResult
                ApsAsyncUtil.a(
                    this.firstParam as ApsAsyncUtil.ApsExecutionListener,
                    result,
                    thirdParam
                )
                */
            }

            14 -> {
                /* Left out: kind 14 is Amazon APS's own OM SDK obstruction task
                   (DtbOmSdkSessionManager's private lambda), which no public API gives, and the
                   library runs its own copy.
                val purpose = thirdParam as FriendlyObstructionPurpose
                DtbOmSdkSessionManager.c(
                    firstParam as DtbOmSdkSessionManager,
                    secondParam as View,
                    purpose
                )
                */
            }

            15 -> {
                /* Left out: kind 15 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val str2 = thirdParam as String
                val adViewController = firstParam as com.applovin.impl.adview.a_2
                val str1 = secondParam as String
                com.applovin.impl.adview.a_2.m(adViewController, str1, str2)
                */
            }

            16 -> {
                /* Left out: kind 16 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val callback = thirdParam as AdResultCallback
                val loader = firstParam as b1_2
                val ad = secondParam as com.applovin.impl.sdk.ad.b_2
                b1_2.a(loader, ad, callback)
                */
            }

            17 -> {
                /* Left out: kind 17 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val callback = thirdParam as AdResultCallback
                val loader = firstParam as b1_2
                // The list is passed on as given, and its element type is not checked here.
                val ads: MutableList<*> = secondParam as MutableList<*>
                b1_2.b(loader, ads, callback)
                */
            }

            18 -> {
                /* Left out: kind 18 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val appLovinPostbackListener = thirdParam as AppLovinPostbackListener
                val poster = firstParam as b8_2
                val request = secondParam as com.applovin.impl.sdk.network.e_2
                b8_2.e(poster, request, appLovinPostbackListener)
                */
            }

            19 -> {
                /* Left out: kind 19 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val taskListener = thirdParam as t4.a_2
                val scheduler = firstParam as g5_2
                val task = secondParam as u4
                g5_2.e(scheduler, task, taskListener)
                */
            }

            20 -> {
                /* Left out: kind 20 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val listener = thirdParam as j4_2.b_2
                val provider = firstParam as j4_2
                val sdk = secondParam as Executor
                j4_2.d(provider, sdk, listener)
                */
            }

            21 -> {
                /* Left out: kind 21 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val ad = thirdParam as MaxAd
                l2.B(firstParam as MaxAdReviewListener, secondParam as String, ad)
                */
            }

            22 -> {
                /* Left out: kind 22 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val adViewAdapterListener = thirdParam as com.applovin.impl.mediation.d_2.b_2
                val maxAdViewImpl = firstParam as MaxAdViewImpl
                val adapterWrapper = secondParam as com.applovin.impl.mediation.ads.a_2.a_3
                MaxAdViewImpl.b(maxAdViewImpl, adapterWrapper, adViewAdapterListener)
                */
            }

            23 -> {
                /* Left out: kind 23 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val maxAdapterError = thirdParam as MaxError
                val listener = firstParam as MaxFullscreenAdImpl.b_2
                val otherAdapterWrapper = secondParam as String
                MaxFullscreenAdImpl.b_2.a(listener, otherAdapterWrapper, maxAdapterError)
                */
            }

            24 -> {
                /* Left out: kind 24 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val appLovinPostbackListener = thirdParam as AppLovinPostbackListener
                val dataSourceAdapter = firstParam as com.applovin.impl.sdk.network.b_2
                val appLovinPostback = secondParam as com.applovin.impl.sdk.network.d_2
                com.applovin.impl.sdk.network.b_2.e(dataSourceAdapter, appLovinPostback, appLovinPostbackListener)
                */
            }

            25 -> {
                /* Left out: kind 25 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val network = thirdParam as Activity
                v0_2.b(firstParam as v0_2, secondParam as r0_2, network)
                */
            }

            26 -> {
                /* Left out: kind 26 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val dateString = thirdParam as MutableList<*>
                v3_2.b(firstParam as v3_2, secondParam as View, dateString)
                */
            }

            27 -> {
                /* Left out: kind 27 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val r = thirdParam as Runnable
                v3_2.c(firstParam as v3_2, secondParam as String, r)
                */
            }

            28 -> {
                /* Left out: kind 28 is AppLovin's own SDK task (a private method or lambda of its
                   internal com.applovin.impl classes), which no public API gives, and the library runs
                   its own copy.
                val creativeIdsOrNull = thirdParam as MutableList<*>
                (firstParam as z1_2).let { collector ->
                    val mediationAdapterWrapper = secondParam as y1_2
                    z1_2.b(collector, mediationAdapterWrapper, creativeIdsOrNull)
                }
                */
            }

            else -> {
                /* Left out: the default kind is Braze's own feed update (BrazeFeedFragment's
                   private lambda), which no public API gives, and the library runs its own copy.
                // Every kind outside 0 to 28, including negative ones, runs this branch.
                val listView = this.thirdParam as ListView
                val fragment = this.firstParam as BrazeFeedFragment
                BrazeFeedFragment.D(
                    listView,
                    (this.secondParam as FeedUpdatedEvent),
                    fragment
                )
                */
            }
        }
    }
}
