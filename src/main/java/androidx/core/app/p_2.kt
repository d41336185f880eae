package androidx.core.app

import android.widget.ImageView
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters

/**
 * The coil listener of core's ImageViewBindingAdapters.bindRemoteUri: while the image loads, the
 * view shows the placeholder colour (when one is given) behind it; when the image fails, the
 * fallback URI (when one is given) is loaded the same way, with no further fallback.
 */
class p_2(
    private val startColor: Int?,
    private val startView: ImageView,
    private val fallbackUri: String?,
    private val errorView: ImageView,
    private val fit: Boolean,
    private val centerCrop: Boolean,
    private val errorColor: Int?,
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        startColor?.let { startView.setBackgroundColor(it) }
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        if (fallbackUri != null) {
            ImageViewBindingAdapters.bindRemoteUri(errorView, fallbackUri, null, fit, centerCrop, errorColor)
        }
    }
}
