package easy.launcher.data.weather

import android.os.Parcelable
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
) : Parcelable
