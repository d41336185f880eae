// Stand-in for RudderStack's logger (com.rudderstack.android.sdk.core.RudderLogger), which no registry
// serves here: the error log that the analytics service's configuration checks write to.
package com.rudderstack.android.sdk.core;

import android.util.Log;

public class RudderLogger {
    public static void logError(String message) {
        Log.e("RudderSDK", message);
    }
}
