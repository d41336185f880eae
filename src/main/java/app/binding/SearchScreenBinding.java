/*
 * Pushes the list adapter and the suggestions adapter into their RecyclerViews. Each setter stores
 * its adapter, sets a dirty bit, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and reapplies only the adapters whose own bit or the
 * full-invalidation bit is set. The constructor only forwards the views, so nothing is bound until
 * invalidateAll or a setter runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import easy.launcher.R;
import easy.launcher.weather.WeatherMainViewModel;

public final class SearchScreenBinding extends SearchContentBinding {
  /**
   * Maps view ids to their indexes in the binding array, letting the binding locate views that
   * have ids but no bound values.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.search_bar, 4);
    sViewsWithIds.put(R.id.swipe_refresh, 5);
    sViewsWithIds.put(R.id.search_view, 6);
  }
  /**
   * Bit 0x1 marks the list adapter, 0x2 the suggestions adapter and 0x8 a full invalidation; zero
   * means nothing is pending.
   */
  public long mDirtyFlags;

  public SearchScreenBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull CoordinatorLayout coordinator, @NonNull RecyclerView resultsList,
      @NonNull SearchBar searchBar, @NonNull SearchView searchView,
      @NonNull RecyclerView suggestionsList, @NonNull SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, coordinator, resultsList, searchBar, searchView, suggestionsList, refreshLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for ids this layout does not declare, so a caller can tell an unknown variable
    // from a bound one.
    if (3 == variableId) {
      this.setListAdapter((RecyclerView.Adapter) variable);
    }
    else if (26 == variableId) {
      this.setSuggestionsAdapter((RecyclerView.Adapter) variable);
    }
    else if (29 == variableId) {
      // Accepted but not bound to any view of this layout.
      WeatherMainViewModel viewModel = (WeatherMainViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setListAdapter(@Nullable RecyclerView.Adapter listAdapter) {
    this.listAdapter = listAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void setSuggestionsAdapter(@Nullable RecyclerView.Adapter suggestionsAdapter) {
    this.suggestionsAdapter = suggestionsAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a setter running during binding
      // sets fresh bits that cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecyclerView.Adapter listAdapter = this.listAdapter;
    RecyclerView.Adapter suggestionsAdapter = this.suggestionsAdapter;

    // Mask 0x9 covers the list bit and the full-invalidation bit. After invalidateAll (0x8) both
    // lists are rebound, while setListAdapter alone (0x1) leaves the suggestions list untouched.
    if ((dirtyFlags & 0x9L) != 0) {
      this.resultsList.setAdapter(listAdapter);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.suggestionsList.setAdapter(suggestionsAdapter);
    }
  }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
