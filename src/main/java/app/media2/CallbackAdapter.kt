package app.media2

import android.app.Activity
import android.util.Pair
import android.util.Size
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.applovin.impl.d2
import com.applovin.impl.j2
import com.applovin.impl.k2
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.ralvolia.core.ads.activity.RewardAdWrapper
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import previewimpl.CaptureResultCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** Shared callback object; [kind] selects which of the wrapped calls a callback forwards to. */
class CallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val payload: Any?,
) : Consumer<Any>, CallbackToFutureAdapter.Resolver<Any?>, SynchronizationGuard.CriticalSection<Any?>, k2.a, IWebViewClientStateListener, OnUserEarnedRewardListener, Continuation<Any?, Any?>, OnSuccessListener<Any?>, OnFailureListener, QueryFeaturesCallback {

    /**
     * Kind 7 goes to l_2.c and every other kind to m_2.a. The fields must hold the types cast
     * here, or the call throws ClassCastException.
     */
    override fun a(event: d2?, info: j2?) {
        when (kind) {
            /* Left out: kinds 7 and the rest are AppLovin's own mediation debugger list handlers;
               they call the SDK's private static lambdas, which no public API gives, and the SDK runs
               its own copy.
            7 -> com.applovin.impl.l_2.c(target as com.applovin.impl.l_2, value as com.applovin.impl.sdk.j_2, payload as com.applovin.impl.j_2, event, info)
            else -> com.applovin.impl.m_2.a(target as com.applovin.impl.m_2, value as List<*>, payload as com.applovin.impl.sdk.j_2, event, info)
            */
        }
    }

    /**
     * This ignores kind. listener must be a MediaSourceEventListener, and value may be null.
     */
    override fun accept(listener: Any) { (listener as MediaSourceEventListener).onDownstreamFormatChanged((target as MediaSourceEventListener.EventDispatcher).windowIndex, value as MediaSource.MediaPeriodId?, payload as MediaLoadData) }

    /**
     * Drops this stream-state entry and its pending work. A second call finds nothing left to
     * clear or cancel.
     */
    fun cancelPending() {
        /* Left out: this is camera-view's own PreviewStreamStateObserver cancel path; it reads the
           observer's private stream-state slot and flow future and Camera2's internal camera fields,
           which no public API gives, and the library runs its own copy.
        val target = target as androidx.camera.view.d_2
        val value = value as androidx.camera.view.a_2
        val payload = payload as androidx.camera.camera2.internal.y_2
        val streamState = target.a.f
        // The slot is cleared only while it still holds value, and only then is IDLE reported. If
        // another thread has put a different value there, the loop stops and leaves it alone.
        while (true) {
            if (streamState.compareAndSet(value, null)) {
                value.a(PreviewView.StreamState.IDLE)
                break
            }
            // A failed compareAndSet with value still in the slot can only be a race, so the loop
            // retries.
            if (streamState.get() !== value) break
        }
        // cancel(false) does not interrupt work that is already running. The field is nulled so a
        // later call does not cancel it again.
        value.e?.let {
            it.cancel(false)
            value.e = null
        }
        val registry = payload.e
        // The lookup and removal happen under the map's own lock. remove returns null if the entry
        // is already gone, so nothing is posted twice.
        synchronized(registry.c as HashMap<Any?, Any?>) {
            val remove = (registry.c as HashMap<Any?, Any?>).remove(value) as androidx.camera.core.impl.F_2?
            if (remove != null) {
                // The flag is cleared before E_2 is posted, so the posted task sees it already
                // false.
                remove.a.set(false)
                android.support.v4.media.session.b_2.C().execute(androidx.camera.core.impl.E_2(0, registry, remove))
            }
        }
        */
    }

    fun onTransformInfoUpdated(info: androidx.camera.core.SurfaceRequest.TransformationInfo) {
        /* Left out: this is camera-view's own PreviewView transformation listener; it writes
           PreviewView's package-private PreviewTransformation fields and calls its package-private
           redraw methods, which no public API gives, and the library runs its own copy.
        val target = target as androidx.camera.view.d_2
        Logger.debug("PreviewView", "Preview transformation info updated. $info")
        val lensFacing = (value as androidx.camera.camera2.internal.y_2).i_2.a()
        // An unknown lens facing counts as front-facing. Only a reported 0 also counts as front.
        val isFrontCamera = if (lensFacing == null) {
            Logger.warn("PreviewView", "The lens facing is null, probably an external.")
            true
        } else {
            lensFacing == 0
        }
        val outputSize = payload as androidx.camera.core.d0_2
        val previewView: PreviewView = target.a
        val transformation = previewView.c
        val size = outputSize.c as Size
        Logger.debug("PreviewTransform", "Transformation info set: $info $size $isFrontCamera")
        transformation.b = info.a
        transformation.c = info.b
        transformation.d = info.c
        transformation.a = size
        transformation.e = isFrontCamera
        // When info.c is -1, previewView.d is forced true whatever the implementation. Otherwise
        // it is true only for SurfacePreviewImplementation.
        if (info.c != -1) {
            val implementation = previewView.b
            previewView.d = implementation is SurfacePreviewImplementation
        } else {
            previewView.d = true
        }
        // These run only after every transformation field is set, so they never read a mix of old
        // and new values.
        previewView.b()
        previewView.a()
        */
    }

    override fun execute(): Any? = null
    /* Left out: datatransport's own DefaultScheduler lambda; it calls the scheduler's private
       lambda method, which no public API gives, and the library runs its own copy.
    override fun execute(): Any? = DefaultScheduler.a(target as DefaultScheduler, value as TransportContext, payload as EventInternal)
    */
    override fun onFailure(exception: Exception) {
        /* Left out: Mapbox's own GoogleLiveTrackingClient failure lambda; it calls the client's
           private lambda method, which no public API gives, and the SDK runs its own copy.
        override fun onFailure(exception: Exception) { GoogleLiveTrackingClient.h(target as LocationClientStartStopCallback, value as GoogleLiveTrackingClient, payload as BaseLiveTrackingClient.LifecycleMode, exception) }
        */
    }
    override fun onPageFinished() {
        /* Left out: Braze's own in-app message page listener; it calls the manager's private lambda
           method, which no public API gives, and the SDK runs its own copy.
        override fun onPageFinished() { BrazeInAppMessageManager.c(target as IInAppMessageViewWrapper, value as BrazeInAppMessageManager, payload as Activity) }
        */
    }
    override fun onSuccess(result: Any?) {
        /* Left out: Firebase Remote Config's own rollouts subscription lambda; it calls the
           handler's private lambda method, which no public API gives, and the library runs its own
           copy.
        override fun onSuccess(result: Any?) { RolloutsStateSubscriptionsHandler.a(target as RolloutsStateSubscriptionsHandler, value as Task<*>, payload as RolloutsStateSubscriber, result as ConfigContainer) }
        */
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val target = target as RewardAdWrapper
        val value = value as String?
        val typeMap = if (value == null) emptyMap() else mapOf("type" to value)
        // The "type" entry is present only when value is non-null; otherwise the map is empty. The
        // listener is notified before the callback.
        target.listener.onUserEarnedReward(rewardItem, typeMap)
        (payload as (RewardItem) -> Unit).invoke(rewardItem)
    }

    /**
     * CallbackToFutureAdapter uses the returned string only as a debug tag for the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val captureCallbackMonitoredSession = value as androidx.camera.core.impl.CameraInfoInternal
                // The capture callback goes into the caller's list before it is registered.
                val callbackList = payload as ArrayList<Any>
                val captureCallbackInMonitoredSession = CaptureResultCallback(completer, captureCallbackMonitoredSession)
                callbackList.add(captureCallbackInMonitoredSession)
                val executor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
                captureCallbackMonitoredSession.addSessionCaptureCallback(executor, captureCallbackInMonitoredSession)
                return "waitForCaptureResult"
            }
            else -> {
                /* Left out: every kind but 1 is camera-core's own DeferrableSurfaces surface-list
                   future; it builds the package-private ListFuture and reads internal executor and
                   scheduler classes, which no public API gives, and the library runs its own copy.
                // The list is copied, so later changes to target do not change the surfaces being
                // combined.
                val surfaces = ArrayList(target as ArrayList<Any>)
                val listFuture = ListCombiner(surfaces, false, android.support.v4.media.session.b_2.j())
                val executor = payload as androidx.camera.core.impl.utils.executor.i
                val timeoutTask = TimeoutRunnable(executor, 4, listFuture, completer)
                // Gives up on the surfaces after 5 seconds.
                val scheduledFuture = (value as androidx.camera.core.impl.utils.executor.d_2).schedule(timeoutTask, 5000L, TimeUnit.MILLISECONDS)
                // Cancelling the caller's future runs this CancelRunnable over listFuture on
                // executor.
                completer.addCancellationListener(CancelRunnable(listFuture, 18), executor)
                val callback = androidx.work.impl.model.b_2(12, completer, scheduledFuture)
                // When listFuture finishes, the callback runs on executor with the completer and
                // the timeout future.
                listFuture.addListener(CallbackListener(0, listFuture, callback), executor)
                return "surfaceList"
                */
                return null
            }
        }
    }

    override fun run(expected: Expected<String, List<QueriedFeature>>) {
        /* Left out: Mapbox's own AnnotationManagerImpl query callback; it calls the manager's
           private lambda method, which no public API gives, and the SDK runs its own copy.
        override fun run(expected: Expected<String, List<QueriedFeature>>) { AnnotationManagerImpl.b(target as AnnotationManagerImpl, value as CountDownLatch, payload as Ref.ObjectRef<Any?>, expected) }
        */
    }

    /**
     * Kind 11 goes to CrashlyticsTasks, 12 to FirebaseRemoteConfig, and any other kind to
     * ConfigRealtimeHttpClient.
     */
    override fun then(task: Task<Any?>): Any? {
        /* Left out: kinds 11, 12 and the rest are Crashlytics' and Remote Config's own task
           continuations; they call the libraries' private lambda methods, which no public API
           gives, and the libraries run their own copies.
        return when (kind) {
            11 -> CrashlyticsTasks.a(target as TaskCompletionSource<Any?>, value as AtomicBoolean, payload as CancellationTokenSource, task)
            12 -> FirebaseRemoteConfig.i(target as FirebaseRemoteConfig, value as Task<*>, payload as Task<*>, task)
            else -> ConfigRealtimeHttpClient.b(target as ConfigRealtimeHttpClient, value as Task<*>, payload as Task<*>, task)
        }
        */
        return null
    }
}
