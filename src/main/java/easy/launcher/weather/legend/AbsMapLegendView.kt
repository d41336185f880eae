/*
 * Draws map legends as horizontal rows whose children are built in code on every attach and
 * removed on detach. Because of this, a view that attaches again rebuilds its rows and never
 * stacks a second copy. The sealed base sets orientation, dividers and padding. Its two nested
 * kinds then add the content: a single gradient bar with labels under it, or one column per named
 * section with its own swatch and label. Subclasses supply only drawables, labels or sections, and
 * these are read afresh on each attach.
 */
package easy.launcher.weather.legend

import androidx.core.content.ContextCompat
import graphics.GradientScaleDrawable
import util.dp
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvolia.core.theme.ThemeAttrs
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import easy.launcher.DrawableIds

/**
 * The constructor is private, so only the two nested kinds extend this class directly; each
 * concrete legend extends one of them.
 */
sealed class AbsMapLegendView @JvmOverloads private constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Spacing drawn between the row's top-level children, fetched from resources each time it is
     * read.
     */
    abstract val itemDivider: Drawable?
    abstract val itemContentDivider: Drawable?

    override fun onAttachedToWindow() {
        // Layout settings are applied on every attach, so any orientation, divider or padding set
        // from XML is overwritten here.
        super.onAttachedToWindow()
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = itemDivider
        setPadding(16.dp, 12.dp, 16.dp, 8.dp)
    }

    /**
     * Children are cleared before the superclass detach so the next attach starts from an empty
     * row instead of appending duplicates.
     */
    override fun onDetachedFromWindow() {
        removeAllViews()
        super.onDetachedFromWindow()
    }

    /**
     * Lays out one rounded gradient bar over a row of labels, both inside a single column that has
     * zero width and weight 1, so it fills the row inside its padding.
     */
    abstract class SingleScaleMapLegendView(
        context: Context, attrs: AttributeSet? = null
    ) : AbsMapLegendView(context, attrs) {

        abstract val labels: List<String>
        abstract val scaleImageDrawable: Drawable?
        override val itemDivider: Drawable?
            get() = ContextCompat.getDrawable(context, DrawableIds.space_8)
        override val itemContentDivider: Drawable?
            get() = ContextCompat.getDrawable(context, DrawableIds.space_4)

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                showDividers = SHOW_DIVIDER_MIDDLE
                dividerDrawable = itemContentDivider
                // FIT_XY stretches the scale drawable to the bar's full size, so the gradient
                // spans the whole width whatever its intrinsic size.
                addView(ShapeableImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, 4.dp.toFloat()).build()
                    strokeWidth = 0.5.dp.toFloat()
                    strokeColor = ColorStateList.valueOf(ThemeAttrs.getTextColorTertiary(context))
                    setImageDrawable(scaleImageDrawable)
                }, LayoutParams(MATCH_PARENT, 8.dp, 1f))
                addView(LinearLayout(context).apply {
                    orientation = HORIZONTAL
                    // Copied to a local so that the list being iterated and the size used for
                    // alignment come from the same getter call.
                    val labelList = labels
                    labelList.forEachIndexed { index, text ->
                        addView(TextView(context).apply {
                            textSize = 12f
                            setTextColor(ThemeAttrs.getTextColorPrimary(context))
                            setLines(1)
                            ellipsize = TextUtils.TruncateAt.END
                            isAllCaps = true
                            includeFontPadding = false
                            // The first label aligns to the start, the last to the end and the
                            // rest are centred, each in an equal share of the width; with a single
                            // label the first branch matches first, so it aligns to start.
                            gravity = when (index) {
                                0 -> Gravity.START
                                labelList.size - 1 -> Gravity.END
                                else -> Gravity.CENTER_HORIZONTAL
                            }
                            this.text = text
                        }, LayoutParams(0, MATCH_PARENT, 1f))
                    }
                }, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            }, LayoutParams(0, MATCH_PARENT, 1f))
        }
    }

    /**
     * Turns each map entry into one equal-width column: a swatch drawn by GradientScaleDrawable
     * from the entry's colours, with the entry's key as its label.
     */
    abstract class SectionedScaleMapLegendView(
        context: Context, attrs: AttributeSet? = null
    ) : AbsMapLegendView(context, attrs) {

        private fun addSection(section: Map.Entry<String, IntArray>) {
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                showDividers = SHOW_DIVIDER_MIDDLE
                dividerDrawable = itemContentDivider
                addView(ShapeableImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, 4.dp.toFloat()).build()
                    strokeWidth = 0.5.dp.toFloat()
                    strokeColor = ColorStateList.valueOf(ThemeAttrs.getTextColorTertiary(context))
                    setImageDrawable(GradientScaleDrawable(context, section.value))
                }, LayoutParams(MATCH_PARENT, 8.dp).apply { weight = 1f })
                addView(TextView(context).apply {
                    textSize = 12f
                    setTextColor(ThemeAttrs.getTextColorPrimary(context))
                    setLines(1)
                    ellipsize = TextUtils.TruncateAt.END
                    isAllCaps = true
                    includeFontPadding = false
                    gravity = Gravity.CENTER_HORIZONTAL
                    text = section.key
                }, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            }, LayoutParams(0, MATCH_PARENT).apply { weight = 1f })
        }

        abstract val sections: Map<String, IntArray>
        override val itemDivider: Drawable?
            get() = ContextCompat.getDrawable(context, DrawableIds.space_16)
        override val itemContentDivider: Drawable?
            get() = ContextCompat.getDrawable(context, DrawableIds.space_4)

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            gravity = Gravity.CENTER_HORIZONTAL
            // Sections are added in map iteration order, which for mapOf is insertion order, so
            // the first entry appears leftmost.
            sections.forEach { section ->
                addSection(section)
            }
        }
    }
}
