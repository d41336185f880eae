/*
 * Holds a function object whose behaviour is chosen by mode. Mode 0 turns a nullable location into
 * a LiveData that emits the forecast through the parent view model's emitOneCall. The other modes
 * copy data from the parent into the Bundle they are given: for mode 1 a daily item's location and
 * date, otherwise a sponsored post. A parent of the wrong type for the mode fails at the cast.
 */
package easy.launcher.weather

import android.os.Bundle
import androidx.lifecycle.liveData
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.search.data.model.SponsoredPost
import easy.launcher.data.weather.LocationEntity
import java.util.Date

// mode 0 maps a location to its hourly forecast, mode 1 and above fill launch extras
class WeatherHourlyCallback(val parent: Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?) = when (mode) {
        0 -> {
            val location = arg as LocationEntity?
            if (location != null) {
                // The builder block runs once the LiveData is active and hands its scope to
                // emitOneCall, which emits into it.
                liveData { emitOneCall(parent as WeatherViewModel, location, this) }
            } else {
                // A missing location still gives observers a LiveData, carrying a failure rather
                // than nothing.
                liveData<NetworkResult<OneCall>> { emit(NetworkError(null, IllegalStateException("No location"))) }
            }
        }
        1 -> {
            (arg as Bundle).apply {
                val item = parent as DailyItem
                putParcelable("location", item.location)
                // dt is treated as seconds and scaled to the milliseconds Date expects, e.g.
                // 1700000000 becomes 1700000000000; a null dt throws at !!.
                putSerializable(
                    "date", Date(item.daily.dt!! * 1000)
                )
            }
            Unit
        }
        else -> {
            (arg as Bundle).putParcelable("post", parent as SponsoredPost)
            Unit
        }
    }
}
