package com.ralvolia.kmp.core.ui.components

import androidx.compose.runtime.f0_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

import com.ralvolia.feature.remote.domain.usecases.UseCaseLambda
import com.ralvolia.kmp.core.ui.utils.CompactSmallWindowSize
import com.ralvolia.kmp.core.ui.utils.CompactWindowSize
import com.ralvolia.kmp.core.ui.utils.ExpandedWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowInfo

import units.ConstraintsHelper

import kotlin.math.roundToInt

/**
 * Each measure pass sizes every child with the full constraints and publishes a WindowInfo built
 * from the maximum width and height.
 */
class AdaptiveGridLayout(
    @JvmField val density: Float,
    @JvmField val windowInfoState: f0_2
) : MeasurePolicy {

    override fun measure(scope: MeasureScope, measurables: List<Any?>, constraints: Long): MeasureResult {
        // size in dp, used to classify the window
        val width = (ConstraintsHelper.maxWidth(constraints).toFloat() / density).roundToInt()
        val height = (ConstraintsHelper.maxHeight(constraints).toFloat() / density).roundToInt()
        val list = measurables
        val arrayList = ArrayList<Any?>(list.size)
        for (measurable in list) {
            arrayList.add((measurable as Measurable).measure(constraints))
        }
        windowInfoState.setValue(
            WindowInfo(
                if (width < 600) {
                    // Width 360 counts as CompactSmall, 600 as Medium, and 840 as Expanded. Height
                    // 480 counts as Medium and 900 as Expanded.
                    if (width <= 360) CompactSmallWindowSize else CompactWindowSize
                } else if (width < 840) MediumWindowSize else ExpandedWindowSize,
                if (height < 480) CompactWindowSize else if (height < 900) MediumWindowSize else ExpandedWindowSize,
                width,
                height
            )
        )
        // The layout always takes the maximum constraint size. Measured children are handed on in
        // input order.
        return MeasureScope.A0(scope, ConstraintsHelper.maxWidth(constraints), ConstraintsHelper.maxHeight(constraints), UseCaseLambda(arrayList, 1))
    }
}
