/*
 * Sets barColor to material grey 300 whether or not dark mode is on. The constructor then calls
 * ColorTools.applyColor with black at 64 in dark mode or white at 64 otherwise. It follows with
 * yellow at 64, red at 32 and red at 64.
 */
package app.ui.systembar

import android.content.Context
import android.graphics.Color
import app.graphics.ColorTools
import app.util3.ToastUtils
import easy.launcher.R

class SystemBarStyler(context: Context) {
    val barColor: Int

    init {
        barColor = when {
            ToastUtils.isDarkMode(context) -> {
                context.getColor(R.color.material_grey_300)
            }

            else -> {
                context.getColor(R.color.material_grey_300)
            }
        }

        when {
            ToastUtils.isDarkMode(context) -> {
                ColorTools.applyColor(
                    Color.BLACK,
                    64
                )
            }

            else -> {
                ColorTools.applyColor(
                    Color.WHITE,
                    64
                )
            }
        }

        ColorTools.applyColor(
            Color.YELLOW,
            64
        )

        ColorTools.applyColor(
            Color.RED,
            32
        )

        ColorTools.applyColor(
            Color.RED,
            64
        )
    }
}
