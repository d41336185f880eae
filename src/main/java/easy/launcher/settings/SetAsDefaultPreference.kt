/*
 * A preference row drawn in the theme's primary color. On bind it paints the row background
 * primary and then walks the view tree, setting every TextView and ImageView it finds to the
 * on-primary color.
 */
package easy.launcher.settings

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.view.iterator
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.ralvolia.core.theme.ThemeAttrs

@Keep
class SetAsDefaultPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : Preference(context, attrs) {

    /**
     * Recurses through nested groups. TextView is tested before ViewGroup, and views of any other
     * type are left untouched.
     */
    private fun setColors(viewGroup: ViewGroup) {
        for (child in viewGroup) {
            when (child) {
                is TextView -> {
                    child.setTextColor(ThemeAttrs.getColorOnPrimary(context))
                }
                is ImageView -> {
                    // An ImageView without a drawable is skipped; otherwise its drawable is tinted
                    // and set back on the view.
                    child.drawable?.let {
                        it.setTint(ThemeAttrs.getColorOnPrimary(context))
                        child.setImageDrawable(it)
                    }
                }
                is ViewGroup -> {
                    setColors(child)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The background is set on every bind, so the color follows the current theme.
        holder.itemView.setBackgroundColor(ThemeAttrs.getColorPrimary(context))
        if (holder.itemView is ViewGroup) {
            setColors(holder.itemView as ViewGroup)
        }
    }
}
