package search.input;

import androidx.databinding.InverseBindingListener;

import ui.binding.SearchResultsBinding;

/**
 * SearchResultsBinding's listener of its search input's text: a change sets the text bit (16),
 * and the bindings run again, so the clear icon shows only while the input has text.
 */
public final class SearchInputListener implements InverseBindingListener {
    private final SearchResultsBinding binding;

    public SearchInputListener(SearchResultsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        synchronized (binding) {
            binding.mDirtyFlags |= 0x10L;
        }
        binding.executePendingBindings();
    }
}
