/*
 * Exposes one eagerly created shared instance and declares nothing else.
 */
package com.ralvolia.core.analytics.util;

public final class AnalyticsUtils {
    public static final AnalyticsUtils INSTANCE = new AnalyticsUtils();
}
