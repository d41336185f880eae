// Stand-in for RudderStack's user traits (com.rudderstack.android.sdk.core.RudderTraits), which no
// registry serves here: the constructors and the put that the analytics service calls.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderTraits {
    public final Map<String, Object> traits = new LinkedHashMap<>();

    public RudderTraits() {
    }

    /** Traits holding the user id. */
    public RudderTraits(String id, int unused) {
        traits.put("userId", id);
    }

    /** Puts one trait. */
    public RudderTraits b(String key, Object value) {
        traits.put(key, value);
        return this;
    }
}
