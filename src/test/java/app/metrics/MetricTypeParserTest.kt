package app.metrics

import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Metric kinds are read from their lower-case names; any other name is refused. */
class MetricTypeParserTest {

    @Test
    fun countAndGaugeAreTheTwoKinds() {
        assertEquals(MetricType.COUNTER, MetricTypeParser.parseMetricType("count"))
        assertEquals(MetricType.GAUGE, MetricTypeParser.parseMetricType("gauge"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun anotherNameIsRefused() {
        MetricTypeParser.parseMetricType("Count")
    }
}
