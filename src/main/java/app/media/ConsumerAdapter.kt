package app.media

import android.app.Activity
import android.graphics.SurfaceTexture
import android.view.Surface

class ConsumerAdapter(val kind: Int, val first: Any?, val second: Any?) : androidx.core.util.Consumer<Any?> {

    /**
     * Kind 0 expects a Surface and its SurfaceTexture, in that order. Other kinds expect a d_2 and
     * an Activity.
     */
    override fun accept(obj: Any?) {
        when (this.kind) {
            0 -> {
                (first as Surface).release()
                (second as SurfaceTexture).release()
            }

            else -> {
                /* Left out: every kind but 0 is androidx.window's own SidecarCompat runnable that
                   hands an activity's layout to the extension callback; it reads the private
                   extensionCallback, which no public API gives, and the library runs its own copy.
                val compat = first as androidx.window.layout.adapter.sidecar.d_2
                val activity = second as Activity
                val callback = compat.e
                // The callback is read once into a local, so the null check and the call use the
                // same value.
                if (callback != null) {
                    callback.y(activity, compat.e(activity))
                }
                */
            }
        }
    }
}
