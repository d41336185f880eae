// Stand-in for RudderStack's Android client (com.rudderstack.android.sdk.core.RudderClient), which no
// registry serves here: only the static members that the analytics service calls, under the short
// names it calls them by. It keeps the client and what it is told, and sends nothing.
package com.rudderstack.android.sdk.core;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class RudderClient {
    /** Guards the shared client. */
    public static final ReentrantLock f = new ReentrantLock();
    /** The shared client, once made. */
    public static RudderClient b;
    /** What the client was handed (identify traits and tracked messages), in order. */
    public static final List<Object> sent = new ArrayList<>();

    public final String writeKey;
    public final RudderConfig config;

    private RudderClient(String writeKey, RudderConfig config) {
        this.writeKey = writeKey;
        this.config = config;
    }

    /** Makes the shared client for the write key, once. */
    public static RudderClient a(Context context, String writeKey, RudderConfig config) {
        f.lock();
        try {
            if (b == null) b = new RudderClient(writeKey, config);
            return b;
        } finally {
            f.unlock();
        }
    }

    /** Whether the user opted out of tracking: never, here. */
    public static boolean b() {
        return false;
    }

    /** Identifies the user by the given traits. */
    public static void c(RudderTraits traits) {
        sent.add(traits);
    }

    /** Tracks a message. */
    public static void d(RudderMessageBuilder builder) {
        sent.add(builder);
    }

    /** Sets the anonymous id. */
    public static void e(String anonymousId) {
        r_2.o = anonymousId;
    }
}
