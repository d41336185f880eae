/*
 * Computes indicator geometry: the x offset of a slider at a given position, and a dp-to-pixel
 * conversion using the system display density.
 */
package com.ralvolia.viewpagerindicator.utils

import android.content.res.Resources
import indicator.IndicatorOptions

object IndicatorUtils {
    /**
     * 计算出screen 里面指示器指定selectPosition的偏移动画x位置
     */
    fun calculateOffset(indicatorOptions: IndicatorOptions, offset: Float, position: Int): Float {
        // Example: gap 4, width 8, position 2 and offset 6 give 2 * 12 + 3 = 27.
        return position * (indicatorOptions.sliderGap + indicatorOptions.normalSliderWidth) + offset / 2
    }

    /**
     * 依据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        val metrics = Resources.getSystem().displayMetrics
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, so 1.6
        // becomes 2.
        return (dpValue * metrics.density + 0.5f).toInt()
    }
}
