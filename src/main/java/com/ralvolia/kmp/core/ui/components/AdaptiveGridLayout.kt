/*
 * Measures every child with the incoming constraints unchanged and places all of them at the
 * top-left of a layout that takes the full maximum width and height. On each measure pass it also
 * converts those maximums to dp and writes a WindowInfo built from them into windowInfoState, so
 * anything reading that state sees the size classes of the latest pass.
 */
package com.ralvolia.kmp.core.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import com.ralvolia.kmp.core.ui.utils.CompactSmallWindowSize
import com.ralvolia.kmp.core.ui.utils.CompactWindowSize
import com.ralvolia.kmp.core.ui.utils.ExpandedWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowInfo
import androidx.compose.ui.unit.Constraints

import kotlin.math.roundToInt

class AdaptiveGridLayout(
    @JvmField val density: Float,
    @JvmField val windowInfoState: MutableState<WindowInfo>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // size in dp, used to classify the window
        val width = (constraints.maxWidth.toFloat() / density).roundToInt()
        val height = (constraints.maxHeight.toFloat() / density).roundToInt()
        val list = measurables
        val placeables = ArrayList<Placeable>(list.size)
        for (measurable in list) {
            placeables.add(measurable.measure(constraints))
        }
        windowInfoState.value = (
            WindowInfo(
                if (width < 600) {
                    // Width bands are up to 360, 361 to 599, 600 to 839, and 840 and up; height
                    // has only three bands: below 480, 480 to 899, and 900 and up.
                    if (width <= 360) CompactSmallWindowSize.INSTANCE else CompactWindowSize.INSTANCE
                } else if (width < 840) MediumWindowSize.INSTANCE else ExpandedWindowSize.INSTANCE,
                if (height < 480) CompactWindowSize.INSTANCE else if (height < 900) MediumWindowSize.INSTANCE else ExpandedWindowSize.INSTANCE,
                width,
                height
            )
        )
        // The layout size comes from the constraints alone, whatever size the children measured
        // to.
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
