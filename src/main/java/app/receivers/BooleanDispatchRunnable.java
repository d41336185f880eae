package app.receivers;

/* Left out with the library kinds below, whose classes these imports name (a library's private
   or internal class, or not served here):
import app.media.util.MathUtil;
import app.state.ToggleController;
import app.toggle.ToggleWrapper;

import android.view.View;

import androidx.camera.core.CameraControl$OperationCanceledException;

import com.adjust.sdk.ActivityHandler;
import com.applovin.impl.b4;
import com.google.android.material.internal.ViewUtils;
import com.google.firebase.firestore.core.FirestoreClient;
import com.mapbox.common.LifecycleUtils;

import kotlin.jvm.functions.Function1;
*/

/**
 * Same dispatch scheme as DispatchRunnable, with a boolean flag as the argument. Kinds 0 to 7 have
 * their own branches, and any other value falls to default.
 */
public final class BooleanDispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final boolean flag;

    public BooleanDispatchRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean state = flag;
        Object owner = target;
        switch (kind) {
            case 0:
                /* Left out: media3's ExoPlayerImpl play-when-ready change (its private player
                   fields and handler); no first-commit code builds this kind.
                androidx.work.impl.model.b_2 playerListener = (androidx.work.impl.model.b_2) owner;
                playerListener.getClass();
                int level = MathUtil.level;
                androidx.media3.exoplayer.B_2 player = ((androidx.media3.exoplayer.y_2) playerListener.c).a;
                // Only a change of S updates the field and sends message 23, so repeating the same
                // value sends nothing.
                if (player.S != state) {
                    player.S = state;
                    androidx.media3.exoplayer.x_2 playWhenReady = new androidx.media3.exoplayer.x_2(state);
                    player.m.e(23, playWhenReady);
                }
                */
                break;
            case 1:
                /* Left out: a library's setActive hand-off (its internal control listener;
                   app.state.ToggleController exists nowhere, most likely CameraX's control as in
                   the default kind); no first-commit code builds this kind.
                ((ToggleController) owner).listener.setActive(state);
                */
                break;
            case 2:
                /* Left out: Adjust's ActivityHandler (its private a(boolean)); no first-commit code
                   builds this kind.
                ActivityHandler.a((ActivityHandler) owner, state);
                */
                break;
            case 3:
                /* Left out: AppLovin's internal b4.r; no first-commit code builds this kind.
                b4.r((b4) owner, state);
                */
                break;
            case 4:
                /* Left out: material's internal ViewUtils; no first-commit code builds this kind.
                ViewUtils.a((View) owner, state);
                */
                break;
            case 5:
                /* Left out: Firestore's FirestoreClient (its private l(boolean)); no first-commit
                   code builds this kind.
                FirestoreClient.l((FirestoreClient) owner, state);
                */
                break;
            case 6:
                /* Left out: Mapbox's LifecycleUtils (Mapbox's internals, not served); no first-
                   commit code builds this kind.
                Function1 listener = (Function1) owner;
                LifecycleUtils.b(listener, state);
                */
                break;
            case 7:
                /* Left out: a library's setEnabled hand-off (its internal delegate;
                   app.toggle.ToggleWrapper exists nowhere); no first-commit code builds this kind.
                ((ToggleWrapper) owner).delegate.setEnabled(state);
                */
                break;
            default:
                /* Left out: CameraX's Camera2CameraControlImpl.setActive (its private fields,
                   executor and completer); no first-commit code builds this kind.
                androidx.constraintlayout.core.widgets.analyzer.f_2 window = (androidx.constraintlayout.core.widgets.analyzer.f_2) owner;
                // Acts only when a actually changes.
                if (window.a != state) {
                    window.a = state;
                    if (state) {
                        // Switching on runs the deferred g_2 task on process.b at most once,
                        // because b is cleared after it is queued.
                        if (window.b) {
                            androidx.camera.camera2.internal.l_2 process = (androidx.camera.camera2.internal.l_2) window.c;
                            process.getClass();
                            androidx.camera.camera2.internal.g_2 executable = new androidx.camera.camera2.internal.g_2(
                                    process, 1);
                            process.b.execute(executable);
                            window.b = false;
                        }
                    } else {
                        // Switching off fails any pending completer with
                        // OperationCanceledException. g is dropped so it is failed only once.
                        androidx.concurrent.futures.j_2 completer = (androidx.concurrent.futures.j_2) window.g;
                        if (completer != null) {
                            CameraControl$OperationCanceledException exception = new
                                    CameraControl$OperationCanceledException(
                                    "The camera control has became inactive.");

                            completer.d(exception);
                            window.g = null;
                        }
                    }
                }
                */
                break;
        }
    }
}
