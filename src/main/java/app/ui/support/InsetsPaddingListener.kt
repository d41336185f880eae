/*
 * Adds the system window insets to a view's padding, but only on the edges listed in gravities.
 * Each pass starts from the fixed base values in paddings rather than the view's current padding,
 * so repeated inset passes replace the inset part instead of stacking it.
 */
package app.ui.support

import android.view.Gravity
import android.view.View
import android.view.WindowInsets

class InsetsPaddingListener(
    private val gravities: IntArray,
    private val paddings: EdgePaddings,
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsets,
    ): WindowInsets {
        // Each listed edge is set on its own and the other three sides keep their current padding;
        // gravity values not matched below are ignored. Example: a base left of 16 with an inset
        // of 24 gives a left padding of 40.
        for (gravity in gravities) {
            when (gravity) {
                // START is treated as the left edge, even in right-to-left layouts.
                Gravity.START, Gravity.LEFT -> {
                    v.setPadding(
                        paddings.left + insets.systemWindowInsetLeft,
                        v.paddingTop,
                        v.paddingRight,
                        v.paddingBottom,
                    )
                }

                Gravity.TOP -> {
                    v.setPadding(
                        v.paddingLeft,
                        paddings.top + insets.systemWindowInsetTop,
                        v.paddingRight,
                        v.paddingBottom,
                    )
                }

                Gravity.RIGHT, Gravity.END -> {
                    v.setPadding(
                        v.paddingLeft,
                        v.paddingTop,
                        paddings.right + insets.systemWindowInsetRight,
                        v.paddingBottom,
                    )
                }

                Gravity.BOTTOM -> {
                    v.setPadding(
                        v.paddingLeft,
                        v.paddingTop,
                        v.paddingRight,
                        paddings.bottom + insets.systemWindowInsetBottom,
                    )
                }
            }
        }
        return insets
    }
}
