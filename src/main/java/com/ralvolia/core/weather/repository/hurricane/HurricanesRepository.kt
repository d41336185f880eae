package com.ralvolia.core.weather.repository.hurricane

import com.ralvolia.core.result.Resource
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow

/**
 * The hurricanes, as the hurricane server gives them; each read emits one result.
 */
interface HurricanesRepository {
    fun getAll(id: String, cadenceInHours: Int): Flow<Resource<*>>

    fun getNewest(filterIsActiveOnly: Boolean, minBirthYear: Int): Flow<Resource<*>>

    fun getNearest(latLng: LatLng): Flow<Resource<*>>
}
