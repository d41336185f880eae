/*
 * Resolves a single theme attribute against the theme of a given context and returns it as a
 * color, a pixel dimension, an integer or a drawable. Each reader wraps the attribute id in a
 * one-element array and obtains styled attributes. It then reads index 0, recycles the typed array
 * and returns the copied value. The named getters only pass a Material or platform attribute id to
 * the matching reader. Nothing is cached, so every call resolves again against whichever theme the
 * passed context carries.
 */
package com.ralvolia.core.theme

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.google.android.material.R
import kotlin.jvm.JvmOverloads

/**
 * Provides methods to read values for theme attributes.
 */
@Keep
object ThemeAttrs {

    @JvmOverloads
    fun getColorAttr(context: Context, @AttrRes attrRes: Int, @ColorInt defValue: Int = 0x00000000): Int {
        // Because the array holds only one attribute id, the requested attribute sits at index 0,
        // which is the index read below.
        val array = context.obtainStyledAttributes(intArrayOf(attrRes))
        val color = array.getColor(0, defValue)
        // The value is copied out before recycling because a recycled typed array must not be read
        // again.
        array.recycle()
        return color
    }

    // Theme color attributes

    fun getColorPrimary(context: Context) = getColorAttr(context, R.attr.colorPrimary)

    fun getColorSurfaceInverse(context: Context) = getColorAttr(context, R.attr.colorSurfaceInverse)

    fun getColorOnSurfaceInverse(context: Context) = getColorAttr(context, R.attr.colorOnSurfaceInverse)

    fun getColorOnPrimarySurface(context: Context) = getColorAttr(context, R.attr.colorOnPrimarySurface)

    fun getColorPrimarySurface(context: Context) = getColorAttr(context, R.attr.colorPrimarySurface)

    fun getColorOnPrimary(context: Context) = getColorAttr(context, R.attr.colorOnPrimary)

    fun getColorPrimaryContainer(context: Context) = getColorAttr(context, R.attr.colorPrimaryContainer)

    fun getColorOnPrimaryContainer(context: Context) = getColorAttr(context, R.attr.colorOnPrimaryContainer)

    fun getColorPrimaryVariant(context: Context) = getColorAttr(context, R.attr.colorPrimaryVariant)

    fun getColorSecondary(context: Context) = getColorAttr(context, R.attr.colorSecondary)

    fun getColorSecondaryContainer(context: Context) = getColorAttr(context, R.attr.colorSecondaryContainer)

    fun getColorOnSecondary(context: Context) = getColorAttr(context, R.attr.colorOnSecondary)

    fun getColorOnSecondaryContainer(context: Context) = getColorAttr(context, R.attr.colorOnSecondaryContainer)

    fun getColorSurface(context: Context) = getColorAttr(context, R.attr.colorSurface)

    fun getColorOnSurface(context: Context) = getColorAttr(context, R.attr.colorOnSurface)

    fun getColorSurfaceVariant(context: Context) = getColorAttr(context, R.attr.colorSurfaceVariant)

    fun getColorOnSurfaceVariant(context: Context) = getColorAttr(context, R.attr.colorOnSurfaceVariant)

    fun getColorError(context: Context) = getColorAttr(context, R.attr.colorError)

    fun getColorOnError(context: Context) = getColorAttr(context, R.attr.colorOnError)

    fun getColorOnBackground(context: Context) = getColorAttr(context, R.attr.colorOnBackground)

    // Platform color attributes

    fun getColorBackground(context: Context) = getColorAttr(context, android.R.attr.colorBackground)

    fun getColorControlNormal(context: Context) = getColorAttr(context, android.R.attr.colorControlNormal)

    /**
     * textColorPrimary is often a color state list, and reading it with getColor yields that
     * list's default color.
     */
    fun getTextColorPrimary(context: Context) = getColorAttr(context, android.R.attr.textColorPrimary)

    fun getTextColorSecondary(context: Context) = getColorAttr(context, android.R.attr.textColorSecondary)

    fun getTextColorTertiary(context: Context) = getColorAttr(context, android.R.attr.textColorTertiary)

    @JvmOverloads
    fun getDimensionAttr(context: Context, @AttrRes attrRes: Int, defValue: Int = 0): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attrRes))
        // The dimension is converted to whole pixels using the context's display metrics. For
        // example, 4dp on a density of 2.0 returns 8.
        val color = array.getDimensionPixelSize(0, defValue)
        array.recycle()
        return color
    }

    @JvmOverloads
    fun getIntegerAttr(context: Context, @AttrRes attrRes: Int, defValue: Int = 0): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attrRes))
        // Returns defValue when the theme does not define the attribute.
        val color = array.getInteger(0, defValue)
        array.recycle()
        return color
    }

    fun getDrawableAttr(context: Context, @AttrRes attrRes: Int): Drawable? {
        val array = context.obtainStyledAttributes(intArrayOf(attrRes))
        // There is no default here, so a null result means the theme gave no drawable for the
        // attribute.
        val drawable = array.getDrawable(0)
        array.recycle()
        return drawable
    }

    /**
     * May return null, so callers must check before using the result as a view background.
     */
    fun getSelectableItemBackground(context: Context) = getDrawableAttr(context, android.R.attr.selectableItemBackground)

    fun getSelectableItemBackgroundBorderless(context: Context) = getDrawableAttr(context, android.R.attr.selectableItemBackgroundBorderless)
}
