package util

import android.content.res.Resources
import com.ralvolia.viewpagerindicator.utils.IndicatorUtils

/** Density-independent pixels to whole pixels at the system density. */
val Int.dp: Int
    get() = IndicatorUtils.dp2px(toFloat())

/** Density-independent pixels to pixels at the system density, fractions kept (a hairline stroke). */
val Double.dp: Float
    get() = (this * Resources.getSystem().displayMetrics.density).toFloat()
