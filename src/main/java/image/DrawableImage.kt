/*
 * Wraps an Android Drawable together with its width and height as an Image.
 */
package image

import android.graphics.drawable.Drawable

import imaging.Image

data class DrawableImage(val drawable: Drawable, override val width: Int, override val height: Int): Image {
}
