/*
 * Holds an ImageItemView, passed to the b_2 base, alongside an ImageAdapter.
 */
package app.viewer

import app.gesture2.ImageItemView
import com.stfalcon.imageviewer.common.pager.b_2

class ImageViewHolder(
    val adapter: ImageAdapter,
    val viewWithImage: ImageItemView
) :
    b_2(viewWithImage)
