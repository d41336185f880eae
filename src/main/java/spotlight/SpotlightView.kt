package spotlight

import graphics.ColorUtils
import graphics.Insets

import app.util3.getScreenBounds

import app.firestore.proto.dp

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
import androidx.constraintlayout.widget.q_2
import androidx.transition.I_2
import androidx.transition.v_2

import com.ralvolia.core.theme.ThemeAttrs
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import easy.launcher.Launcher
import easy.launcher.R

class SpotlightView(launcher: Launcher) : FrameLayout(launcher) {

    /**
     * Computed once on first access and cached, so later inset changes are not seen.
     */
    private val insetsLazy = lazy<Insets?> { Insets.of(this) }

    private val insets: Insets?
        get() = insetsLazy.value

    private val layout: ConstraintLayout
    private val textView: TextView

    init {
        // The layout must be inflated into this frame before the findViewById calls below, or they
        // return null.
        inflate(launcher, R.layout.workspace_spotlight, this)

        layout = findViewById(R.id.spotlight_layout)

        textView = findViewById<TextView>(R.id.spotlight_text).apply {
            val cornerRadius = resources.getDimensionPixelSize(R.dimen.widget_corner_radius)

            val shapeDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setAllCorners(CornerFamily.ROUNDED, cornerRadius.toFloat())
                    .build()
            )

            shapeDrawable.fillColor = ThemeAttrs.getColorSurface(launcher)
                .let(ColorStateList::valueOf)

            // Alpha 160 of 255 gives a stroke about 63% opaque.
            shapeDrawable.strokeColor = ThemeAttrs.getColorOnSurface(launcher)
                .let { color -> ColorUtils.withAlpha(color, 160) }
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
     * Clicks go to the inner layout, not to this frame.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        layout.setOnClickListener(listener)
    }

    /**
     * Places the text under the anchor by giving it a top margin measured in screen coordinates.
     */
    fun showBelow(anchor: View, text: Spanned, @GravityInt textGravity: Int) {
        val constraints = q_2()

        constraints.d(layout)

        constraints.e(R.id.spotlight_text, TOP, TOP)
        constraints.c(R.id.spotlight_text, BOTTOM)

        applyGravity(textGravity, constraints)

        constraints.a(layout)

        textView.text = text

        // Example: anchor bottom at 400 px and a top inset of 24 gives a 424 px margin; without
        // insets the inset counts as 0.
        val topMargin = run {
            val offset = anchor.getScreenBounds().bottom

            (insets?.top ?: 0) + offset
        }

        // Throws ClassCastException if the text view's params are not margin params.
        val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.setMargins(0, topMargin, 0, 0)

        I_2.a(this, v_2())
    }

    companion object {

        const val DEFAULT_VALUE = 0

        /**
         * START and END each pass one edge to e and the opposite edge to c; any other value,
         * including CENTER_HORIZONTAL, passes both START and END to e.
         */
        fun applyGravity(
            @GravityInt gravity: Int,
            constraints: q_2,
        ) = when (gravity) {
            Gravity.START -> {
                constraints.e(R.id.spotlight_text, START, START)

                constraints.c(R.id.spotlight_text, END)
            }
            Gravity.END -> {
                constraints.e(R.id.spotlight_text, END, END)

                constraints.c(R.id.spotlight_text, START)
            }
            else -> {
                constraints.e(R.id.spotlight_text, START, START)
                constraints.e(R.id.spotlight_text, END, END)
            }
        }

        /**
         * Places the text above the anchor through a bottom margin that also leaves a 48 dp gap.
         */
        fun showAbove(view: SpotlightView, anchor: View, text: Spanned) {
            val constraints = q_2()

            constraints.d(view.layout)

            constraints.e(R.id.spotlight_text, BOTTOM, BOTTOM)
            constraints.c(R.id.spotlight_text, TOP)

            applyGravity(Gravity.CENTER_HORIZONTAL, constraints)

            constraints.a(view.layout)

            val textView = view.textView

            textView.text = text

            // Example: screen height 2000, bottom inset 0, anchor top 1500, and 48 dp as 96 px
            // give 2000 − 1500 + 96 = 596.
            val bottomMargin = run {
                val anchorHeight = anchor.getScreenBounds().top

                view.resources.displayMetrics.heightPixels + (view.insets?.bottom ?: 0) - anchorHeight + 48.dp
            }

            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.setMargins(0, 0, 0, bottomMargin)

            I_2.a(view, v_2())
        }

        /**
         * Passes both vertical edges to e and clears all margins left by an earlier showBelow or
         * showAbove.
         */
        fun showCentered(view: SpotlightView, text: Spanned) {
            val constraints = q_2()

            constraints.d(view.layout)

            constraints.e(R.id.spotlight_text, BOTTOM, BOTTOM)
            constraints.e(R.id.spotlight_text, TOP, TOP)

            applyGravity(Gravity.CENTER_HORIZONTAL, constraints)

            constraints.a(view.layout)

            val textView = view.textView

            textView.text = text

            val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams

            layoutParams.setMargins(0, 0, 0, 0)

            I_2.a(view, v_2())
        }
    }
}
