/*
 * Vertical pair of a label and a MaterialButton inflated from qr_content_button. Both texts come
 * from the ContentButtonLayout styleable attributes, and a click on the button is handled by a
 * ButtonClickListener built from this layout and the code 24.
 */
package easy.launcher.qrscanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources14.LayoutIds
import resources.StyleableIds
import app.resources14.ViewIds
import listeners.ButtonClickListener
import com.google.android.material.button.MaterialButton

class ContentButtonLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var listener: View.OnClickListener? = null

    init {
        orientation = VERTICAL
        View.inflate(context, LayoutIds.qr_content_button, this)
        // The !! makes construction throw if the inflated layout lacks either the label or the
        // button id.
        findViewById<TextView>(ViewIds.label)!!.also { label ->
            findViewById<MaterialButton>(ViewIds.button)!!.also { button ->
                button.setOnClickListener(ButtonClickListener(this, 24))
                // getString returns null for an attribute that is not set, which leaves the
                // matching text empty.
                context.obtainStyledAttributes(attrs, StyleableIds.ContentButtonLayout).apply {
                    label.text = getString(StyleableIds.ContentButtonLayout_label)
                    button.text = getString(StyleableIds.ContentButtonLayout_android_text)
                    recycle()
                }
            }
        }
    }
}
