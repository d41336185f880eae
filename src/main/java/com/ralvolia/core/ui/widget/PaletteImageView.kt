/*
 * An image view that runs Palette generation on each bitmap or drawable it is given and hands
 * every non-null result to a replaceable listener. The latest generated palette is kept, so a
 * listener set afterwards still receives it.
 */
package com.ralvolia.core.ui.widget

import androidx.palette.graphics.Palette

import androidx.core.graphics.drawable.toBitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView

open class PaletteImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ShapeableImageView(context, attrs) {

    /**
     * Assigning a listener calls it at once with the kept palette, if there is one, before storing
     * it.
     */
    var listener: (Palette) -> Unit = { }
        set(new) {
            palette?.let(new)
            field = new
        }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        bm?.let {
            val holder = Palette.Builder(it)
            holder.generate(paletteListener())
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        drawable?.let {
            val w: Int = it.intrinsicWidth
            val h: Int = it.intrinsicHeight
            (
                if (it is BitmapDrawable && it.bitmap == null) {
                    null
                } else it
                )?.toBitmap(w, h, null)?.let { b ->
                    val holder = Palette.Builder(b)
                    holder.generate(paletteListener())
                }
        }
    }

    /**
     * Generation is asynchronous, so this holds the result of whichever task finished last.
     */
    private var palette: Palette? = null

    /**
     * Keeps a generated palette and hands it to the current listener (made for each task, as the
     * constructor may already set an image).
     */
    private fun paletteListener() = Palette.PaletteAsyncListener { result ->
        palette = result
        result?.let(listener)
    }
}
