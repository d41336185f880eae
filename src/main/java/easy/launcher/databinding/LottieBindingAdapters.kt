/*
 * Loads a Lottie animation from the "lottie/" asset folder, using the file name bound in the
 * layout, and starts playing it at once.
 */
package easy.launcher.databinding

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView

object LottieBindingAdapters {
	@JvmStatic
	@BindingAdapter("lottieFileName")
	fun bindLottieFileName(v: LottieAnimationView, fileName: String) {
		v.setAnimation("lottie/$fileName")
		v.playAnimation()
	}
}
