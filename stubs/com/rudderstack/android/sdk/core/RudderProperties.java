// Stand-in for RudderStack's event properties (com.rudderstack.android.sdk.core.RudderProperties),
// which no registry serves here: its map, the one member that the analytics service fills.
package com.rudderstack.android.sdk.core;

import java.util.HashMap;
import java.util.Map;

public class RudderProperties {
    public final Map<String, Object> a = new HashMap<>();
}
