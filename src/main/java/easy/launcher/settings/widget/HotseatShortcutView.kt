/*
 * Compound preference row that inflates its own layout, fills its icon and label from XML
 * attributes once at construction, and then exposes setters for a badge image and a bracketed
 * value text.
 */
package easy.launcher.settings.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import easy.launcher.IdRes
import easy.launcher.LayoutRes
import easy.launcher.LauncherStyleables
import easy.launcher.SpokenEmojiIds

class HotseatShortcutView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val badgeIcon: ImageView
    private val valueText: TextView

    init {
        inflate(context, LayoutRes.preference_hotseat_shortcut_view, this)
        val a = context.obtainStyledAttributes(attrs, LauncherStyleables.HotseatShortcutView)
        findViewById<ImageView>(IdRes.icon)?.setImageDrawable(
            a.getDrawable(LauncherStyleables.HotseatShortcutView_android_src)
        )
        findViewById<TextView>(IdRes.label)?.text =
            a.getText(LauncherStyleables.HotseatShortcutView_android_text)
        a.recycle()
        // Unlike the icon and label, the badge and value views are required: a layout without
        // these ids throws during construction.
        badgeIcon = findViewById<ImageView>(IdRes.badge)!!
        valueText = findViewById<TextView>(IdRes.value)!!
    }

    fun setBadgeIcon(drawable: Drawable?) {
        badgeIcon.setImageDrawable(drawable)
        // A null drawable hides the badge entirely, so it takes no space in the row.
        badgeIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    fun setValueText(text: CharSequence?) {
        // Null falls back to a default string resource; either way the text is wrapped, so "On" is
        // shown as "(On)".
        val text = text ?: context.getString(SpokenEmojiIds.button_default)
        valueText.text = "($text)"
    }

}
