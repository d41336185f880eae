/*
 * Writes pixel sizes and margins into a view's existing layout params, then requests a layout
 * pass. The view must already have layout params, and the margin adapters cast them to
 * MarginLayoutParams, which throws if the parent uses another type.
 */
package easy.launcher.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

object ViewBindingAdapters {
	@JvmStatic
	@BindingAdapter("layoutWidth", requireAll = false)
	fun bindLayoutWidth(v: View, px: Int) {
		v.layoutParams.width = px
		v.requestLayout()
	}

	@JvmStatic
	@BindingAdapter("layoutHeight", requireAll = false)
	fun bindLayoutHeight(v: View, px: Int) {
		v.layoutParams.height = px
		v.requestLayout()
	}

	@JvmStatic
	@BindingAdapter("layoutMarginVertical", requireAll = false)
	fun bindLayoutMarginVertical(v: View, px: Int) {
		val lp = v.layoutParams as ViewGroup.MarginLayoutParams
		// Only top and bottom change. For example, px=8 on margins 4,0,4,0 gives 4,8,4,8.
		lp.setMargins(lp.leftMargin, px, lp.rightMargin, px)
		v.requestLayout()
	}

	@JvmStatic
	@BindingAdapter("layoutMarginHorizontal", requireAll = false)
	fun bindLayoutMarginHorizontal(v: View, px: Int) {
		val lp = v.layoutParams as ViewGroup.MarginLayoutParams
		// Mirror of the vertical case: left and right get px, and top and bottom are kept.
		lp.setMargins(px, lp.topMargin, px, lp.bottomMargin)
		v.requestLayout()
	}
}
