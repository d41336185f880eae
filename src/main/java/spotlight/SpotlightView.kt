/*
 * Shows a rounded, theme-coloured text bubble and moves it below an anchor view, above it, or to
 * the middle. Each show method clones the inflated ConstraintLayout's constraints and pins the
 * text's vertical edges. It then sets horizontal placement through applyGravity, writes the text
 * and margins, and starts an AutoTransition. The margins come from the anchor's screen bounds plus
 * system-bar insets, which are read once and cached.
 */
package spotlight

import androidx.core.graphics.ColorUtils
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import app.util3.getScreenBounds

import util.dp

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.GravityInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.ralvolia.core.theme.ThemeAttrs
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import easy.launcher.Launcher
import easy.launcher.R

class SpotlightView(launcher: Launcher) : FrameLayout(launcher) {

    /**
     * Read on first use and then kept by lazy. If the view has no root insets yet, for example
     * before it is attached, the cached null makes every margin below use 0 for the inset.
     */
    private val insetsLazy = lazy<Insets?> { ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars()) }

    private val insets: Insets?
        get() = insetsLazy.value

    private val layout: ConstraintLayout
    private val textView: TextView

    init {
        // Inflates the spotlight layout as children of this frame; the two findViewById calls
        // throw if that layout lacks either id.
        inflate(launcher, R.layout.workspace_spotlight, this)

        layout = findViewById<ConstraintLayout>(R.id.spotlight_layout)!!

        textView = findViewById<TextView>(R.id.spotlight_text)!!.apply {
            // Stroke uses the on-surface colour at alpha 160 of 255 with a 0.5.dp width, while the
            // text uses on-surface at full alpha over a surface fill.
            val cornerRadius = resources.getDimensionPixelSize(R.dimen.widget_corner_radius)

            val shapeDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, cornerRadius.toFloat())
                    .build()
            )

            shapeDrawable.fillColor = ThemeAttrs.getColorSurface(launcher)
                .let(ColorStateList::valueOf)

            shapeDrawable.strokeColor = ThemeAttrs.getColorOnSurface(launcher)
                .let { color -> ColorUtils.setAlphaComponent(color, 160) }
                .let(ColorStateList::valueOf)

            shapeDrawable.strokeWidth = 0.5.dp.toFloat()

            background = shapeDrawable

            setTextColor(
                ThemeAttrs.getColorOnSurface(launcher)
                    .let(ColorStateList::valueOf)
            )
        }
    }

    /**
     * The listener is set on the inflated ConstraintLayout, and the frame itself keeps none.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        layout.setOnClickListener(listener)
    }

    fun showAbove(anchor: View, text: Spanned) = showAbove(this, anchor, text)

    fun showCentered(text: Spanned) = showCentered(this, text)

    /**
     * Pins the text's top to the parent's top, frees its bottom and pushes it down by the anchor's
     * screen bottom plus the top inset; textGravity chooses START, END or centred placement
     * through applyGravity.
     */
    fun showBelow(anchor: View, text: Spanned, @GravityInt textGravity: Int) {
        val constraints = ConstraintSet()

        // Cloning first keeps every other constraint in the layout; only the text edges named
        // below change.
        constraints.clone(layout)

        constraints.connect(R.id.spotlight_text, TOP, PARENT_ID, TOP)
        constraints.clear(R.id.spotlight_text, BOTTOM)

        applyGravity(textGravity, constraints)

        constraints.applyTo(layout)

        textView.text = text

        val topMargin = run {
            // Example: an anchor bottom at 540 px on screen with a 72 px top inset gives a 612 px
            // top margin.
            val offset = anchor.getScreenBounds().bottom

            (insets?.top ?: 0) + offset
        }

        val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.setMargins(0, topMargin, 0, 0)

        TransitionManager.beginDelayedTransition(this, AutoTransition())
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * START and END each connect one edge to the parent and clear the opposite edge; any other
         * value, including CENTER_HORIZONTAL, connects both START and END.
         */
        fun applyGravity(
            @GravityInt gravity: Int,
            constraints: ConstraintSet,
        ) = when (gravity) {
            Gravity.START -> {
                constraints.connect(R.id.spotlight_text, START, PARENT_ID, START)

                constraints.clear(R.id.spotlight_text, END)
            }
            Gravity.END -> {
                constraints.connect(R.id.spotlight_text, END, PARENT_ID, END)

                constraints.clear(R.id.spotlight_text, START)
            }
            else -> {
                // Both edges tied with the default bias centre the text. Gravity.LEFT and
                // Gravity.RIGHT are different values from START and END, so they also land here
                // and get centred.
                constraints.connect(R.id.spotlight_text, START, PARENT_ID, START)
                constraints.connect(R.id.spotlight_text, END, PARENT_ID, END)
            }
        }

        /**
         * Pins the text's bottom to the parent's bottom, frees its top, centres it horizontally
         * and lifts it by a bottom margin taken from the anchor's top.
         */
        fun showAbove(view: SpotlightView, anchor: View, text: Spanned) {
            val constraints = ConstraintSet()

            constraints.clone(view.layout)

            constraints.connect(R.id.spotlight_text, BOTTOM, PARENT_ID, BOTTOM)
            constraints.clear(R.id.spotlight_text, TOP)

            applyGravity(Gravity.CENTER_HORIZONTAL, constraints)

            constraints.applyTo(view.layout)

            val textView = view.textView

            textView.text = text

            val bottomMargin = run {
                val anchorHeight = anchor.getScreenBounds().top

                // Example: heightPixels 2000, a bottom inset of 96 and an anchor top of 1500 give
                // 2000 + 96 - 1500 = 596 px, plus 48.dp.
                view.resources.displayMetrics.heightPixels + (view.insets?.bottom ?: 0) - anchorHeight + 48.dp
            }

            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.setMargins(0, 0, 0, bottomMargin)

            TransitionManager.beginDelayedTransition(view, AutoTransition())
        }

        /**
         * Connects both vertical edges to the parent and clears all margins left by an earlier showBelow or
         * showAbove.
         */
        fun showCentered(view: SpotlightView, text: Spanned) {
            val constraints = ConstraintSet()

            constraints.clone(view.layout)

            constraints.connect(R.id.spotlight_text, BOTTOM, PARENT_ID, BOTTOM)
            constraints.connect(R.id.spotlight_text, TOP, PARENT_ID, TOP)

            applyGravity(Gravity.CENTER_HORIZONTAL, constraints)

            constraints.applyTo(view.layout)

            val textView = view.textView

            textView.text = text

            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams

            // Without this reset, a large top margin from showBelow or a large bottom margin from
            // showAbove would push the text off centre.
            layoutParams.setMargins(0, 0, 0, 0)

            TransitionManager.beginDelayedTransition(view, AutoTransition())
        }
    }
}
