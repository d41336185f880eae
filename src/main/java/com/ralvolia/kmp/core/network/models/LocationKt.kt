package com.ralvolia.kmp.core.network.models

fun Location.getDisplayName(): String{

    if (countryCode.equals("US")){
        return "$name, $state, $countryCode"
    }else{
        return "$name, ${country}"
    }

}


// Offset from UTC in hours; falls back to the device's default zone when no timezone is set.
fun Location.getTimezonOffset(): Float {

    this.timezone?.let {
        // Includes daylight saving at this instant: -14400000 ms / 3.6E06 = -4.0. Unknown IDs
        // resolve to GMT.
        return (java.util.TimeZone.getTimeZone(it).getOffset(System.currentTimeMillis()) / 3.6E06)
            .toFloat()
    }
    return (android.icu.util.TimeZone.getDefault().rawOffset / 60000 / 60.0).toFloat()
}
