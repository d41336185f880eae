/*
 * Turns a transformer name from the layout into a page transformer set on a ViewPager2. A name not
 * in the list leaves the pager's current transformer untouched.
 */
package easy.launcher.databinding

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2

import com.rudderstack.android.sdk.core.A_2
import com.rudderstack.android.sdk.core.G
import com.rudderstack.android.sdk.core.H_2
import com.tejpratapsingh.pdfcreator.utils.a_2
import transformer.TabletPageTransformer

object ViewPager2BindingAdapters {
	@JvmStatic
	@BindingAdapter("pageTransformer")
	fun bindPageTransformer(vp: ViewPager2, name: String) {
		// Most names map to one of four shared classes, told apart only by the integer passed in,
		// and every name gets its own class and argument pair. "tablet" alone uses
		// TabletPageTransformer.
		when(name) {
			"accordion" -> vp.setPageTransformer(G(1))
			"back_draw" -> vp.setPageTransformer(a_2(1))
			"clock_spin" -> vp.setPageTransformer(A_2(2))
			"clock_spin_ccw" -> vp.setPageTransformer(H_2(1))
			"depth" -> vp.setPageTransformer(G(2))
			"fan" -> vp.setPageTransformer(H_2(2))
			"fidget_spin" -> vp.setPageTransformer(a_2(2))
			"gate" -> vp.setPageTransformer(A_2(3))
			"hinge" -> vp.setPageTransformer(G(3))
			"pop" -> vp.setPageTransformer(H_2(3))
			"spinner" -> vp.setPageTransformer(a_2(3))
			"stack" -> vp.setPageTransformer(A_2(4))
			"tablet" -> vp.setPageTransformer(TabletPageTransformer())
			"toss" -> vp.setPageTransformer(G(4))
		}
	}
}
