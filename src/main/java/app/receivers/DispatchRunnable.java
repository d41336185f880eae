package app.receivers;

/* Left out with the library kinds below, whose classes these imports name (a library's private
   or internal class, or not served here):
import app.camera.preview.SurfaceRequestCallback;
import app.camera.preview.SurfaceViewPreview;
import app.camera.preview.TextureViewPreview;
import app.camera.session.SessionTracker;
import app.constraints.TrackedValue;
import app.input.SearchInputListener;
import app.media.analytics.EventTimestamp;
import app.media.analytics.IndexedEventListener;
import app.media.analytics.PlaybackEventCollector;
import app.media.source.SourceEvent;
import app.media.util.MathUtil;
import app.media2.CallbackAdapter;
import app.media2.PeriodId;
import app.media2.SourceEventHandler;
import app.util2.AppUtils;
import app.work.scheduling.WorkScheduler;

import android.app.Activity;
import android.os.Handler;
import android.util.Size;
import android.webkit.WebView;

import androidx.camera.core.M_2;
import androidx.camera.core.V_2;
import androidx.camera.core.d0_2;
import androidx.media3.common.W_2;

import com.mapbox.maps.renderer.RendererError;
import com.mapbox.maps.renderer.RendererSetupErrorListener;
import com.mapbox.maps.renderer.egl.EGLCore;
import com.microsoft.clarity.f.N_2;
import com.microsoft.clarity.g.K_2;

import easy.launcher.search.EventDispatch;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;
*/

import app.files.FileSelectionListener;
import app.media.util.ValueConsumer;
import app.tasks.BitmapSource;
import app.util3.ToastUtils;
import android.net.Uri;
import easy.launcher.wallpaper.preview.BitmapRegionTileSource$BitmapSource$State;
import easy.launcher.wallpaper.preview.PhotoPreviewActivity;

/**
 * One Runnable for many callbacks. The int kind picks the branch, and the branch casts target and
 * argument to the types it expects, so a mismatched pair fails with ClassCastException only when
 * run() executes. Any kind outside 0 to 28 falls to the default branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Passes one already acquired image to processor.b, then always clears processor.j under lock
     * h and calls e(). This happens whether the processor was closed or post-processing threw.
     */
    /* Left out: CameraX's CaptureProcessorPipeline post-processing (its private fields and lock),
       kind 22's body.
    private final void postProcessCapture() {
        androidx.camera.core.x_2 processor = (androidx.camera.core.x_2) target;
        androidx.camera.core.G image = (androidx.camera.core.G) argument;
        boolean processorClosed;
        // The closed flag is read under lock h, and the rest of the work runs outside that lock.
        synchronized (processor.h) {
            processorClosed = processor.i_2;
        }

        if (!processorClosed) {
            Size imageSize = new Size(image.getWidth(),
                    image.getHeight());

            Objects.requireNonNull(processor.g);

            // Only the first key of the map is used. An empty map throws NoSuchElementException
            // from next().
            String tag = (String) processor.g.b().a.keySet().iterator().next();
            Integer tagId = (Integer) processor.g.b().a.get(tag);
            // A tag with no id fails here with NullPointerException, before the wrapper is built.
            Objects.requireNonNull(tagId);
            V_2 imageProxy = new V_2(image, imageSize, processor.g);
            // g is cleared once it has been wrapped, so a second run without a new g fails at the
            // requireNonNull above.
            processor.g = null;
            // Put the image which is already acquired into a bundle that holds only this one image.
            CaptureImageBundle imageBundle = new CaptureImageBundle(
                    Collections.singletonList(tagId), tag);
            imageBundle.addImage(imageProxy);
            // A failure in processor.b is logged and swallowed, so the reset of j and the call to
            // e() below still run.
            try {
                processor.b.d(imageBundle);
            } catch (Exception e) {
                AppUtils.logError("CaptureProcessorPipeline", "Post processing image failed! " + e.getMessage());
            }
        }

        // This runs on every path, including the closed one. Keep it outside the try so nothing
        // thrown can skip it.
        synchronized (processor.h) {
            processor.j = false;
        }
        processor.e();
    }
    */

    /**
     * The shared counter j is decremented only after surface.e.get() returns normally. On failure,
     * the allocation trace passed in as argument is logged, and the method throws with the closed
     * flag and use count.
     */
    /* Left out: CameraX's DeferrableSurface termination (its private lock and use counters), kind
       28's body.
    private final void handleSurfaceTermination() {
        androidx.camera.core.impl.v_2 surface = (androidx.camera.core.impl.v_2) target;
        String allocationLog = (String) argument;
        try {
            surface.e.get();
            surface.e(
                    androidx.camera.core.impl.v_2.j.decrementAndGet(),
                    androidx.camera.core.impl.v_2.i.get(),
                    "Surface terminated");
        } catch (Exception e) {
            AppUtils.logError("DeferrableSurface",
                    "Unexpected surface termination for " + surface + "\nStack Trace:\n" + allocationLog);
            // Closed flag and use count are read under lock a, so the message reports one
            // consistent pair.
            synchronized (surface.a) {
                Boolean mClosed = surface.c;
                int mUseCount = surface.b;
                throw new IllegalArgumentException(String.format(
                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        surface, mClosed, mUseCount), e);
            }
        }
    }
    */

    @Override
    public final void run() {
        // Each kind number must match the one used where the runnable is created. Renumbering a
        // case sends existing callers to a different branch.
        switch (kind) {
            case 0:
                /* Left out: media3's ExoPlayerImpl audio session event (its private analytics
                   collector and listener fields); no first-commit code builds this kind.
                androidx.work.impl.model.b_2 observer = (androidx.work.impl.model.b_2) target;
                androidx.media3.exoplayer.f_2 audioSessionId = (androidx.media3.exoplayer.f_2) argument;
                // getClass() throws NullPointerException when observer is null, before any event
                // is built.
                observer.getClass();
                synchronized (audioSessionId) {

                }
                androidx.media3.exoplayer.y_2 player = (androidx.media3.exoplayer.y_2) observer.c;
                int level = MathUtil.level;
                PlaybackEventCollector analyticsCollector = player.a.s;
                EventTimestamp eventTime =
                        analyticsCollector.createEventTime((PeriodId) analyticsCollector.periodTracker.currentPeriod);
                analyticsCollector.sendEvent(eventTime, 1013, new IndexedEventListener(10));
                */
                break;
            case 1:
                /* Left out: media3's AudioFocusManager (its private focus listener and handler); no
                   first-commit code builds this kind.
                DispatchPayload audioFocusUserException = (DispatchPayload) argument;
                androidx.work.impl.model.b_2 onAudioFocusChangeListener =
                        ((DispatchHost) ((SearchInputListener) target).value).listenerBridge;
                Handler handler = (Handler) onAudioFocusChangeListener.b;
                // With no handler set, the payload is dropped without a message.
                if (handler != null) {
                    handler.post(new ListenerRunnable(onAudioFocusChangeListener, audioFocusUserException, 2));
                }
                */
                break;
            case 2:
                FileSelectionListener fileSelectionListener = (FileSelectionListener) target;
                // pending is cleared before the callback, so onFileSelected already sees it as
                // false.
                fileSelectionListener.pending = false;
                fileSelectionListener.onFileSelected((Uri) argument);
                break;
            case 3:
                int previewMode = PhotoPreviewActivity.previewMode;
                BitmapRegionTileSource$BitmapSource$State loadState =
                        (BitmapRegionTileSource$BitmapSource$State) ((BitmapSource) target).state;
                BitmapRegionTileSource$BitmapSource$State loadedState = BitmapRegionTileSource$BitmapSource$State.LOADED;
                PhotoPreviewActivity activity = (PhotoPreviewActivity) argument;
                // The preview cannot be shown without a loaded bitmap.
                if (loadState != loadedState) {
                    // Any state other than LOADED shows the failure toast and closes the activity.
                    ToastUtils.show(activity, easy.launcher.R.string.wallpaper_load_fail);
                    activity.finish();
                } else {
                    activity.invalidateOptionsMenu();
                }
                break;
            case 4:
                ((ValueConsumer) target).accept(argument);
                break;
            case 5:
                /* Left out: media3's MediaSourceEventListener.EventDispatcher (its private listener
                   dispatch); no first-commit code builds this kind.
                ((SourceEventHandler) target).handle((SourceEvent) argument);
                */
                break;
            case 6:
                /* Left out: CameraX's PreviewView (its private surface provider state); no first-
                   commit code builds this kind.
                ((androidx.camera.view.d_2) target).a.k.a((d0_2) argument);
                */
                break;
            case 7:
                /* Left out: CameraX's SurfaceViewImplementation (its private surface request
                   callback); no first-commit code builds this kind.
                SurfaceViewPreview surfaceViewImplementation = (SurfaceViewPreview) target;
                SurfaceRequestCallback surfaceRequestCallback = surfaceViewImplementation.surfaceRequestCallback;
                // reset() clears the previous request's state before the new request is stored and
                // its size read.
                surfaceRequestCallback.reset();
                Size surfaceSize = (Size) (surfaceRequestCallback.surfaceRequest = (d0_2) argument).c;
                surfaceRequestCallback.targetSize = surfaceSize;
                surfaceRequestCallback.surfaceReady = false;
                // The holder's fixed size is set only when tryToComplete() returns false, asking
                // for a new surface of the requested size.
                if (!surfaceRequestCallback.tryToComplete()) {
                    AppUtils.logDebug("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceRequestCallback.preview.surfaceView.getHolder().setFixedSize(surfaceSize.getWidth(), surfaceSize.getHeight());
                }
                */
                break;
            case 8:
                /* Left out: CameraX's TextureViewImplementation (its private surface request
                   fields); no first-commit code builds this kind.
                TextureViewPreview textureViewImplementation = (TextureViewPreview) target;
                d0_2 surfaceRequest = textureViewImplementation.surfaceRequest;
                // Only the request currently held is cleared. A different request passed in leaves
                // the held one in place, but the pending callback is cancelled in both cases.
                if (surfaceRequest != null && surfaceRequest == (d0_2) argument) {
                    textureViewImplementation.surfaceRequest = null;
                    textureViewImplementation.pendingSurface = null;
                }
                CallbackAdapter surfaceOutput = textureViewImplementation.pendingCallback;
                if (surfaceOutput != null) {
                    surfaceOutput.cancelPending();
                    textureViewImplementation.pendingCallback = null;
                }
                */
                break;
            case 9:
                /* Left out: media3's ExoPlayerImpl playback parameters event (its private player
                   and handler fields); no first-commit code builds this kind.
                androidx.work.impl.model.k_2 parametersListener = (androidx.work.impl.model.k_2) target;
                // getClass() works as a null check on the listener.
                parametersListener.getClass();
                int parametersLevel = MathUtil.level;
                androidx.media3.exoplayer.B_2 player2 = ((androidx.media3.exoplayer.y_2) parametersListener.c).a;
                player2.getClass();
                androidx.media3.exoplayer.w_2 playbackParameters = new androidx.media3.exoplayer.w_2((W_2) argument);
                player2.m.e(25, playbackParameters);
                */
                break;
            case 10:
                /* Left out: media3's ExoPlayerImpl audio session event (its private analytics
                   collector); no first-commit code builds this kind.
                androidx.work.impl.model.k_2 audioListener = (androidx.work.impl.model.k_2) target;
                androidx.media3.exoplayer.f_2 audioSessionId1 = (androidx.media3.exoplayer.f_2) argument;
                audioListener.getClass();
                synchronized (audioSessionId1) {
                }
                androidx.media3.exoplayer.y_2 player1 = (androidx.media3.exoplayer.y_2) audioListener.c;
                int audioLevel = MathUtil.level;
                PlaybackEventCollector analyticsCollector1 = player1.a.s;
                EventTimestamp eventTime1 =
                        analyticsCollector1.createEventTime((PeriodId) analyticsCollector1.periodTracker.currentPeriod);
                analyticsCollector1.sendEvent(
                        eventTime1,
                        1020,
                        new EventDispatch(eventTime1, audioSessionId1, 13));
                */
                break;
            case 11:
                /* Left out: Mapbox's EGLCore renderer error listeners (Mapbox's internals, not
                   served); no first-commit code builds this kind.
                EGLCore.a((HashSet) target, (RendererError) argument);
                */
                break;
            case 12:
                /* Left out: Mapbox's EGLCore renderer setup listeners (Mapbox's internals, not
                   served); no first-commit code builds this kind.
                EGLCore.b((LinkedList) target, (RendererSetupErrorListener) argument);
                */
                break;
            case 13:
                /* Left out: Clarity's internal lifecycle task (Clarity's internals, not served); no
                   first-commit code builds this kind.
                N_2.a((androidx.lifecycle.G) target,
                        (N_2) argument);
                */
                break;
            case 14:
                /* Left out: Clarity's internal callback task (Clarity's internals, not served); no
                   first-commit code builds this kind.
                com.microsoft.clarity.f.q_2.a((com.microsoft.clarity.f.q_2) target, (Function1) argument);
                */
                break;
            case 15:
                /* Left out: Clarity's internal activity task (Clarity's internals, not served); no
                   first-commit code builds this kind.
                com.microsoft.clarity.f.q_2.a((com.microsoft.clarity.f.q_2) target, (Activity) argument);
                */
                break;
            case 16:
                /* Left out: Clarity's internal web view task (Clarity's internals, not served); no
                   first-commit code builds this kind.
                K_2.b((WebView) target, (K_2) argument);
                */
                break;
            case 17:
                /* Left out: Clarity's internal activity task (Clarity's internals, not served); no
                   first-commit code builds this kind.
                com.microsoft.clarity.g.m_2.a((com.microsoft.clarity.g.m_2) target, (Activity) argument);
                */
                break;
            case 18:
                /* Left out: WorkManager's StopWorkRunnable (its internal Processor.stopWork); no
                   first-commit code builds this kind.
                ((WorkScheduler) target).processor.stopWork((androidx.work.impl.k_2) argument, 3);
                */
                break;
            case 19:
                /* Left out: WorkManager's ConstraintController update (its internal constraint
                   trackers and channel); no first-commit code builds this kind.
                // Every controller receives a state derived from the same tracked value: b_2 built
                // from d() when e(value) is true, otherwise the shared a_2.a.
                for (androidx.work.impl.constraints.controllers.a_2 controller : (List<androidx.work.impl.constraints.controllers.a_2>) target) {
                    Object uriValue = ((TrackedValue) argument).value;
                    androidx.work.impl.constraints.controllers.b_2 tracker = controller.a;
                    androidx.work.impl.constraints.c_2 initialState
                            = tracker.e(uriValue) ? new androidx.work.impl.constraints.b_2(
                            tracker.d())
                            : androidx.work.impl.constraints.a_2.a;
                    controller.b.getChannel().trySend_JP2dKIU(initialState);
                }
                */
                break;
            case 20:
                /* Left out: CameraX's capture callback hand-off (its internal observable and
                   callback classes); no first-commit code builds this kind.
                androidx.camera.core.c_2 nextExposure = (androidx.camera.core.c_2) target;
                nextExposure.getClass();
                ((androidx.camera.core.impl.B_2) argument).d(nextExposure);
                */
                break;
            case 21:
                /* Left out: CameraX's DefaultSurfaceProcessor release (its private GL thread and
                   executor); no first-commit code builds this kind.
                androidx.camera.core.s_2 surfaceProcessor = (androidx.camera.core.s_2) target;
                androidx.concurrent.futures.j_2 surfaceOutputClosedFuture = (androidx.concurrent.futures.j_2) argument;
                // Teardown runs only if f was set. The completer is completed with null in every
                // case, so anything waiting on it is released even when nothing was set up.
                if (surfaceProcessor.f != null) {
                    Executor executor = surfaceProcessor.d;
                    if (executor instanceof androidx.camera.core.m_2) {
                        androidx.camera.core.m_2 glExecutor = (androidx.camera.core.m_2) executor;
                        Object lock = glExecutor.a;
                        // The shutdown check and call share lock a, so concurrent runs cannot both
                        // pass the check.
                        synchronized (lock) {
                            if (!glExecutor.b.isShutdown()) {
                                glExecutor.b.shutdown();
                            }
                        }
                    }
                    surfaceProcessor.f.quit();
                }
                surfaceOutputClosedFuture.b(null);
                */
                break;
            case 22:
                /* Left out: CameraX's CaptureProcessorPipeline post-processing (its private fields
                   and lock); no first-commit code builds this kind.
                postProcessCapture();
                */
                break;
            case 23:
                /* Left out: CameraX's analysis callback hand-off (its internal observable and
                   callback classes); no first-commit code builds this kind.
                androidx.camera.core.J_2 analyzingFuture = (androidx.camera.core.J_2) target;
                analyzingFuture.getClass();
                ((androidx.camera.core.impl.B_2) argument).d(analyzingFuture);
                */
                break;
            case 24:
                /* Left out: CameraX's surface renderer hand-off (its internal renderer class); no
                   first-commit code builds this kind.
                M_2 renderer = (M_2) target;
                d0_2 surfaceRequest1 = (d0_2) argument;
                renderer.a(surfaceRequest1);
                */
                break;
            case 25:
                /* Left out: CameraX's internal release (its internal owner and completer); no
                   first-commit code builds this kind.
                ((androidx.camera.core.Q) target).a();
                androidx.concurrent.futures.j_2 internalReleaseCompleter = (androidx.concurrent.futures.j_2) argument;
                // A null completer is allowed. a() on the target has already run either way.
                if (internalReleaseCompleter != null) {
                    internalReleaseCompleter.b(null);
                }
                */
                break;
            case 26:
                /* Left out: CameraX's owner hand-off (its internal observable); no first-commit
                   code builds this kind.
                androidx.camera.core.Q owner = (androidx.camera.core.Q) ((SearchInputListener) target).value;
                ((androidx.camera.core.impl.B_2) argument).d(owner);
                */
                break;
            case 27:
                /* Left out: camera2-interop's capture session repository (its private open
                   sessions, lock and completer); no first-commit code builds this kind.
                SessionTracker controlSession = (SessionTracker) target;
                androidx.camera.camera2.internal.y_2 camera2Session = (androidx.camera.camera2.internal.y_2) argument;
                // Removal and the emptiness test share one lock, so only the caller that empties
                // the set completes closeCompleter. The fields are then nulled so it is not
                // completed again.
                synchronized (controlSession.lock) {
                    ((HashSet) controlSession.openSessions).remove(camera2Session);
                    if (((HashSet) controlSession.openSessions).isEmpty()) {
                        ((androidx.concurrent.futures.j_2) controlSession.closeCompleter).getClass();
                        ((androidx.concurrent.futures.j_2) controlSession.closeCompleter).b(null);
                        controlSession.closeCompleter = null;
                        controlSession.closeFuture = null;
                    }
                }
                */
                break;
            case 28:
                /* Left out: CameraX's DeferrableSurface termination (its private lock and use
                   counters); no first-commit code builds this kind.
                handleSurfaceTermination();
                */
                break;
            default:
                /* Left out: CameraX's surface list timeout (its internal future completer); no
                   first-commit code builds this kind.
                app.callbacks.SurfaceListFuture channelProvider = (app.callbacks.SurfaceListFuture) target;
                // A future that is already done is left untouched. Otherwise the completer fails
                // with TimeoutException and the provider is cancelled with interruption allowed.
                if (!channelProvider.listFuture.isDone()) {
                    TimeoutException timeoutException = new TimeoutException(
                            "Cannot complete surfaceList within " + 5000);
                    androidx.concurrent.futures.j_2 completer =
                            (androidx.concurrent.futures.j_2) argument;
                    completer.d(timeoutException);
                    channelProvider.cancel(true);
                }
                */
                break;
        }
    }
}
