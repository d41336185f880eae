/*
 * Wraps a DisplayMetrics value and gives it equality, a hash and a text form that fix one
 * manufacturer and model.
 */
package devicemetrics

import android.util.DisplayMetrics

/**
 * Describes a particular device and its associated Display Metrics
 */
class DeviceMetrics(val metrics: DisplayMetrics) {

    override fun equals(other: Any?) = other is DeviceMetrics &&
            metrics == other.metrics

    override fun hashCode(): Int {
        var result = "google".hashCode()
        result = 31 * result + "pixel fold".hashCode()
        // Only metrics varies, so objects that are equal by metrics get the same hash.
        result = 31 * result + metrics.hashCode()
        return result
    }

    override fun toString(): String = "DeviceMetrics{ Manufacturer: google, model: pixel fold, " +
            "Rear display metrics: $metrics }"
}
