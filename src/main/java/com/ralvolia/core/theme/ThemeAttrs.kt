package com.ralvolia.core.theme

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import themeattr.ColorAttrIds
import kotlin.jvm.JvmOverloads

/**
 * Provides methods to read values for theme attributes.
 */
@Keep
object ThemeAttrs {

    @JvmOverloads
    fun getColorAttr(context: Context, @AttrRes attrRes: Int, @ColorInt defValue: Int = 0x00000000): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attrRes))
        val color = array.getColor(0, defValue)
        array.recycle()
        return color
    }

    // Theme color attributes

    val Context.colorPrimary get() = getColorAttr(this, ColorAttrIds.colorPrimary)

    val Context.colorSurfaceInverse get() = getColorAttr(this, ColorAttrIds.colorSurfaceInverse)

    val Context.colorOnSurfaceInverse get() = getColorAttr(this, ColorAttrIds.colorOnSurfaceInverse)

    val Context.colorOnPrimarySurface get() = getColorAttr(this, ColorAttrIds.colorOnPrimarySurface)

    val Context.colorPrimarySurface get() = getColorAttr(this, ColorAttrIds.colorPrimarySurface)

    val Context.colorOnPrimary get() = getColorAttr(this, ColorAttrIds.colorOnPrimary)

    val Context.colorPrimaryContainer get() = getColorAttr(this, ColorAttrIds.colorPrimaryContainer)

    val Context.colorOnPrimaryContainer get() = getColorAttr(this, ColorAttrIds.colorOnPrimaryContainer)

    val Context.colorPrimaryVariant get() = getColorAttr(this, ColorAttrIds.colorPrimaryVariant)

    val Context.colorSecondary get() = getColorAttr(this, ColorAttrIds.colorSecondary)

    val Context.colorSecondaryContainer get() = getColorAttr(this, ColorAttrIds.colorSecondaryContainer)

    val Context.colorOnSecondary get() = getColorAttr(this, ColorAttrIds.colorOnSecondary)

    val Context.colorOnSecondaryContainer get() = getColorAttr(this, ColorAttrIds.colorOnSecondaryContainer)

    val Context.colorSurface get() = getColorAttr(this, ColorAttrIds.colorSurface)

    val Context.colorOnSurface get() = getColorAttr(this, ColorAttrIds.colorOnSurface)

    val Context.colorSurfaceVariant get() = getColorAttr(this, ColorAttrIds.colorSurfaceVariant)

    val Context.colorOnSurfaceVariant get() = getColorAttr(this, ColorAttrIds.colorOnSurfaceVariant)

    val Context.colorError get() = getColorAttr(this, ColorAttrIds.colorError)

    val Context.colorOnError get() = getColorAttr(this, ColorAttrIds.colorOnError)

    val Context.colorOnBackground get() = getColorAttr(this, ColorAttrIds.colorOnBackground)

    // Platform color attributes

    val Context.colorBackground get() = getColorAttr(this, android.R.attr.colorBackground)

    val Context.colorControlNormal get() = getColorAttr(this, android.R.attr.colorControlNormal)

    val Context.textColorPrimary get() = getColorAttr(this, android.R.attr.textColorPrimary)

    val Context.textColorSecondary get() = getColorAttr(this, android.R.attr.textColorSecondary)

    val Context.textColorTertiary get() = getColorAttr(this, android.R.attr.textColorTertiary)

    @JvmOverloads
    fun getDimensionAttr(context: Context, @AttrRes attrRes: Int, defValue: Int = 0): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attrRes))
        val color = array.getDimensionPixelSize(0, defValue)
        array.recycle()
        return color
    }

    @JvmOverloads
    fun getIntegerAttr(context: Context, @AttrRes attrRes: Int, defValue: Int = 0): Int {
        val array = context.obtainStyledAttributes(intArrayOf(attrRes))
        val color = array.getInteger(0, defValue)
        array.recycle()
        return color
    }

    fun getDrawableAttr(context: Context, @AttrRes attrRes: Int): Drawable? {
        val array = context.obtainStyledAttributes(intArrayOf(attrRes))
        val drawable = array.getDrawable(0)
        array.recycle()
        return drawable
    }

    val Context.selectableItemBackground get() = getDrawableAttr(this, android.R.attr.selectableItemBackground)

    val Context.selectableItemBackgroundBorderless get() = getDrawableAttr(this, android.R.attr.selectableItemBackgroundBorderless)
}
