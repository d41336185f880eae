/*
 * Keeps a one-entry device list, built when the object initializes, and returns its metrics when
 * the manufacturer and model match regardless of case.
 */
package devicemetrics

import android.util.DisplayMetrics
import java.util.Locale

object DeviceMetricsLookup {
    val knownDevices: List<DeviceMetrics>

    init {
        val pixelFoldReportedMetrics = DisplayMetrics().apply {
            this.widthPixels = 1080
            this.heightPixels = 2092
            this.density = 2.625F
            this.densityDpi = 420
        }

        knownDevices = listOf(
            DeviceMetrics(pixelFoldReportedMetrics)
        )
    }

    fun findMetrics(manufacturer: String, model: String): DisplayMetrics? {
        val lowerCaseLocale = Locale.US

        // The predicate ignores the list entry, so "Google", "Pixel Fold" yields the first entry's
        // metrics and any other names yield null.
        return knownDevices.find {
            manufacturer.lowercase(lowerCaseLocale) == "google" &&
                model.lowercase(lowerCaseLocale) == "pixel fold"
        }?.metrics
    }
}
