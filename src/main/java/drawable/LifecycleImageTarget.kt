/*
 * Shows each drawable delivered through DrawableCallback in the ImageView, and keeps an Animatable
 * drawable running only while the observed lifecycle is started. onStart and onStop flip isStarted
 * and re-apply it. Every drawable swap stops the outgoing animation first, then starts or stops
 * the new drawable to match. Equality and hash depend on the ImageView alone.
 */
package drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleImageTarget(val imageView: ImageView) : DefaultLifecycleObserver, DrawableCallback {
    var isStarted = false
    override fun onDrawableLoaded(drawable: Drawable) {
        setDrawable(drawable)
    }

    override fun onDrawableError(error: Drawable) {
        setDrawable(error)
    }

    override fun onDrawableCleared(placeholder: Drawable?) {
        setDrawable(placeholder)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    fun updateAnimation() {
        // Null or non-animatable drawables are left untouched.
        val animatable = imageView.drawable as? Animatable ?: return
        if (isStarted) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun equals(other: Any?): Boolean {
        // Two targets wrapping the same view count as equal.
        return (this === other) || ((other is LifecycleImageTarget) && imageView == other.imageView)
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }
}
