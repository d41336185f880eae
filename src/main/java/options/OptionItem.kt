/*
 * Holds one option row's data. The secondary constructor sets animRes to 0, which OptionListView
 * reads as "show the static icon".
 */
package options

import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.annotation.RawRes

data class Item(
    val id: Int,
    val icon: Drawable?,
    @RawRes
    val animRes: Int,
    val title: String,
    val itemPadding: Rect,
) {
    constructor(id: Int, icon: Drawable?, title: String, itemPadding: Rect) : this(
        id,
        icon,
        0,
        title,
        itemPadding
    )
}
