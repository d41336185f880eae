/*
 * A hot-seat button that reads its text, text styling, icon, tint, icon size and content
 * description from XML attributes once, during construction. It applies them to the label and icon
 * of its inflated binding. Each attribute is applied only when it is present or non-zero, so the
 * layout's own defaults stay in place otherwise.
 */
package easy.launcher.workspace.widget.hotseat

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.LayoutRes
import app.binding.ItemIconLabelBinding
import easy.launcher.R
import easy.launcher.workspace.BoundCardView

class HotSeatButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BoundCardView<ItemIconLabelBinding>(context, attrs) {

    @LayoutRes
    override val layoutId: Int = R.layout.hotseat_button

    /**
     * Holds the text from XML, or null when the attribute is absent. Assigning this property later
     * does not update the label.
     */
    var text: CharSequence? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HotSeatButtonView
        )
        typedArray.getText(R.styleable.HotSeatButtonView_android_text)?.let { text ->
            binding.label.text = text
            this.text = text
        }
        // A resource id of 0 means no appearance was given, so the label keeps the style from its
        // layout.
        typedArray.getResourceId(R.styleable.HotSeatButtonView_android_textAppearance, 0).let { resId ->
            if (resId != 0) {
                binding.label.setTextAppearance(resId)
            }
        }
        // A color of 0 (transparent black) counts as unset, so it cannot be chosen as a text color
        // here.
        typedArray.getColor(R.styleable.HotSeatButtonView_android_textColor, 0).let { color ->
            if (color != 0) {
                binding.label.setTextColor(color)
            }
        }
        // getDimensionPixelSize has already converted dp or sp to pixels, which is why the size is
        // applied with COMPLEX_UNIT_PX.
        typedArray.getDimensionPixelSize(R.styleable.HotSeatButtonView_android_textSize, 0).toFloat().let { size ->
            if (size > 0) {
                binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
        }
        typedArray.getDrawable(R.styleable.HotSeatButtonView_android_src)?.let { drawable ->
            if (typedArray.hasValue(R.styleable.HotSeatButtonView_tint)) {
                drawable.colorFilter = PorterDuffColorFilter(typedArray.getColor(R.styleable.HotSeatButtonView_tint, 0), PorterDuff.Mode.SRC_ATOP)
            }
            binding.icon.setImageDrawable(drawable)
        }
        typedArray.getDimensionPixelSize(R.styleable.HotSeatButtonView_iconSize, 0).let { size ->
            if (size > 0) {
                // The existing layout params get the same width and height, so the icon stays
                // square. A size of 0 or less keeps the layout's own size.
                binding.icon.layoutParams.let { params ->
                    params.width = size
                    params.height = size
                }
            }
        }
        // When no description is given, the label text is used instead, and it may itself be null.
        typedArray.getText(R.styleable.HotSeatButtonView_android_contentDescription).let { contentDescription ->
            binding.icon.contentDescription = contentDescription ?: text
        }
        // Recycling must happen after every read, because the typed array cannot be used once it
        // is recycled.
        typedArray.recycle()
    }
}
