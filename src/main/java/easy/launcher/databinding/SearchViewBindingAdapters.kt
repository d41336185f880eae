package easy.launcher.databinding

import app.search.filter.FilterSuggestionAdapter
import androidx.appcompat.widget.SearchView
import androidx.databinding.BindingAdapter

object SearchViewBindingAdapters {
	@JvmStatic
	@BindingAdapter("suggestionsAdapter")
	fun bindAdapter(sv: SearchView, adapter: FilterSuggestionAdapter) {
		// Replaces any adapter previously set on this SearchView.
		sv.suggestionsAdapter = adapter
	}
}
