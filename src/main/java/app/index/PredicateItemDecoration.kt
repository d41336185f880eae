package app.index

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Positions are decided by the given [callback].
 */
class PredicateItemDecoration(startOffset: Int, adsInterval: Int, maxAdsPerProgression: Int, itemsPerProgression: Int, val callback: (Int) -> Boolean = { true }) : AdPositionPredicate(startOffset, adsInterval, maxAdsPerProgression, itemsPerProgression) {

    /** The divider drawn under each row that [callback] picks; null in the inset form. */
    var divider: Drawable? = null

    /** The divider form: each picked row is inset at the bottom by the divider's height, and the divider fills that gap. */
    constructor(divider: Drawable, callback: (Int) -> Boolean) : this(0, 0, 0, divider.intrinsicHeight.coerceAtLeast(0), callback) {
        this.divider = divider
    }

    // The interval arguments are ignored here; with the default callback every position is an ad
    // position.
    override fun isAdPosition(position: Int): Boolean {
        return callback(position)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !isAdPosition(position)) continue
            val top = child.bottom + child.translationY.toInt()
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + bottom)
            divider.draw(c)
        }
    }
}

/** The dashed and solid list dividers' rule: every row of a vertical list has a division under it. */
fun isAboveVerticalDivision(position: Int): Boolean = position != RecyclerView.NO_POSITION
