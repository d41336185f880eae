/*
 * Holds a pager's images, their loader and zoom flag, plus a list of cached views.
 */
package app.viewer

import android.content.Context
import app.viewer.loader.ImageLoader
import com.stfalcon.imageviewer.common.pager.c_2

class ImageAdapter(
    val context: Context,
    val images: List<Any>,
    val imageLoader: ImageLoader,
    val allowZoom: Boolean
) : c_2() {
    @JvmField
    val cachedViews: ArrayList<Any> = ArrayList()
}
