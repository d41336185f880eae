/*
 * Abstract binding for a search results layout: an input with clear, magnifier and mic icons, a
 * progress bar, a ViewSwitcher and three recyclers. View references are final and set once by the
 * constructor. The three adapters and the SearchSuggestionsViewModel are mutable variables.
 * SearchResultsBinding stores them through the abstract setters and applies them when its bindings
 * execute.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolia.feature.search2.ui.main.SearchSuggestionsViewModel;

public abstract class SearchResultsBaseBinding extends ViewDataBinding {
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final ProgressBar progressBar;
    public final ViewSwitcher recyclerSwitcher;
    public final ImageView clearIcon;
    public final EditText searchInput;
    /**
     * Each adapter stays null until its setter runs. SearchResultsBinding's first pass therefore
     * hands a null adapter to any recycler whose setter has not been called yet.
     */
    public RecyclerView.Adapter secondAdapter;
    public RecyclerView.Adapter firstAdapter;
    public final ImageView searchMagIcon;
    public final ImageView searchMicIcon;
    public RecyclerView.Adapter thirdAdapter;
    public final RecyclerView thirdRecycler;
    public SearchSuggestionsViewModel viewModel;

    public SearchResultsBaseBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    RecyclerView firstRecycler,
                                    RecyclerView secondRecycler,
                                    ProgressBar progressBar,
                                    ViewSwitcher recyclerSwitcher,
                                    ImageView clearIcon,
                                    EditText searchInput,
                                    ImageView searchMagIcon,
                                    ImageView searchMicIcon,
                                    RecyclerView thirdRecycler) {
        // Zero observable local fields: this layout registers no field listeners with the base
        // class.
        super(bindingComponent, root, 0);
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.progressBar = progressBar;
        this.recyclerSwitcher = recyclerSwitcher;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.searchMagIcon = searchMagIcon;
        this.searchMicIcon = searchMicIcon;
        this.thirdRecycler = thirdRecycler;
    }

    /**
     * In SearchResultsBinding these setters use variable ids 1, 6 and 24 for the first, second and
     * third adapters.
     */
    public abstract void setFirstAdapter(RecyclerView.Adapter firstAdapter);

    public abstract void setSecondAdapter(RecyclerView.Adapter secondAdapter);

    public abstract void setThirdAdapter(RecyclerView.Adapter thirdAdapter);
    /**
     * Variable id 25 in SearchResultsBinding, which also rebinds the input's text watcher.
     */
    public abstract void setViewModel(SearchSuggestionsViewModel searchSuggestionsViewModel);
}
