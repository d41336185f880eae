/*
 * Turns a titled text section into printable bitmaps. It inflates header, body and footer layouts
 * under a light Material theme and passes each view with its page number to PrintPage.renderView.
 * Header and body return null when their text is empty.
 */
package app.print

import android.graphics.Bitmap
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper

import app.strings.R
import app.util3.ToastUtils

class PrintSection(val title: String, val content: String) : PrintPage() {
    fun renderHeader(activity: AppCompatActivity, page: Int): Bitmap? {
        if (title.isNotEmpty()) {
            val headerLayout = View.inflate(ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light), R.layout.eet_notes_print_header, null)
            // The !! throws if the inflated layout has no view with this id.
            val text = headerLayout.findViewById<TextView>(R.id.text)!!
            text.text = title

            return PrintPage.renderView(page, headerLayout)
        }
        return null
    }

    fun renderBody(activity: AppCompatActivity, page: Int): Bitmap? {
        if (content.isNotEmpty()) {
            val bodyLayout = View.inflate(ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light), R.layout.eet_notes_print_body, null)
            val text = bodyLayout.findViewById<TextView>(R.id.text)!!
            text.text = content

            return PrintPage.renderView(page, bodyLayout)
        }
        return null
    }

    /**
     * Unlike header and body, this never returns null.
     */
    fun renderFooter(activity: AppCompatActivity, page: Int): Bitmap {
        val footerLayout = View.inflate(ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Light), R.layout.eet_notes_print_footer, null)

        // Set the icon
        val icon = footerLayout.findViewById<ImageView>(R.id.app_icon)!!
        // Icon and label come from the running app's own application info.
        icon.setImageDrawable(activity.packageManager.getApplicationIcon(activity.applicationInfo))

        // Set the name
        val text = footerLayout.findViewById<TextView>(R.id.app_name)!!
        text.text = activity.packageManager.getApplicationLabel(activity.applicationInfo)

        // Set the link
        val link = footerLayout.findViewById<TextView>(R.id.app_link)!!
        // The store link from ToastUtils is embedded as an anchor; FROM_HTML_MODE_COMPACT needs
        // API level 24 or later.
        link.text = Html.fromHtml("<a href='${ToastUtils.getStoreLink(activity)}'>Get on Google Play</a>", Html.FROM_HTML_MODE_COMPACT)

        return PrintPage.renderView(page, footerLayout)
    }
}
