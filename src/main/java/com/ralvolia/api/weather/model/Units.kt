/*
 * Three unit systems; reordering them changes each constant's ordinal value.
 */
package com.ralvolia.api.weather.model

enum class Units {
    STANDARD,
    METRIC,
    IMPERIAL,
}
