/*
 * Fetches a OneCall forecast for one coordinate straight from the remote weather source on the IO
 * dispatcher, logging any failure and returning null instead of throwing.
 */
package com.ralvolia.core.weather.repository.weather

import com.ralvolia.api.weather.model.OneCall
import app.weather.api.fetchOneCall
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * One-off OneCall fetch that bypasses the local layer.
 */
internal suspend fun OfflineFirstWeatherRepository.getRawOneCall(
    latLng: LatLng
): OneCall? = runCatching {
    withContext(Dispatchers.IO) {
        weatherDataSource.fetchOneCall(latLng)
    }
}.onFailure { Timber.e("getRawOneCall failed: $it") }.getOrNull()
