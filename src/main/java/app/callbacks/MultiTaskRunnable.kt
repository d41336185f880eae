package app.callbacks

import android.app.Application
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.camera.core.impl.utils.futures.Futures
import app.item.DiffItem
import app.adapter.listeners.ActionCardsItem
import app.tasks.LoadRequest
import app.ui.binding2.SearchToolsFragment
import app.media.util.ValueConsumer
import app.preferences.PreferenceStore
import com.ralvolia.feature.wallpapers.ui.WallpaperHolder
import com.ralvolia.feature.wallpapers.ui.WallpaperPreviewActivity
import com.google.common.base.MoreObjects
import com.google.common.base.Preconditions
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess
import com.google.common.util.concurrent.internal.InternalFutures
import easy.launcher.qrscanner.fragment.main.ScannerScanFragment
import easy.launcher.qrscanner.view.ScannerView
import easy.launcher.wallpaper.preview.PhotoPreviewActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber

/**
 * One Runnable for many unrelated jobs: kind picks the branch, and the types of first and second
 * depend on it. Payloads of the wrong type fail with ClassCastException. Any kind above 22 resumes
 * first, as a Continuation, with second as the Throwable.
 */
class MultiTaskRunnable(
    val kind : Int,
    val first : Any?,
    val second : Any?
) : Runnable {

    // Same as the primary constructor with the two payloads given in swapped order; flag only sets the signature apart.
    constructor(second: Any?, kind: Int, first: Any?, flag: Boolean) : this(kind, first, second)

    constructor(
        futureToObserve: ListenableFuture<*>,
        continuation: CancellableContinuation<*>
    ) : this(8, futureToObserve, continuation)

    override fun run() {
        when (kind) {
            0 -> {
                val futureCallback = second as androidx.camera.core.impl.utils.futures.FutureCallback<Any?>
                val value: Any? = try {
                    Futures.getDone(first as ListenableFuture<Any?>)
                } catch (e: ExecutionException) {
                    // Falls back to the ExecutionException itself when it has no cause.
                    futureCallback.onFailure(e.cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    futureCallback.onFailure(e)
                    return
                } catch (e: Error) {
                    futureCallback.onFailure(e)
                    return
                }
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself is never reported back through onFailure.
                futureCallback.onSuccess(value)
            }
            1 -> {
                /* Left out: kind 1 is camera-core's own ChainingListenableFuture output listener;
                   it reads FutureChain's package-private mCompleter and the package-private class's
                   mOutputFuture, which no public API gives, and the library runs its own copy.
                try {
                    val itemFuture = first as O_2<Any>
                    val postedEntry = second as RetrofitLocationDataSource
                    // This blocks until the future completes. On every path the finally block
                    // clears inputFuture.
                    val items = Futures.getUninterruptibly(itemFuture)
                    postedEntry.completer?.b(items)
                } catch (e: CancellationException) {
                    (second as RetrofitLocationDataSource).cancel(false)
                } catch (t: ExecutionException) {
                    val postedEntry = second as RetrofitLocationDataSource
                    val th = t.cause
                    postedEntry.completer?.d(th)
                } finally {
                    (second as RetrofitLocationDataSource).inputFuture = null
                }
                */
            }
            2 -> {
                val weakReference = first as PhotoPreviewActivity
                val request = second as LoadRequest
                // The identity check makes a stale post do nothing once a newer request has
                // replaced this one, so the progress bar belongs only to the current load.
                if (weakReference.currentRequest === request) {
                    first.binding.progressBar.visibility = View.VISIBLE
                }
            }
            3 -> {
                /* Left out: kind 3 is androidx.core's own FontsContractCompat callback runnable
                   (CallbackWithHandler); it reads TypefaceCompat.ResourcesCallbackAdapter's private
                   mFontCallback, which no public API gives, and the library runs its own copy.
                val behavior = (first as bot.box.appusage.utils.a_2).a as androidx.core.content.res.ResourcesCompat.FontCallback?
                behavior?.onFontRetrieved(second as Typeface)
                */
            }
            4 -> {
                (first as ValueConsumer<Any?>).accept(second)
            }
            5 -> {
                val existingDetailItems = second as List<DiffItem>?
                val fragment = first as SearchToolsFragment
                if (fragment.isAdded) {
                    // Any failure here is swallowed. That includes a null item list or a fragment
                    // that has lost its activity.
                    runCatching {
                        val actionIndex = existingDetailItems!!.indexOfFirst {
                            it is ActionCardsItem
                        }

                        if (
                            actionIndex != -1 && actionIndex < existingDetailItems.size
                        ) {
                            val isShown = PreferenceStore
                                .getInstance(fragment.requireActivity())
                                .get("search2.balloon.action_cards",
                                    false
                                )
                            // The hint is shown once. The flag is saved as true only after the
                            // hint was actually shown. If the item's view is not laid out or is
                            // not a ViewGroup, the flag stays false and a later run tries again.
                            if (!isShown) {
                                fragment.recyclerView
                                    ?.findViewHolderForAdapterPosition(actionIndex)
                                    ?.itemView?.let {
                                        if (it is ViewGroup) {
                                            SearchToolsFragment.showScrollHint(fragment, it)
                                            PreferenceStore.getInstance(fragment.requireActivity())
                                                .put(
                                                    "search2.balloon.action_cards",
                                                    true
                                                )
                                        }
                                    }
                            }
                        }
                    }
                }
            }
            6 -> {
                /* Left out: kind 6 is WorkManager's own DelayedWorkTracker runnable (named
                   DelayedWorkTracker here); it reads the tracker's private immediate scheduler and the
                   Kotlin-internal WorkSpec and Logger, which no public API gives, and the library runs
                   its own copy.
                y_2.d().a(
                    DelayedWorkTracker.TAG,
                    "Scheduling work " + (first as p_2).a,
                )
                (second as DelayedWorkTracker).workScheduler.b(
                    first as p_2
                )
                */
            }
            7 -> {
                /* Left out: kind 7 is WorkManager's own constraint-tracking start runnable (named
                   WorkConstraintsDispatcher here); it reads the Processor's private lock and
                   getWorkerWrapperUnsafe and the scheduler's private maps, which no public API gives,
                   and the library runs its own copy.
                val processor = (second as WorkConstraintsDispatcher).workManager.g
                // The lookup runs under the processor's lock k. The method stops when nothing is
                // found or when c() rejects the entry.
                val p = synchronized(processor.k) {
                    processor.c(first as String)?.a
                }
                if (p == null || !p.c()) {
                    return
                }
                // Both maps are written under the same lock with the same key, so workSpecById and
                // trackedJobs stay in step.
                synchronized((second as WorkConstraintsDispatcher).lock) {
                    (second as WorkConstraintsDispatcher).workSpecById.put(
                        io.ktor.util.pipeline.i.I(p),
                        p
                    )
                    val job = androidx.work.impl.constraints.j_2.a(
                        (second as WorkConstraintsDispatcher).constraintsTracker,
                        p,
                        ((second as WorkConstraintsDispatcher).taskExecutor as WorkTaskExecutor).taskDispatcher,
                        (second as WorkConstraintsDispatcher),
                    )
                    (second as WorkConstraintsDispatcher).trackedJobs.put(
                        io.ktor.util.pipeline.i.I(p),
                        job
                    )
                }
                */
            }
            8 -> {
                val future = first as ListenableFuture<Any?>
                val continuation = second as CancellableContinuation<Any?>
                // A cancelled future cancels the continuation instead of being read, because
                // reading it would throw CancellationException.
                if (future.isCancelled()) {
                    continuation.cancel()
                } else {
                    try {
                        continuation.resumeWith(
                            Result.success(
                                Uninterruptibles.getUninterruptibly(future)
                            )
                        )
                    } catch (e: ExecutionException) {
                        // The continuation gets the real cause, not the ExecutionException
                        // wrapper.
                        continuation.resumeWith(Result.failure(e.cause!!))
                    }
                }
            }
            9 -> {
                /* Left out: kind 9 is androidx.core's own ActivityRecreator runnable that records
                   the recreating token; ActivityRecreator and its LifecycleCheckCallbacks are package-
                   private, so no public API gives them, and the library runs its own copy.
                (first as androidx.core.app.d_2).a = second
                */
            }
            10 -> {
                /* Left out: kind 10 is androidx.core's own ActivityRecreator runnable that
                   unregisters its package-private LifecycleCheckCallbacks, which no public API gives,
                   and the library runs its own copy.
                (first as Application).unregisterActivityLifecycleCallbacks(
                    second as androidx.core.app.d_2
                )
                */
            }
            11 -> {
                /* Left out: kind 11 is androidx.core's own ActivityRecreator runnable; it calls the
                   package-private class's private performStopActivity methods, which no public API
                   gives, and the library runs its own copy.
                try {
                    val performStop = androidx.core.app.e_2.d
                    if (performStop != null) {
                        // The four-argument form with a reason string is preferred when it is
                        // available. Otherwise the three-argument form is used.
                        performStop.invoke(first, second, false, "AppCompat recreation")
                    } else {
                        androidx.core.app.e_2.e.invoke(first, second, false)
                    }
                } catch (e: RuntimeException) {
                    // Only a failure of the stop call itself is passed on
                    if (
                        e.javaClass == RuntimeException::class.java &&
                        e.message != null &&
                        e.message!!.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (t: Throwable) {
                    // Other failures of the call are logged and not rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
                }
                */
            }
            12 -> {
                /* Left out: kind 12 is WorkManager's own LiveDataUtils.dedupedMappedLiveDataFor
                   runnable; it reads its private observer's lock, mapper, previous value and
                   MediatorLiveData, which no public API gives, and the library runs its own copy.
                synchronized((second as h_2).c) {
                    val property = (second as h_2).d.apply_2(first)
                    val c = (second as h_2)
                    val previous = c.a
                    // A value is published only when it changes. With previous null and property
                    // "x", "x" is stored and passed to j. With "x" followed by "x", nothing
                    // happens. With "x" followed by null, null is stored and published. With null
                    // followed by null, nothing happens.
                    if (previous == null && property != null) {
                        c.a = property
                        c.e.j(property)
                    } else if (previous != null && !previous.equals(property)) {
                        (second as h_2).a = property
                        (second as h_2).e.j(property)
                    }
                }
                */
            }
            13 -> {
                /* Left out: kind 13 is Room's own TransactionExecutor runnable; it reads the
                   internal executor's private lock and scheduleNext, which no public API gives, and
                   the library runs its own copy.
                try {
                    (second as Runnable)?.run()
                } finally {
                    (first as P)?.let {
                        // The finally block makes it.a() run under lock d even when the runnable
                        // throws.
                        synchronized(it.d) {
                            it.a()
                        }
                    }
                }
                */
            }
            14 -> {
                (first as (WebView) -> Unit)?.invoke(second as WebView)
            }
            15 -> {
                val weakReference = first as WallpaperPreviewActivity
                val request = second as WallpaperHolder
                // As in kind 2, progress is shown only while this holder is still the current load
                // request.
                if (weakReference.loadRequest === request) {
                    (first as? WallpaperPreviewActivity)?.progressBar?.visibility = View.VISIBLE
                }
            }
            16 -> {
                val future = first as ListenableFuture<Any?>
                var throwable: Throwable? = null
                val continuation = second as FutureCallback<Any?>
                // Fast path: a failure already recorded inside the future is reported without
                // calling get. If none is found, the normal read below runs.
                if (future is InternalFutureFailureAccess) {
                    throwable = InternalFutures.tryInternalFastPathGetFailure(future)
                    if (throwable != null) {
                        continuation.onFailure(throwable)
                        return
                    }
                }
                val result = try {
                    // This throws when the future is not done yet. The Throwable catch then turns
                    // that into a failure callback.
                    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future)
                    Uninterruptibles.getUninterruptibly(future)
                } catch (e: ExecutionException) {
                    continuation.onFailure(e.cause)
                    return
                } catch (t: Throwable) {
                    continuation.onFailure(t)
                    return
                }
                continuation.onSuccess(result)
            }
            17 -> {
                /* Left out: kind 17 is iconics' own IconicsAnimatedDrawable runner, which reposts
                   the drawable's invalidation each frame; it reads the private Runner's isAttached,
                   view and drawable, which no public API gives, and the library runs its own copy.
                val drawableAnimator = first as ObjectHolder
                // This branch re-posts itself once per animation frame. The loop ends when the
                // holder is inactive, the view has been collected, or the drawable is null.
                if (drawableAnimator.active) {
                    if ((drawableAnimator.viewRef as WeakReference<View>?)?.get() != null) {
                        val anim = drawableAnimator.drawable as com.mikepenz.iconics.animation.c_2?
                        if (anim != null) {
                            val targetView = second as View
                            targetView.invalidateDrawable(anim)
                            targetView.postOnAnimation(this)
                        }
                    }
                }
                */
            }
            18 -> {
                Timber.Forest.d("onResume: start decoding")
                val scannerView = first as ScannerView
                val fragment = second as ScannerScanFragment
                scannerView?.startDecoding(fragment.resultCallback)

                fragment.binding?.barcodeScanner?.let { it.barcodeView.resume() }
            }
            19 -> {
                /* Left out: kind 19 is grpc-android's own AndroidChannel runnable; it reads the
                   channel's private ConnectivityManager, which no public API gives, and the library
                   runs its own copy.
                (second as io.grpc.android.a_2).c.unregisterNetworkCallback(first as ChannelNetworkCallback)
                */
            }
            20 -> {
                /* Left out: kind 20 is grpc-android's own AndroidChannel runnable; it reads the
                   channel's private Context and receiver, which no public API gives, and the library
                   runs its own copy.
                (second as io.grpc.android.a_2).b.unregisterReceiver(first as ConnectivityReceiver)
                */
            }
            21 -> {
                /* Left out: kind 21 is Bouncy Castle's own DRBG seeding runnable; it reads the
                   private fields of its package-private entropy classes, which no public API gives,
                   and the library runs its own copy.
                val fipsDRBG = second as org.bouncycastle.jcajce.provider.drbg.c_2
                // e is stored before b becomes true, so once b reads true, e has already been set.
                fipsDRBG.e.set((first as org.bouncycastle.jcajce.provider.drbg.d_2).a(fipsDRBG.g))
                fipsDRBG.b.set(true)
                */
            }
            22 -> {
                /* Left out: kind 22 is androidx.loader's own ModernAsyncTask finish runnable; it
                   reads the package-private ModernAsyncTask and the loader's package-private
                   dispatchOnCancelled and dispatchOnLoadComplete, which no public API gives, and the
                   library runs its own copy.
                val task = second as LoaderTask
                val result = first
                // A cancelled task goes to dispatchOnCancelled instead of dispatchOnLoadComplete.
                // Either way, status becomes FINISHED only after dispatch.
                if (task.cancelled.get()) {
                    task.loader.dispatchOnCancelled(task, result)
                } else {
                    task.loader.dispatchOnLoadComplete(task, result)
                }
                task.status = Status.FINISHED
                */
            }
            else -> {
                (first as Continuation<Any?>).intercepted()
                    .resumeWith(Result.failure(second as Throwable))
            }
        }
    }

    /**
     * Only kinds 0 and 16 get a descriptive string. Every other kind uses the default.
     */
    override fun toString(): String {
        when (kind) {
            0 -> return MultiTaskRunnable::class.java.simpleName + "," + (second as androidx.camera.core.impl.utils.futures.FutureCallback<*>)
            16 -> {
                // The callback is the helper's one value.
                return MoreObjects.toStringHelper(this).addValue(second as FutureCallback<*>).toString()
            }
        }

        return super.toString()
    }

}
