// Stand-in for a RudderStack setting type (com.rudderstack.android.sdk.core, short name b_2), which no
// registry serves here: the two values that the analytics service hands RudderConfig.
package com.rudderstack.android.sdk.core;

public enum b_2 {
    a, b
}
