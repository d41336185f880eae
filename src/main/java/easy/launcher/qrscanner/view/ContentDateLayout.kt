/*
 * Labelled date field: a TextView label over an EditText whose clicks go to a ClickActionListener
 * built with the code 17, this layout and the context. The error setter mirrors its value onto the
 * EditText. datetime holds a Date that starts at the time the view is constructed.
 */
package easy.launcher.qrscanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.resources14.LayoutIds
import resources.StyleableIds
import app.resources14.ViewIds
import app.feedback.ClickActionListener
import java.util.Date

class ContentDateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    companion object {
        const val defaultValue = 0
    }

    private val input: EditText
    /**
     * Assigning null clears the error indicator on the EditText, as TextView.setError does for
     * null.
     */
    var error: String? = null
        set(value) {
            input.error = value
            field = value
        }
    var datetime = Date()

    init {
        orientation = VERTICAL
        View.inflate(context, LayoutIds.qr_content_date, this)
        findViewById<TextView>(ViewIds.label)!!.also {
            input = findViewById<EditText>(ViewIds.input)!!
            context.obtainStyledAttributes(attrs, StyleableIds.ContentDateLayout).apply {
                it.text = getString(StyleableIds.ContentDateLayout_label)
                // The click listener is attached inside the attribute block but does not read any
                // attribute.
                input.setOnClickListener(ClickActionListener(17, this@ContentDateLayout, context))
                recycle()
            }
        }
    }
}
