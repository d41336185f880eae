package com.ralvolia.feature.remote.domain.usecases

import androidx.compose.ui.layout.Placeable

/** Places each placeable at x = 0, directly below the previous one. */
class DeviceListLambda(
    private val placeables: ArrayList<Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        var y = 0
        for (placeable in placeables) {
            with(scope) {
                placeable.placeRelative(0, y)
            }
            y += placeable.height
        }
    }
}
