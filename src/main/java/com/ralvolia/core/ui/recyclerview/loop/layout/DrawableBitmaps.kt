package com.ralvolia.core.ui.recyclerview.loop.layout

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** The drawable drawn into a new bitmap of the given size (a bitmap drawable of that size gives its own bitmap). */
fun drawableToBitmap(
    drawable: Drawable,
    width: Int,
    height: Int,
    config: Bitmap.Config? = null,
): Bitmap = drawable.toBitmap(width, height, config)
