// Stand-in for RudderStack's client configuration (com.rudderstack.android.sdk.core.RudderConfig),
// which no registry serves here: the constructor that the analytics service calls; it keeps nothing.
package com.rudderstack.android.sdk.core;

import java.util.List;

public class RudderConfig {
    public RudderConfig(String dataPlaneUrl, int flushQueueSize, int logLevel, b_2 first, boolean trackLifecycleEvents,
                        boolean recordScreenViews, long sessionTimeout, List<Object> factories, List<Object> customFactories,
                        b_2 second, long period) {
    }
}
