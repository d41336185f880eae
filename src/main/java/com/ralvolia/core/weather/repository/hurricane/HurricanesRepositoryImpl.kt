/*
 * Wraps the hurricane API calls held by ApiHolder in cold flows that each emit one Resource:
 * SuccessResult with the response body, or ErrorResult with whatever was thrown. getAll and
 * getNewest pass their arguments straight through. getNearest reuses the newest call and reduces
 * the result to one nearby storm.
 */
package com.ralvolia.core.weather.repository.hurricane

import android.location.Location
import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.weather.data.model.Hurricanes
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.flow
import app.weather.api.ApiHolder
import java.time.Year

class HurricanesRepositoryImpl(private val service: ApiHolder): HurricanesRepository {

    override fun getAll(id: String, cadenceInHours: Int) = flow<Resource<*>> {
        // Request exceptions become an ErrorResult instead of failing the flow.
        runCatching {
            service.api.getAll(id, cadenceInHours).body()
        }.onSuccess {
            emit(SuccessResult(it))
        }.onFailure { emit(ErrorResult(it)) }
    }

    override fun getNewest(filterIsActiveOnly: Boolean, minBirthYear: Int) = flow<Resource<*>> {
        runCatching {
            service.api.getNewest(filterIsActiveOnly, minBirthYear).body()
        }.onSuccess {
            emit(SuccessResult(it))
        }.onFailure { emit(ErrorResult(it)) }
    }

    override fun getNearest(latLng: LatLng) = flow<Resource<*>> {

        // Storms whose category is not one of these codes are dropped before any distance is
        // computed.
        val correctCategories = arrayOf("TS", "HU", "H1", "H2", "H3", "H4", "H5", "TY", "STY")


        runCatching {
            // Asks for active storms only, with the current year as the minimum birth year.
            service.api.getNewest(true, Year.now().value).body()
        }.mapCatching { hurricanes: Hurricanes? ->
            hurricanes?.hurricanes?.mapNotNull {
                if (it.category in correctCategories) {
                    val position = it.currentPosition?.loc
                    // Distance in kilometres between the given point and the storm's current position
                    val distance = if (latLng != null && position != null) {
                        Location("").run {
                            latitude = latLng.latitude
                            longitude = latLng.longitude
                            val startPoint = this
                            Location("").run {
                                latitude = position.latitude
                                longitude = position.longitude
                                // distanceTo returns metres as a Float, so dividing by 1000.0
                                // gives kilometres as a Double.
                                startPoint.distanceTo(this) / 1000.0
                            }
                        }
                    } else {
                        null
                    }

                    // For storms at 800, 1900 and 3000 km, only the first two are kept, and the
                    // 800 km one is returned.
                    if (distance != null && distance <= 2500) {
                        // The map is keyed by distance, so storms at exactly equal distance keep
                        // only the later one.
                        Pair(distance, it)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }?.toMap()?.minByOrNull { (distance, hurricane) ->
                distance
            }?.value
        }.onSuccess {
            // No qualifying storm, or no body, still gives a SuccessResult holding null.
            emit(SuccessResult(it))
        }.onFailure { emit(ErrorResult(it)) }


    }




}
