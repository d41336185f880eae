/*
 * Binding adapters that push layout values into ImageViews. Resource ids, bitmaps, content
 * descriptions and tint are applied to the view directly. Remote and local URI strings become
 * image requests that the shared singleton loader runs asynchronously. Both URI adapters build the
 * same request shape: the same placeholder and error drawables, and an ImageViewTarget wrapping
 * the bound view.
 */
package easy.launcher.databinding

import android.content.ContentResolver
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import coil3.target.ImageViewTarget
import app.res2.R
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import kotlin.math.max

object ImageViewBindingAdapters {
	@JvmStatic
	@BindingAdapter("android:src")
	fun bindImageResource(iv: ImageView, r: Int) {
		val res = iv.context.resources
		// Zero and any id whose resource type is not "drawable" (for example a color or string id
		// bound to android:src) clear the image instead of reaching setImageResource.
		if (r != 0 && res.getResourceTypeName(r) == "drawable") {
			iv.setImageResource(r)
		} else {
			iv.setImageDrawable(null)
		}
	}

	@JvmStatic
	@BindingAdapter("android:src")
	fun bindImageBitmap(iv: ImageView, b: Bitmap?) {
		iv.setImageBitmap(b)
	}

	@JvmStatic
	@BindingAdapter("android:contentDescription")
	fun bindContentDescription(iv: ImageView, @StringRes cd: Int) {
		// cd must name a string resource; getString throws Resources.NotFoundException for any
		// other id, 0 included.
		iv.contentDescription = iv.context.getString(cd)
	}

	@JvmStatic
	@BindingAdapter("android:tint")
	fun bindImageTint(iv: ImageView, c: Int) {
		// One solid color is used for every view state, so pressed or disabled states are not
		// tinted differently.
		iv.imageTintList = ColorStateList.valueOf(c)
	}

	@JvmStatic
	@BindingAdapter("imageRemoteUri", "imageWidth", "imageHeight", requireAll = true)
	fun bindRemoteUri(iv: ImageView, imageRemoteUri: String?, targetWidth: Int, targetHeight: Int) {
		val imageLoader = SingletonImageLoader.get(iv.context)
		imageLoader.enqueue(
			ImageRequest.Builder(iv.context.applicationContext).apply {
				// Sizing by example: 200 and 100 request exactly 200x100. 0 and 150 request 150
				// for both sides, via max. With neither value positive, no size is set.
				if (targetWidth > 0 && targetHeight > 0) {
					size(targetWidth, targetHeight)
				} else if (targetWidth > 0 || targetHeight > 0) {
					size(max(targetWidth, targetHeight))
				}
				data(
					when {
						URLUtil.isNetworkUrl(imageRemoteUri) -> imageRemoteUri
						// URLs without a network scheme are loaded over HTTPS
						else -> "https:$imageRemoteUri"
					}
				)
				placeholder(R.drawable.image_placeholder)
				error(R.drawable.image_error)
				target(target = ImageViewTarget(iv))
			}.build()
		)
	}

	@JvmStatic
	@BindingAdapter("imageLocalUri")
	fun bindLocalUri(iv: ImageView, imageLocalUri: String?) {
		val imageLoader = SingletonImageLoader.get(iv.context)
		imageLoader.enqueue(
			ImageRequest.Builder(iv.context.applicationContext).apply {
				data(
					when {
						// Any other string is replaced by an android.resource URI, built from the
						// placeholder's package, type and entry names, so the request itself loads
						// that drawable.
						URLUtil.isFileUrl(imageLocalUri) || URLUtil.isContentUrl(imageLocalUri) -> imageLocalUri
						// Anything that is not a local file or content URI shows the placeholder drawable
						else -> Uri.Builder()
							.scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
							.authority(iv.context.resources.getResourcePackageName(R.drawable.image_placeholder))
							.appendPath(iv.context.resources.getResourceTypeName(R.drawable.image_placeholder))
							.appendPath(iv.context.resources.getResourceEntryName(R.drawable.image_placeholder))
							.build()
							.toString()
					}
				)
				placeholder(R.drawable.image_placeholder)
				error(R.drawable.image_error)
				target(target = ImageViewTarget(iv))
			}.build()
		)
	}
}
