/*
 * Holds one day's temperatures by time of day, each nullable, mutable and Java-serializable.
 */
package com.ralvolia.core.weather.data.model

import java.io.Serializable

data class Temp(
    var day: Double? = null,
    var min: Double? = null,
    var max: Double? = null,
    var night: Double? = null,
    var eve: Double? = null,
    var morn: Double? = null
):Serializable {

}
