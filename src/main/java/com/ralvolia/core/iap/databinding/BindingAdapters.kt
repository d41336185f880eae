/*
 * Static data-binding helpers that set HTML text and drawable images on views, keeping or clearing
 * the view when the input is empty or unusable.
 */
package com.ralvolia.core.iap.databinding

import android.text.Html
import android.widget.ImageView
import android.widget.TextView

object BindingAdapters {

    @JvmStatic
    fun bindHtmlText(tv: TextView, html: String?) {
        if (!html.isNullOrEmpty()) {
            tv.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    @JvmStatic
    fun bindImageResource(iv: ImageView, resId: Int) {
        // A non-zero id of another resource type, such as a colour, clears the image instead of
        // setting it.
        if (resId != 0 && iv.context.resources.getResourceTypeName(resId) == "drawable") {
            iv.setImageResource(resId)
        } else {
            iv.setImageDrawable(null)
        }
    }
}
