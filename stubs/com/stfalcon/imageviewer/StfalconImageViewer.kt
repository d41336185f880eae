// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer), which the
// registry here does not serve: only the members this app calls. show() opens a full-screen dialog
// over the activity: a black pager, inside the container padding, of one image view per image, each
// filled by the builder's ImageLoader; the first image grows in from the transition view's place.
// Back or dismiss() closes it. It does not zoom (allowZooming keeps nothing) or swipe to dismiss.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stfalcon.imageviewer.loader.ImageLoader

open class StfalconImageViewer<T> internal constructor(private val dialog: Dialog) {
    open fun dismiss() = dialog.dismiss()

    /** The library's builder (images, their loader, zooming, padding, the view the viewer opens from). */
    class Builder<T>(private val context: Context, private val images: List<T>, private val imageLoader: ImageLoader<T>) {
        private var padding = 0
        private var transitionView: ImageView? = null

        fun allowZooming(value: Boolean): Builder<T> = this

        /** Pixels between the screen's edges and the images. */
        fun withContainerPadding(padding: Int): Builder<T> = apply { this.padding = padding }

        fun withTransitionFrom(imageView: ImageView?): Builder<T> = apply { transitionView = imageView }

        fun show(): StfalconImageViewer<T> {
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val pager = ViewPager(context)
            pager.setBackgroundColor(Color.BLACK)
            pager.setPadding(padding, padding, padding, padding)
            pager.adapter = object : PagerAdapter() {
                override fun getCount() = images.size
                override fun isViewFromObject(view: View, item: Any) = view === item
                override fun instantiateItem(container: ViewGroup, position: Int): Any = ImageView(context).also { image ->
                    imageLoader.loadImage(image, images[position])
                    container.addView(image)
                    if (position == 0) transitionView?.let { growFrom(it, image) }
                }
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
            }
            dialog.setContentView(pager)
            if (images.isNotEmpty()) dialog.show()
            return StfalconImageViewer(dialog)
        }

        /** Once laid out, [image] starts over [from]'s place and grows to its own. */
        private fun growFrom(from: ImageView, image: ImageView) = image.post {
            val start = IntArray(2).also(from::getLocationOnScreen)
            val end = IntArray(2).also(image::getLocationOnScreen)
            if (image.width == 0 || image.height == 0) return@post
            image.pivotX = 0f
            image.pivotY = 0f
            image.scaleX = from.width / image.width.toFloat()
            image.scaleY = from.height / image.height.toFloat()
            image.translationX = (start[0] - end[0]).toFloat()
            image.translationY = (start[1] - end[1]).toFloat()
            image.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).start()
        }
    }
}
