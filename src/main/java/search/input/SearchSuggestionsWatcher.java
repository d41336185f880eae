package search.input;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvolia.feature.search2.ui.main.SearchSuggestionsViewModel;

/**
 * The search input's after-text-changed handler of SearchResultsBinding: each edit goes to the
 * bound view model as a query that is not submitted. The binding sets viewModel before it hands
 * the watcher on.
 */
public final class SearchSuggestionsWatcher implements TextViewBindingAdapter.AfterTextChanged {
    public SearchSuggestionsViewModel viewModel;

    @Override
    public void afterTextChanged(Editable s) {
        this.viewModel.setQuery(s, false);
    }
}
