// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer), which the
// registry here does not serve: only the members this app calls. It shows no viewer; dismiss()
// does nothing.
package com.stfalcon.imageviewer

import android.content.Context
import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader

open class StfalconImageViewer<T> {
    open fun dismiss() {}

    /** The library's builder (images, their loader, zooming, the view the viewer opens from). */
    class Builder<T>(context: Context, images: List<T>, imageLoader: ImageLoader<T>) {
        fun allowZooming(value: Boolean): Builder<T> = this

        fun withTransitionFrom(imageView: ImageView?): Builder<T> = this

        fun show(): StfalconImageViewer<T> = StfalconImageViewer()
    }
}
