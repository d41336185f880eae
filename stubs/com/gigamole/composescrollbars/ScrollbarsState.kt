// Stands in for ComposeScrollbars (jitpack only): the scrollbars' state, remembered for a config
// (the library's ScrollbarsConfig, which this project holds as app.scrollbars.ScrollbarsConfig)
// and a scroll type. The knob spans the items in view: from the first visible item's share of the
// list to the end of the last one's; a list that cannot scroll gets the whole track.
package com.gigamole.composescrollbars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.scrollbars.ScrollbarsConfig
import com.gigamole.composescrollbars.scrolltype.ScrollbarsScrollType

@Composable
fun rememberScrollbarsState(
    config: ScrollbarsConfig,
    scrollType: ScrollbarsScrollType,
): ScrollbarsState = remember(config, scrollType) { ScrollbarsState(config, scrollType) }

class ScrollbarsState(
    val config: ScrollbarsConfig,
    val scrollType: ScrollbarsScrollType,
) {
    /** Where the knob starts, 0 to 1 along the track (read in composition or drawing). */
    val startKnobFraction: Float
        get() = knob().first

    /** Where the knob ends, 0 to 1 along the track. */
    val endKnobFraction: Float
        get() = knob().second

    private fun knob(): Pair<Float, Float> {
        val list = (scrollType as ScrollbarsScrollType.Lazy.List).state
        val info = list.layoutInfo
        val first = info.visibleItemsInfo.firstOrNull()
        val last = info.visibleItemsInfo.lastOrNull()
        if (first == null || last == null || info.totalItemsCount == 0 ||
            !(list.canScrollForward || list.canScrollBackward)
        ) return 0f to 1f
        val total = info.totalItemsCount.toFloat()
        return first.index / total to (last.index + 1) / total
    }
}
