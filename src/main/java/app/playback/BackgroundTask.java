package app.playback;

import android.content.Context;

/* Left out (what the libraries' kinds below read):
import analytics.AnalyticsCollector;
import analytics.EventSnapshot;

import androidx.media3.exoplayer.B_2;
import androidx.media3.exoplayer.y_2;

import androidx.work.impl.model.k_2;

import com.applovin.impl.h2_2;
import com.applovin.impl.z4;
import com.facebook.appevents.internal.ActivityLifecycleTracker;

import util.MathUtil;
*/

/**
 * The types that payload and context must have depend on kind. A mismatch throws
 * ClassCastException at the cast.
 */
public final class BackgroundTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final Object context;
    public final long timestamp;

    /**
     * Sets kind 3, which the default branch handles.
     */
    public BackgroundTask(long timestamp, String payload, Context context) {
        this.kind = 3;
        this.timestamp = timestamp;
        this.payload = payload;
        this.context = context;
    }

    public BackgroundTask(Object payload, Object context, long timestamp, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final Object payload = this.payload;
        final long timestamp = this.timestamp;
        Object context = this.context;
        switch (this.kind) {
            case 0: {
                /* Left out: kind 0 is media3 ExoPlayer's own task (its internal player's analytics
                   collector and listener set, event 26), which no public API gives, and the
                   library runs its own copy.
                // Kind 0 expects a k_2 payload and the message object as context.
                k_2 request = (k_2) payload;
                int level = MathUtil.level;
                y_2 playerMessage = (y_2) request.c;
                B_2 player = playerMessage.a;
                AnalyticsCollector analytics = player.s;
                EventSnapshot eventTime =
                        analytics.currentSnapshot();
                final Object message = context;
                analytics.sendEvent(eventTime,
                        26,
                        new com.amazon.aps.shared.util.b_2(eventTime, message, timestamp));
                // Identity comparison: event 26 is also posted through player.m only when context
                // is the very object held in player.L.
                if (player.L == message) {
                    androidx.core.splashscreen.b_2 eventHandler =
                            new androidx.core.splashscreen.b_2(8);
                    player.m.e(26, eventHandler);
                }
                */
                return;
            }
            case 1: {
                /* Left out: kinds 1 and 2 are AppLovin's own tasks (private methods of its
                   internal com.applovin.impl classes), which the library runs itself.
                h2_2 fetcher = (h2_2) payload;
                Context appContext = (Context) context;
                h2_2.d(fetcher, appContext, timestamp);
                */
                return;
            }
            case 2: {
                /* Left out (see kind 1):
                z4 inter01 = (z4) payload;
                Thread t = (Thread) context;
                z4.a(inter01, t, timestamp);
                */
                return;
            }
            // Handles kind 3 and any other kind outside 0 to 2.
            default: {
                /* Left out: kind 3 is Facebook's own task (ActivityLifecycleTracker's private
                   onActivityResumed lambda), which the library runs itself. No code builds
                   BackgroundTask.
                String str = (String) payload;
                Context ctx01 = (Context) context;
                ActivityLifecycleTracker.a(timestamp, str, ctx01);
                */
                return;
            }
        }
    }
}
