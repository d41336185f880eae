package android.support.v4.media.session

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.google.android.material.color.MaterialColors

/**
 * The launcher's own helpers that the shrunk build merged under this name: h copies an intent
 * before a caller fills in its component and flags, so the given intent stays as it was; q is the
 * theme's surface colour, which the workspace's clock text, search bar card and page indicator
 * draw with (the on-surface colour, workspaceColorOnWidget, is their shadow).
 */
object b_2 {
    @JvmStatic
    fun h(context: Context, intent: Intent): Intent = Intent(intent)

    @JvmStatic
    fun q(context: Context): Int =
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, Color.WHITE)
}
