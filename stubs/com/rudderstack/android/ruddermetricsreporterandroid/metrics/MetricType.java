// Stand-in for RudderStack's metrics reporter metric kind
// (com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricType), which no registry serves
// here: the two kinds that app.metrics.MetricTypeParser names.
package com.rudderstack.android.ruddermetricsreporterandroid.metrics;

public enum MetricType {
    COUNTER,
    GAUGE
}
