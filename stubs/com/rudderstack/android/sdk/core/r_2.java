// Stand-in for RudderStack's context holder (com.rudderstack.android.sdk.core, short name r_2), which no
// registry serves here: the anonymous id that the analytics service reads.
package com.rudderstack.android.sdk.core;

public class r_2 {
    public static String o;
}
