package androidx.camera.core.impl.utils.executor

import app.analytics2.AnalyticsTracker

/**
 * Wraps a button's click so that it is reported to analytics under the given key before the
 * click runs.
 */
fun Y(key: String, onClick: () -> Unit): () -> Unit = {
    AnalyticsTracker.trackEvent2(key, null)
    onClick()
}

/**
 * Wraps a button's click so that it is reported to analytics under the given key, with the
 * parameters that params gives at click time, before the click runs.
 */
fun Y(key: String, params: (() -> Map<String, Any?>)?, onClick: () -> Unit): () -> Unit = {
    AnalyticsTracker.trackEvent2(key, params?.invoke())
    onClick()
}
