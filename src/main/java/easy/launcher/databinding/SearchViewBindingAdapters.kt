/*
 * Lets a layout hand a cursor adapter to an AppCompat SearchView, which uses it to show query
 * suggestions.
 */
package easy.launcher.databinding

import androidx.cursoradapter.widget.CursorAdapter
import androidx.appcompat.widget.SearchView
import androidx.databinding.BindingAdapter

object SearchViewBindingAdapters {
	@JvmStatic
	@BindingAdapter("suggestionsAdapter")
	fun bindAdapter(sv: SearchView, adapter: CursorAdapter) {
		sv.suggestionsAdapter = adapter
	}
}
