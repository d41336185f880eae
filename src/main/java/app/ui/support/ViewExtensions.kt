/*
 * Helpers that make a view's padding follow the system insets, resolve theme color attributes to
 * color ints, and run a block over the AboutLibraries styled attributes.
 */
package app.ui.support

import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.mikepenz.aboutlibraries.R

fun ViewGroup.applyGravityPadding(vararg gravities: Int) {
    // The padding at call time becomes the fixed base that insets are added to on every pass.
    val paddings = EdgePaddings (
        paddingLeft,
        paddingTop,
        paddingRight,
        paddingBottom,
    )

    setOnApplyWindowInsetsListener(InsetsPaddingListener(gravities, paddings))

    // A view that is not attached gets its insets request deferred to a one-shot listener, which
    // makes the request on attach.
    if (isAttachedToWindow)
        requestApplyInsets()
    else {
        addOnAttachStateChangeListener(AttachStateListener(0))
    }
}

@ColorInt
fun Context.resolveColor(
    @AttrRes attr: Int,
): Int {
    val typedValue = TypedValue()
    // An unresolved attribute gives 0 (transparent); a resource reference is loaded as a color,
    // and otherwise the inline data is the color.
    theme.resolveAttribute(attr, typedValue, true).let { resolved ->
        if (!resolved)
            0
        else if (typedValue.resourceId != 0)
            ContextCompat.getColor(this, typedValue.resourceId)
        else
            typedValue.data
    }.let { return it
    }
}

@ColorInt
fun Context.resolveColorOrDefault(
    @AttrRes attr: Int,
    @ColorInt default: Int,
): Int {
    val typedValue = TypedValue()
    // Resolves the same way as resolveColor, but falls back to the caller's default instead of 0.
    val colorInt = if (theme.resolveAttribute(attr, typedValue, true)) {
        if (typedValue.resourceId != 0)
            resources.getColor(typedValue.resourceId, theme)
        else
            typedValue.data
    } else default
    return colorInt
}

fun Context.obtainAttributes(
    action: TypedArray.() -> Unit,
) {
    val array = obtainStyledAttributes(
        /* set = */ null,
        /* attrs = */ R.styleable.AboutLibraries,
        /* defStyleAttr = */ R.attr.aboutLibrariesStyle,
        /* defStyleRes = */ R.style.AboutLibrariesStyle,
    )
    action(array)
    array.recycle()
}
