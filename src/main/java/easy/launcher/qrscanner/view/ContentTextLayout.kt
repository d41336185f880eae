/*
 * Read-only labelled value: two TextViews inflated from qr_content_text, with text and label
 * forwarding directly to them. init reads the label and, only when android:lines is set, applies
 * the line count with matching gravity, so the 0 fallback is never used.
 */
package easy.launcher.qrscanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources14.LayoutIds
import resources.StyleableIds
import app.resources14.ViewIds

class ContentTextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val input: TextView
    private val labelView: TextView
    var text: String
        get() = input.text.toString()
        set(value) {
            input.text = value
        }
    var label: String
        get() = labelView.text.toString()
        set(value) {
            labelView.text = value
        }

    init {
        orientation = VERTICAL
        View.inflate(context, LayoutIds.qr_content_text, this)
        labelView = findViewById<TextView>(ViewIds.label)!!
        input = findViewById<TextView>(ViewIds.input)!!
        // The typed array is recycled after reading, so it must not be used once this block ends.
        context.obtainStyledAttributes(attrs, StyleableIds.ContentTextLayout).apply {
            labelView.text = getString(StyleableIds.ContentTextLayout_label)
            if (hasValue(StyleableIds.ContentTextLayout_android_lines))
                getInt(StyleableIds.ContentTextLayout_android_lines, 0).also { lines ->
                    input.setLines(lines)
                    // One line is centred vertically, while any other count is top-aligned. For
                    // example, lines = 3 gives TOP or START.
                    input.gravity = if (lines == 1)
                        Gravity.START or Gravity.CENTER_VERTICAL
                    else
                        Gravity.TOP or Gravity.START
                }
            recycle()
        }
    }
}
