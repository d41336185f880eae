/*
 * Builds a vertical menu of option rows, rebuilt from scratch on each setItems call. Each row is a
 * horizontal LinearLayout with a selectable background. It holds a 32dp icon or a looping Lottie
 * animation, then a title that takes the remaining width. Clicking a row passes its Item to the
 * supplied callback.
 */
package options

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ralvolia.core.theme.ThemeAttrs

import app.firestore.proto.DimensionUtils
import app.resources.AttrRes
import app.res.DrawableIds

import androidx.core.content.ContextCompat

class OptionListView(context: Context) : LinearLayout(context, null) {

    init {
        orientation = VERTICAL
        // Adds 4dp of padding above and below the list, and keeps the list at least 180dp wide.
        val p = DimensionUtils.dpToPx(4)

        minimumWidth = DimensionUtils.dpToPx(180)
        setPadding(0, p, 0, p)
    }

    fun setItems(items: List<Item>, onItemClick: (Item) -> Unit) {
        // Clearing first means repeated calls replace the rows instead of appending duplicates.
        removeAllViews()

        val context = context
        items.forEach { item ->
            addView(
                LinearLayout(context).apply {
                    background = ThemeAttrs.getDrawableAttr(context, AttrRes.selectableItemBackground)
                    minimumHeight = ThemeAttrs.getDimensionAttr(context,AttrRes.listPreferredItemHeightSmall)
                    gravity = Gravity.CENTER_VERTICAL
                    // With only two children, the middle divider falls between icon and title and
                    // acts as the gap between them.
                    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    dividerDrawable = ContextCompat.getDrawable(context, DrawableIds.space_12)
                    // Each item sets its own row padding from its Rect.
                    with(item.itemPadding) {
                        setPadding(
                            left,
                            top,
                            right,
                            bottom
                        )
                    }

                    (
                        if (item.animRes != 0) {
                            // A nonzero animRes selects the animation. An item built with the
                            // secondary constructor has animRes 0, so it gets the plain ImageView.
                            LottieAnimationView(context).apply {
                                scaleType = ImageView.ScaleType.FIT_CENTER
                                // A repeat count of -1 is Lottie's infinite value, so the
                                // animation loops for as long as the view exists.
                                repeatCount = -1
                                repeatMode = LottieDrawable.RESTART
                                setAnimation(item.animRes)
                                playAnimation()
                            }
                        } else ImageView(
                            context
                        ).apply {
                            // CENTER_INSIDE shrinks a larger drawable to fit the 32dp box but
                            // never enlarges a small one. A null icon leaves the box empty.
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                            setImageDrawable(item.icon)
                        }).also {
                        addView(
                            it,
                            LayoutParams(
                                DimensionUtils.dpToPx(32),
                                DimensionUtils.dpToPx(32)
                            ).apply {
                                gravity = Gravity.CENTER
                            })
                    }

                    addView(
                        TextView(context).apply {
                            setTextAppearance(com.google.android.material.R.style.TextAppearance_Material3_LabelLarge)
                            text = item.title
                        },
                        LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                    )

                    // Each row's lambda captures its own item, so the callback receives the row
                    // that was tapped.
                    setOnClickListener {
                        onItemClick(item)
                    }
                },
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
