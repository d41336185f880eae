/*
 * Installs divider and spacing decorations on a RecyclerView. Each adapter first removes every
 * decoration of its own class, so rebinding replaces the old decoration instead of stacking a
 * second one.
 */
package easy.launcher.databinding

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.index.PredicateItemDecoration
import app.index.SpacingItemDecoration
import app.index.isAboveVerticalDivision
import app.res3.R

object RecyclerViewBindingAdapters {
	@JvmStatic
	@BindingAdapter("dashedDivider")
	fun bindDashedDivider(rv: RecyclerView, type: String?) {
		(rv.itemDecorationCount - 1 downTo 0).forEach {
			// The loop walks indices from last to first, so removing one decoration does not shift
			// the indices still to be checked.
			if (rv.getItemDecorationAt(it) is PredicateItemDecoration) {
				rv.removeItemDecorationAt(it)
			}
		}
		// Only "dashed" and "solid" add a divider, and both let isAboveVerticalDivision decide per
		// item. Null or any other value leaves no divider after the removal above.
		when(type) {
			"dashed" -> rv.addItemDecoration(
				PredicateItemDecoration(
					ContextCompat.getDrawable(rv.context, R.drawable.divider_dashed)!!,
					::isAboveVerticalDivision
				)
			)
			"solid" -> rv.addItemDecoration(
				PredicateItemDecoration(
					ContextCompat.getDrawable(rv.context, R.drawable.divider_solid)!!,
					::isAboveVerticalDivision
				)
			)
		}
	}

	@JvmStatic
	@BindingAdapter("listSpacingHorizontal", "listSpacingVertical", requireAll = true)
	fun bindListSpacing(rv: RecyclerView, spacingHorizontal: Float, spacingVertical: Float) {
		(rv.itemDecorationCount - 1 downTo 0).forEach {
			if (rv.getItemDecorationAt(it) is SpacingItemDecoration) {
				rv.removeItemDecorationAt(it)
			}
		}
		// The float values are truncated, e.g. 12.7 becomes 12. Each value is passed twice:
		// horizontal in the first and third positions, vertical in the second and fourth.
		rv.addItemDecoration(
			SpacingItemDecoration(
				spacingHorizontal.toInt(),
				spacingVertical.toInt(),
				spacingHorizontal.toInt(),
				spacingVertical.toInt(),
			)
		)
	}
}
