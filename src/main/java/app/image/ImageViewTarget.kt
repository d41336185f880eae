/*
 * Shows Coil images in an ImageView and runs an animated drawable only while the observed
 * lifecycle is started. Success and error results both go through setDrawable, while onStart and
 * onStop flip started and reapply it to whatever drawable is showing.
 */
package app.image

import android.graphics.drawable.Animatable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil3.Image
import coil3.asDrawable

class ImageViewTarget(
    val imageView: ImageView,
) : DefaultLifecycleObserver {

    var started: Boolean = false

    fun onSuccess(result: Image?) {
        setDrawable(result)
    }

    fun onError(error: Image?) {
        setDrawable(error)
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    /**
     * Targets wrapping the same ImageView are equal, and hashCode uses that view to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewTarget) return false
        if (imageView != other.imageView) return false
        return true
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }

    override fun toString(): String {
        return "ImageViewTarget(view=$imageView)"
    }

    fun setDrawable(image: Image?) {
        val drawable = image?.asDrawable(imageView.resources)
        val previous = imageView.drawable as? Animatable
        // The outgoing animation is stopped so it does not keep running once replaced; a null
        // image clears the view.
        previous?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    fun updateAnimation() {
        (imageView.drawable as? Animatable)?.run {
            if (started) start() else stop()
        }
    }

}
