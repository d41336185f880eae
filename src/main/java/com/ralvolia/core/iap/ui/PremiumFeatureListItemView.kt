/*
 * Shows one line of feature text in an inflated layout, taking its first text from the
 * android:text attribute and exposing it through the text property, which reads and writes the
 * inner TextView directly.
 */
package com.ralvolia.core.iap.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvolia.core.iap.R

class PremiumFeatureListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val textView: TextView

    init {
        View.inflate(context, R.layout.premium_feature_list_item_view, this)

        textView = findViewById<TextView>(R.id.text)!!

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PremiumFeatureListItemView)

        // Without the attribute, the layout's own text is kept.
        typedArray.getString(R.styleable.PremiumFeatureListItemView_android_text)?.let {
            text = it
        }

        typedArray.recycle()
    }

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

}
