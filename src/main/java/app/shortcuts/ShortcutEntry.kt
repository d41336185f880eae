/*
 * Pairs a ShortcutInfo with its icon, which may be null.
 */
package app.shortcuts

import android.content.pm.ShortcutInfo
import android.graphics.drawable.Drawable

class ShortcutEntry(
    val shortcutInfo: ShortcutInfo,
    val icon: Drawable?
)
