/*
 * Routes callbacks from many libraries through one class: each interface method casts the held
 * delegate to the type it expects and forwards the call, most often to a static helper on that
 * type. Several interfaces serve more than one target, so those methods branch on kind to choose
 * the helper. Kind and delegate are fixed at construction and must match, because a delegate of
 * the wrong type fails the cast with ClassCastException when the callback fires. The only methods
 * with logic of their own are the permission result handler, the consent callback and the image
 * load.
 */
package com.braze.location

import P0.q_2

import android.app.Activity
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView

import androidx.activity.result.ActivityResultCallback
import androidx.core.splashscreen.SplashScreen

import bo.app.jy

import coil3.SingletonImageLoader
import coil3.request.d_2
import coil3.request.i

import com.braze.managers.IBrazeGeofenceLocationUpdateListener
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.common.base.Function
import com.google.common.cache.u_2
import com.google.common.collect.B_2
import com.google.common.collect.Q3_2
import com.google.common.collect.h_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.SnapshotCompleteCallback
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener
import com.vungle.ads.internal.platform.AndroidPlatform

import com.ralvolia.core.ads.consent.ConsentDismissListener

import dev.icerock.moko.permissions.DeniedAlwaysException
import dev.icerock.moko.permissions.DeniedException
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.RequestCanceledException

import easy.launcher.cpa.ui.EetCpaOfferActivity
import easy.launcher.deeplink.FeatureDeepLinkActivity

import java.util.concurrent.CountDownLatch

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import timber.log.Timber

/**
 * One callback object for many interfaces; [kind] selects the behaviour and [delegate] is the object it acts on.
 */
public class TaggedDelegate(
    val delegate: Any,
    val kind: Int
) : OnFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, LoginClient.OnCompletedListener, SynchronizationGuard.CriticalSection<Any?>, q_2, CanvasCompat.CanvasOperation, Function<Any?, Any?>, Deferred.DeferredHandler<Any>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>, SnapshotCompleteCallback, QueryFeaturesCallback, OnSuccessListener<Any?>, OnCompleteListener<String?>, EventListener.Factory, ActivityResultCallback<Any?>, Fa.a_2, SplashScreen.KeepOnScreenCondition {
    /**
     * Kind 8 draws through the MaskableFrameLayout helper; every other kind is treated as a
     * NavigationView, so an unmapped kind still fails at the cast rather than being ignored.
     */
    override fun run(canvas: Canvas?) {
        when (this.kind) {
        8 -> {
                MaskableFrameLayout.b(this.delegate as MaskableFrameLayout, canvas)
                return
            }
       else -> {
                NavigationView.a(this.delegate as NavigationView, canvas)
                return
            }
        }
    }

    /**
     * This method never reads kind, so the delegate must always be a FetchResponse and the
     * incoming value a ConfigContainer; the returned Task continues the caller's chain.
     */
    override fun then(obj: Any?): Task<Any?> {
        return ConfigFetchHandler.b(this.delegate as ConfigFetchHandler.FetchResponse, obj as ConfigContainer)
    }

    /**
     * Kind 22 hands the result to the Snapshotter helper; any other kind treats the delegate as a
     * PuckLocatedAtPointListener and passes the same value to the location component helper.
     */
    override fun run(value: Expected<String?, Boolean?>) {
        when (this.kind) {
        22 -> {
                Snapshotter.b(this.delegate as Snapshotter, value)
                return
            }
       else -> {
                LocationComponentPluginImpl.c(this.delegate as PuckLocatedAtPointListener, value)
                return
            }
        }
    }

    /**
     * Kinds 14 to 18 each select one continuation target, and anything else falls through to the
     * remote config helper with the delegate cast to a Task; whatever the helper returns becomes
     * the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (this.kind) {
        14 -> SessionReportingCoordinator.b(this.delegate as SessionReportingCoordinator, task)
        15 -> Utils.a(this.delegate as CountDownLatch, task)
        16 -> CrashlyticsWorker.d(this.delegate as Runnable, task)
        17 -> CrashlyticsWorker.e(this.delegate as SuccessContinuation<*, *>, task)
        18 -> Transaction.a(this.delegate as Transaction, task)
       else -> FirebaseRemoteConfig.e(this.delegate as Task<*>, task)
        }
    }

    override fun a(imageView: ImageView, obj: Any?) {
        // The value must be a String, or the cast throws before any request is built.
        val imageUrl = obj as String
        var initialState = EetCpaOfferActivity.initialState
        // The image loader comes from the activity held as delegate, while the request is built
        // for the target view's own context.
        var imageLoader = SingletonImageLoader.get(this.delegate as EetCpaOfferActivity)
        val context = imageView.context
        val builder = d_2(context)
        builder.c = imageUrl
        val requestDefaults = i.a
        builder.d = A3.a_2(imageView)
        // The finished request goes to the loader, which sets the image on the view once loading
        // finishes; this method returns without waiting.
        val request = builder.a()
        (imageLoader as coil3.q_2).a(request)
    }

    /**
     * Kind 10 passes the value to the delegate and returns the same value unchanged; kind 11
     * returns the result of a lookup keyed by the value; all other kinds turn a SessionEvent into
     * the logger's output form.
     */
    override fun apply(obj: Any?): Any? {
        when (this.kind) {
        10 -> {
                (this.delegate as u_2).b.l(obj)
                return obj
            }

        11 -> {
                return (((this.delegate as h_2).d as Q3_2).e as B_2).get(obj)
            }

      else -> {
                return EventGDTLogger.a(this.delegate as EventGDTLogger, obj as SessionEvent)
            }
        }
    }

    /**
     * The splash screen stays up while the activity reports itself active and is dismissed once
     * this returns false.
     */
    override fun shouldKeepOnScreen(): Boolean {
        return (this.delegate as FeatureDeepLinkActivity).isActive
    }

    /**
     * Each new Call gets a listener built by Util.a from the one wrapped EventListener.
     */
    override fun create(it: Call): EventListener {
        return Util.a(this.delegate as EventListener, it)
    }

    /**
     * Runs inside the synchronization guard's critical section, and the value returned here goes
     * back to whoever entered the guard. Kind 3 cleans the event store, 4 loads client metrics, 5
     * runs the uploader step, and any other kind runs the work initializer step.
     */
    override fun execute(): Any? {
        when (this.kind) {
        3 -> {
                return (this.delegate as EventStore).cleanUp()
            }

        4 -> {
                return (this.delegate as ClientHealthMetricsStore).loadClientMetrics()
            }

        5 -> {
                return Uploader.c(this.delegate as Uploader)
            }

      else -> {
                return WorkInitializer.a(this.delegate as WorkInitializer)
            }
        }
    }

    /**
     * Invoked with the Provider once the deferred dependency is available; kind 12 goes to the
     * native component proxy and any other kind to the remote config proxy.
     */
    override fun handle(it: Provider<Any>) {
        when (this.kind) {
        12 -> {
                CrashlyticsNativeComponentDeferredProxy.b(this.delegate as CrashlyticsNativeComponentDeferredProxy, it)
                return
            }

       else -> {
                RemoteConfigDeferredProxy.a(this.delegate as CrashlyticsRemoteConfigListener, it)
                return
            }
        }
    }

    override fun onActivityResult(it: Any?) {
        val permissionsResult = it as Map<String?, Boolean?>
        val handler = this.delegate as dev.icerock.moko.permissions.c_2
        val request = handler.a
        // A result with no pending request is dropped, so a repeated or late result never invokes
        // a callback twice.
        if (request != null) {
            // The pending request is cleared before the callback runs, so a new request started
            // from inside the callback is not wiped out afterwards.
            handler.a = null
            // An empty result map is treated as a cancelled request rather than as a denial.
            val cancelled = permissionsResult.isEmpty()
            val permission = request.first as Permission
            val callback = request.second as (Result<Unit>) -> Unit
            if (cancelled) {
                callback.invoke(Result.failure(RequestCanceledException(permission)))
            } else {
                val grantResults = permissionsResult.values
                // A single refused permission fails the whole request
                var allGranted = true
                // For example, {CAMERA=true, RECORD_AUDIO=false} stops at the second entry with
                // allGranted false, while {CAMERA=true} keeps it true.
                if (!grantResults.isEmpty()) {
                    for (element in grantResults) {
                        val granted = element as Boolean
                        if (!granted) {
                            allGranted = false
                            break
                        }
                    }
                }
                if (!allGranted) {
                    // The map is known to be non-empty here, since the empty case was handled as a
                    // cancellation above, so first() cannot throw; only the first key is checked
                    // for a rationale.
                    val firstPermission = permissionsResult.keys.first() as String
                    // If a rationale can still be shown, the user may be asked again
                    // (DeniedException); otherwise the denial is reported as permanent
                    // (DeniedAlwaysException).
                    if (handler.shouldShowRequestPermissionRationale(firstPermission)) {
                        callback.invoke(Result.failure(DeniedException(permission)))
                    } else {
                        callback.invoke(Result.failure(DeniedAlwaysException(permission)))
                    }
                } else {
                    callback.invoke(Result.success(Unit))
                }
            }
        }
    }

    override fun onComplete(task: Task<String?>) {
        jy.a(this.delegate as jy, task)
    }

    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.B(this.delegate as LoginFragment, result)
    }

    override fun onConsentInfoUpdateSuccess() {
        val forest = Timber.Forest
        forest.d("requestConsentInfoUpdate: consent info successfully updated", *arrayOfNulls<Any>(0))
        val activity = this.delegate as Activity
        // The consent form is loaded and shown only on a task root activity that is not finishing;
        // otherwise the update is just logged.
        if (activity.isTaskRoot && !activity.isFinishing) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissListener(activity))
        } else {
            forest.d("requestConsentInfoUpdate: activity is not task root or is finishing", *arrayOfNulls<Any>(0))
        }
    }

    override fun onFailure(exception: Exception) {
        GooglePlayLocationUtils.a(this.delegate as IBrazeGeofenceLocationUpdateListener, exception)
    }

    override fun onSuccess(result: Any?) {
        AndroidPlatform.b(this.delegate as AndroidPlatform, result as AppSetIdInfo?)
    }

    override fun perform(view: View, pin: P0.i): Boolean {
        return BottomSheetDragHandleView.c(this.delegate as BottomSheetDragHandleView, view)
    }
}
