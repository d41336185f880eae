/*
 * Vertical group made of a label and two picker bars, both bound through QrColorBarsGroupBinding,
 * that show and edit a ColorValue. colorPickerView holds the value's alpha. brightnessPickerView
 * holds its shade along a gradient seeded from the chosen color. Assigning state pushes a new
 * value into both bars. init inflates the binding, reads the label from the ColorBarsViewGroup
 * styleable and attaches CallbackDispatcher instances as the bars' change listeners.
 */
package easy.launcher.qrscanner.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import resources.StyleableIds
import app.callbacks2.CallbackDispatcher
import app.ui.spinner.ColorListener
import app.ui.spinner.ColorValue
import databinding.QrColorBarsGroupBinding
import app.util.AppUtils

class ColorBarsViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    companion object {
        /**
         * The color -1 equals Color.WHITE as an ARGB int, with shade 0 at the white end of the
         * brightness gradient.
         */
        val whiteState = ColorValue(
            color = -1,
            alpha = 0,
            shade = 0
        )
        /**
         * The color -16777216 equals Color.BLACK, so applying this state takes the two-seed branch
         * in the state setter, with shade 100.
         */
        val blackState = ColorValue(
            color = -16777216,
            alpha = 0,
            shade = 100
        )
    }

    private val binding: QrColorBarsGroupBinding
    var listener: ColorListener? = null
    var state: ColorValue = whiteState
        set(value) {
            // The bars are touched only when the new value differs by equals, but the field is
            // assigned either way.
            if (field != value)
                binding.apply {
                    colorPickerView.setProgress(value.alpha)
                    brightnessPickerView.apply {
                        // Black gets the seeds white and black only, while any other color sits
                        // between white and black. For example, red yields white, red, black.
                        setColorSeeds(
                            if (value.color == Color.BLACK)
                                intArrayOf(
                                    Color.WHITE,
                                    value.color
                                )
                            else
                                intArrayOf(
                                    Color.WHITE,
                                    value.color,
                                    Color.BLACK
                                )
                        )
                        setProgress(value.shade)
                        if (isLaidOut)
                            maxProgress = maxProgress
                    }
                }
            field = value
        }

    init {
        orientation = VERTICAL
        binding = QrColorBarsGroupBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            // The binding gets a lifecycle owner only when the context resolves to an activity
            // that is a LifecycleOwner; otherwise it is set to null.
            lifecycleOwner = AppUtils.findActivity(context) as? LifecycleOwner
            context.obtainStyledAttributes(
                attrs,
                StyleableIds.ColorBarsViewGroup
            ).apply {
                text = getString(StyleableIds.ColorBarsViewGroup_label)
                recycle()
            }
            // The brightness bar's listener is given this group and the binding, while the color
            // bar's listener below is given the brightness bar and this group.
            brightnessPickerView.setOnColorChangeListener(
                CallbackDispatcher(28, this@ColorBarsViewGroup, this)
            )
            colorPickerView.setOnColorChangeListener(
                CallbackDispatcher(29, brightnessPickerView, this@ColorBarsViewGroup)
            )
        }
    }
}
