/*
 * Holds one storm's classification, advisory number and intensity, where movement and every wind,
 * gust and pressure value may be null when absent.
 */
package com.ralvolia.core.weather.data.model

import androidx.annotation.Keep

/**
 * Wind and gust speeds each come in three units, and pressure comes in two.
 */
@Keep
data class HurricaneDetails(
    val basin: String,
    val stormType: String,
    val stormCat: String,
    val stormName: String,
    val stormShortName: String,
    val advisoryNumber: String,
    val movement: HurricaneMovement?,
    val windSpeedKTS: Double?,
    val windSpeedKPH: Double?,
    val windSpeedMPH: Double?,
    val gustSpeedKTS: Double?,
    val gustSpeedKPH: Double?,
    val gustSpeedMPH: Double?,
    val pressureMB: Double?,
    val pressureIN: Double?
) : HurricaneAPIModel
