package easy.launcher.weather

import android.os.Bundle
import com.ralvolia.core.search.data.model.SponsoredPost
import easy.launcher.data.weather.LocationEntity
import java.util.Date

// mode 0 maps a location to its hourly forecast, mode 1 and above fill launch extras
class WeatherHourlyCallback(val parent: Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?) = when (mode) {
        0 -> {
            val location = arg as LocationEntity?
            if (location != null) {
                // A null location still produces a result through the second lambda instead of
                // being skipped.
                androidx.lifecycle.h_2.i(
                    null,
                    `WeatherHourlyViewModel$oneCall$1$1`(parent as WeatherHourlyViewModel, location, null),
                    3
                )
            } else {
                androidx.lifecycle.h_2.i(null, `WeatherHourlyViewModel$oneCall$1$2`(null), 3)
            }
        }
        1 -> {
            (arg as Bundle).apply {
                val item = parent as DailyItem
                putParcelable("location", item.location)
                // dt is read as seconds and scaled to the milliseconds Date expects, e.g. 86400 →
                // 86,400,000; a null dt throws.
                putSerializable(
                    "date", Date(item.daily.dt!! * 1000)
                )
            }
            // Unit is returned so every mode yields a value for the Any? result.
            Unit
        }
        else -> {
            (arg as Bundle).putParcelable("post", parent as SponsoredPost)
            Unit
        }
    }
}
