/*
 * Lists the supported TV brands, each paired with a lowercase string value.
 */
package com.ralvolia.feature.remote.network.utils

enum class DeviceType(val value: String) {
    Roku("roku"),
    Samsung("samsung"),
    LG("lg"),
    Vizio("vizio");
}
