/*
 * Maps the metric type strings "count" and "gauge" to MetricType values and rejects any other
 * string.
 */
package app.metrics

import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricType

object MetricTypeParser {

    @JvmStatic
    fun parseMetricType(type: String): MetricType {
        // Matching is exact and case-sensitive, so "Count" throws.
        return when (type) {
            "count" -> MetricType.COUNTER
            "gauge" -> MetricType.GAUGE
            else -> throw IllegalArgumentException("Invalid metric type $type")
        }
    }
}
