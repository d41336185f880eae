package app.playback;

/* Left out (what media3's kinds below read):
import analytics.AnalyticsCollector;
import analytics.ListenerEvent;

import app.media2.HourlyWeatherSaveCollector;

import androidx.media3.common.o_2;
import androidx.media3.exoplayer.B_2;
import androidx.media3.exoplayer.g_2;
import androidx.media3.exoplayer.y_2;

import androidx.work.impl.model.k_2;

import util.MathUtil;
*/

/**
 * Runnable that sends one fixed analytics event chosen by kind: 0→1016, 1→1018, 2→1021, 3→1030,
 * 4→1015, 5→1017, anything else→1019.
 */
public final class AnalyticsEventTask implements Runnable {

    /* Left out: AnalyticsEventTask is an R8 merge of media3 ExoPlayer's own listener tasks (its
       internal player's analytics collector, listener events and media-period tracker under short
       names), which no public API gives, and the library runs its own copy. No code builds it.
    public final int kind;
    public final k_2 workSpec;
    */
    /**
     * Only the order of the int and long parameters tells this constructor (kind 1) from the next
     * one (kind 2). Swapping the arguments sends a different event.
     */
    /* Left out (see above):
    public AnalyticsEventTask(k_2 workSpec, int value, long time) {
        this.kind = 1;
        this.workSpec = workSpec;
    }

    public AnalyticsEventTask(k_2 workSpec, long time, int value) {
        this.kind = 2;
        this.workSpec = workSpec;
    }

    public AnalyticsEventTask(k_2 workSpec, o_2 format, g_2 info) {
        this.kind = 5;
        this.workSpec = workSpec;
    }
    */
    /**
     * This is the only way to get kind 3 or a kind above 5.
     */
    /* Left out (see above):
    public AnalyticsEventTask(k_2 workSpec, Object payload, int kind) {
        this.kind = kind;
        this.workSpec = workSpec;
    }

    public AnalyticsEventTask(k_2 workSpec, String tag, long timestamp, long duration) {
        this.kind = 0;
        this.workSpec = workSpec;
    }
    */

    @Override
    public final void run() {
        /* Left out (see above):
        k_2 workSpec = this.workSpec;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                int level = MathUtil.level;
                // workSpec.c must be a y_2, or every branch fails with ClassCastException.
                y_2 playerMessage = (y_2) workSpec.c;
                B_2 player = playerMessage.a;
                AnalyticsCollector analytics = player.s;
                analytics.sendEvent(analytics.currentSnapshot(),
                        1016,
                        new ListenerEvent(17));
                return;
            }
            case 1: {
                int level = MathUtil.level;
                y_2 playerMessage = (y_2) workSpec.c;
                B_2 player = playerMessage.a;
                AnalyticsCollector analytics = player.s;
                // Kinds 1 and 2 take a snapshot for periodTracker.current, which must be a
                // HourlyWeatherSaveCollector. The other kinds use currentSnapshot.
                analytics.sendEvent(analytics.snapshotFor((HourlyWeatherSaveCollector) analytics.periodTracker.current),
                        1018,
                        new ListenerEvent(4));
                return;
            }
            case 2: {
                int level = MathUtil.level;
                y_2 playerMessage = (y_2) workSpec.c;
                B_2 player = playerMessage.a;
                AnalyticsCollector analytics = player.s;
                analytics.sendEvent(analytics.snapshotFor((HourlyWeatherSaveCollector) analytics.periodTracker.current),
                        1021,
                        new ListenerEvent(9));
                return;
            }
            case 3: {
                int level = MathUtil.level;
                y_2 playerMessage = (y_2) workSpec.c;
                B_2 player = playerMessage.a;
                AnalyticsCollector analytics = player.s;
                analytics.sendEvent(analytics.currentSnapshot(),
                        1030,
                        new com.rudderstack.android.sdk.core.y_2(25));
                return;
            }
            case 4: {
                int level = MathUtil.level;
                y_2 playerMessage = (y_2) workSpec.c;
                B_2 player = playerMessage.a;
                AnalyticsCollector analytics = player.s;
                analytics.sendEvent(analytics.currentSnapshot(),
                        1015,
                        new ListenerEvent(15));
                return;
            }
            case 5: {
                int level = MathUtil.level;
                y_2 playerMessage = (y_2) workSpec.c;
                B_2 player = playerMessage.a;
                AnalyticsCollector analytics = player.s;
                analytics.sendEvent(analytics.currentSnapshot(),
                        1017,
                        new ListenerEvent(12));
                return;
            }
            // Catches every kind outside 0 to 5, negatives included.
            default: {
                int level = MathUtil.level;
                y_2 playerMessage = (y_2) workSpec.c;
                B_2 player = playerMessage.a;
                AnalyticsCollector analytics = player.s;
                analytics.sendEvent(analytics.currentSnapshot(),
                        1019,
                        new ListenerEvent(3));
                return;
            }
        }
        */
    }
}
