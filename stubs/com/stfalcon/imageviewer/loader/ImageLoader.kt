// Stand-in for StfalconImageViewer's image loader interface (com.github.stfalcon-studio:StfalconImageViewer,
// com.stfalcon.imageviewer.loader.ImageLoader), which the registry here does not serve. The viewer's
// builder data (app.cache.DiskCache) holds one; the offer page's hero image and the scanner's code
// image hand one to the builder, whose viewer calls it to put each image in its view.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
