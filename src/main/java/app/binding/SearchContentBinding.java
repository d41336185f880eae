/*
 * Base data-binding holder for a search screen. It keeps final references to the coordinator,
 * search bar, search view, results list, suggestions list and refresh layout that a subclass
 * passes in. The two adapter fields are the binding's variables, and subclasses implement the
 * setters so that a new adapter is stored and later pushed to its list.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

public abstract class SearchContentBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final RecyclerView resultsList;

  public final SearchBar searchBar;

  public final SearchView searchView;

  public final RecyclerView suggestionsList;

  public final SwipeRefreshLayout refreshLayout;

  public RecyclerView.Adapter listAdapter;

  public RecyclerView.Adapter suggestionsAdapter;

  public SearchContentBinding(DataBindingComponent bindingComponent, View root,
      CoordinatorLayout coordinator, RecyclerView resultsList, SearchBar searchBar,
      SearchView searchView, RecyclerView suggestionsList, SwipeRefreshLayout refreshLayout) {
    // The trailing 0 tells the data-binding base that this layout declares no observable local
    // fields, so only explicit setter calls lead to rebinding.
    super(bindingComponent, root, 0);
    this.coordinator = coordinator;
    this.resultsList = resultsList;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.suggestionsList = suggestionsList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setListAdapter(@Nullable RecyclerView.Adapter listAdapter);

  public abstract void setSuggestionsAdapter(@Nullable RecyclerView.Adapter suggestionsAdapter);
}
