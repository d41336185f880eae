/*
 * Labelled choice list: a TextView label over a Spinner whose items come from the string array
 * named by android:entries. The array is wrapped in an EntrySpinnerAdapter and the first item is
 * preselected. selection reads the currently selected item as text. The error setter looks up an
 * EditText by the input id on every assignment and sets its error.
 */
package easy.launcher.qrscanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import app.resources14.LayoutIds
import resources.StyleableIds
import app.resources14.ViewIds
import app.ui.spinner.EntrySpinnerAdapter

class ContentSpinnerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val spinner: Spinner
    val selection: String
        get() = spinner.selectedItem.toString()
    var error: String? = null
        set(value) {
            // The !! throws if the inflated spinner layout has no EditText with the input id.
            findViewById<EditText>(ViewIds.input)!!.error = value
            field = value
        }

    init {
        orientation = VERTICAL
        View.inflate(context, LayoutIds.qr_content_spinner, this)
        findViewById<TextView>(ViewIds.label)!!.also {
            spinner = findViewById<Spinner>(ViewIds.spinner)!!
            context.obtainStyledAttributes(attrs, StyleableIds.ContentSpinnerLayout).apply {
                it.text = getString(StyleableIds.ContentSpinnerLayout_label)
                if (hasValue(StyleableIds.ContentSpinnerLayout_android_entries)) {
                    // getResourceId returns the fallback 0 when the attribute is not a resource
                    // reference, and the check below skips the adapter in that case.
                    getResourceId(StyleableIds.ContentSpinnerLayout_android_entries, 0).also { entries ->
                        if (entries != 0) {
                            context.resources.getStringArray(entries).apply {
                                val adapter = EntrySpinnerAdapter(context, this.toList())
                                spinner.adapter = adapter
                                // Preselecting index 0 gives selection a value as soon as the
                                // entries are loaded, without waiting for a user choice.
                                spinner.setSelection(0)
                            }
                        }
                    }
                }
                recycle()
            }
        }
    }
}
