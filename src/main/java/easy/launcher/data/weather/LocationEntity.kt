package easy.launcher.data.weather

import android.os.Parcelable
import com.ralvolia.api.location.model.LocationResult
import kotlinx.parcelize.Parcelize

/**
 * A saved place: one row of the `location` table (city, state and country are unique together).
 */
@Parcelize
data class LocationEntity(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val city: String,
    val state: String,
    val country: String
) : Parcelable {
    /** A search result to be saved: id 0 until the table gives it one; a missing part is "". */
    constructor(location: LocationResult) : this(
        0L, location.latitude ?: 0.0, location.longitude ?: 0.0,
        location.name.orEmpty(), location.area1Name.orEmpty(), location.countryName.orEmpty()
    )
}
