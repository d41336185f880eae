/*
 * Labelled text entry: a TextView label over an EditText, where every public property reads or
 * writes the child views directly, so this layout keeps no copy of their values. init applies the
 * label and then applies inputType, lines and maxLength only when each attribute is present in
 * XML, leaving the EditText defaults otherwise.
 */
package easy.launcher.qrscanner.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.resources14.LayoutIds
import resources.StyleableIds
import app.resources14.ViewIds
import watchers.InputTextWatcher

class ContentInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val input: EditText
    private val labelView: TextView
    var text: String
        get() = input.text.toString()
        set(value) { input.setText(value) }
    var error: String?
        get() = input.error.toString()
        set(value) { input.error = value }
    var hint: String
        get() = input.hint.toString()
        set(value) { input.hint = value }
    var label: String
        get() = labelView.text.toString()
        set(value) { labelView.text = value }
    var inputType: Int
        get() = input.inputType
        set(value) { input.inputType = value }

    /**
     * The order matters: the layout must be inflated before the findViewById calls, and both views
     * must be assigned before the attributes are applied to them.
     */
    init {
        orientation = VERTICAL
        View.inflate(context, LayoutIds.qr_content_input, this)
        labelView = findViewById<TextView>(ViewIds.label)!!
        input = findViewById<EditText>(ViewIds.input)!!
        context.obtainStyledAttributes(attrs, StyleableIds.ContentInputLayout).apply {
            labelView.text = getString(StyleableIds.ContentInputLayout_label)
            if (hasValue(StyleableIds.ContentInputLayout_android_inputType)) {
                // Inside run, inputType refers to the EditText's own property, not to this
                // layout's forwarding property.
                input.run {
                    inputType = getInt(StyleableIds.ContentInputLayout_android_inputType, 0)
                    // Checks the date/time class bit. TYPE_CLASS_DATETIME or
                    // TYPE_DATETIME_VARIATION_DATE is 0x14, and 0x14 and 0x04 gives 0x04, so a
                    // watcher is added. Text (1), number (2) and phone (3) never set that bit.
                    if ((this@run.inputType and InputType.TYPE_CLASS_DATETIME) == InputType.TYPE_CLASS_DATETIME)
                        addTextChangedListener(InputTextWatcher(input))
                }
            }
            if (hasValue(StyleableIds.ContentInputLayout_android_lines)) {
                getInt(StyleableIds.ContentInputLayout_android_lines, 1).also { lines ->
                    input.setLines(lines)
                    // A single line is centred vertically; more lines start at the top, so the
                    // text does not float in the middle of a tall box.
                    input.gravity = if (lines == 1)
                        Gravity.START or Gravity.CENTER_VERTICAL
                    else
                        Gravity.TOP or Gravity.START
                }
            }
            // Assigning filters replaces any existing filter array with the single length filter.
            if (hasValue(StyleableIds.ContentInputLayout_android_maxLength))
                getInt(StyleableIds.ContentInputLayout_android_maxLength, Int.MAX_VALUE).also { maxLength ->
                    input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
            recycle()
        }
    }
}
