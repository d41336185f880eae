/*
 * Binds the search results layout from a 12-slot view array. It applies three adapters and a
 * suggestions view model to their views. Each setter sets its own dirty bit: 1 first adapter, 2
 * third, 4 second, 8 view model. invalidateAll sets 32. executeBindings then touches only the
 * views whose mask matches, so changing one adapter rebinds only that recycler. The clear icon
 * follows the input's text and empties it when tapped.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import easy.launcher.R;
import callback.ClickCallback;
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralvolia.feature.search2.ui.main.SearchSuggestionsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import app.binding.listeners.ClickListener;
import search.input.SearchInputListener;
import search.input.SearchSuggestionsWatcher;

public final class SearchResultsBinding extends SearchResultsBaseBinding implements ClickCallback {

    public static final SparseIntArray sViewIndexMap;

    static {
        // Slots 6–11 are found by view id. Slots 0–5 (root, input, clear icon and the three
        // recyclers) come from binding tags.
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.app_bar, 6);
        sViewIndexMap.put(R.id.toolbar, 7);
        sViewIndexMap.put(R.id.search_mag_icon, 8);
        sViewIndexMap.put(R.id.search_mic_icon, 9);
        sViewIndexMap.put(R.id.progress_bar, 10);
        sViewIndexMap.put(R.id.recycler_switcher, 11);
    }

    /**
     * Cached across passes, created on first need and re-pointed at each new view model.
     */
    public SearchSuggestionsWatcher searchSuggestionsWatcher;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 32.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clickListener;
    public final SearchInputListener inputListener = new SearchInputListener(this);
    public SearchResultsBinding(final View rootView) {
        // mapBindings returns 12 views indexed by slot; unmatched slots stay null.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 12, null, SearchResultsBinding.sViewIndexMap));
    }

    private SearchResultsBinding(final View rootView, Object[] objArr) {
        // Note the recycler slots: first is slot 3, second slot 5, third slot 4. The arguments
        // must follow the base constructor's parameter order.
        super(null, rootView, (RecyclerView) objArr[3], (RecyclerView) objArr[5], (ProgressBar) objArr[10], (ViewSwitcher) objArr[11],
                (ImageView) objArr[2], (EditText) objArr[1], (ImageView) objArr[8], (ImageView) objArr[9], (RecyclerView) objArr[4]);

        final RecyclerView recyclerView = (RecyclerView) objArr[3];
        final AppBarLayout appBarLayout = (AppBarLayout) objArr[6];
        final RecyclerView recyclerView2 = (RecyclerView) objArr[5];
        final ProgressBar progressBar = (ProgressBar) objArr[10];
        final ViewSwitcher viewSwitcher = (ViewSwitcher) objArr[11];
        final ImageView imageView = (ImageView) objArr[2];
        final EditText editText = (EditText) objArr[1];
        final ImageView imageView2 = (ImageView) objArr[8];
        final ImageView imageView3 = (ImageView) objArr[9];
        final RecyclerView recyclerView3 = (RecyclerView) objArr[4];
        final MaterialToolbar materialToolbar = (MaterialToolbar) objArr[7];
        


        // Clears the binding tags on the six tagged views and then tags the root, so the library
        // can resolve this binding from the root later.
        recyclerView.setTag(null);
        recyclerView2.setTag(null);
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        coordinatorLayout.setTag(null);
        imageView.setTag(null);
        editText.setTag(null);
        recyclerView3.setTag(null);
        this.setRootTag(rootView);
        // Wraps this binding as the ClickCallback, which executeBindings attaches to the clear
        // icon.
        this.clickListener = new ClickListener(this, 1, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int i, final View view) {
        // A click routed here empties the input; the callback id and view are not used.
        final EditText editText = this.searchInput;
        if (editText != null) {
            editText.setText("");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so bits set during this pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final RecyclerView.Adapter firstAdapter = this.firstAdapter;
        final RecyclerView.Adapter thirdAdapter = this.thirdAdapter;
        final RecyclerView.Adapter secondAdapter = this.secondAdapter;
        final SearchSuggestionsViewModel searchSuggestionsViewModel = this.viewModel;
        SearchSuggestionsWatcher watcher;
        // 0x28 is bit 8 (view model) or bit 32 (full invalidate). With a null model, watcher is
        // null and that null is still passed on below.
        if ((0x28L & dirtyFlags) != 0x0L && searchSuggestionsViewModel != null) {
            watcher = this.searchSuggestionsWatcher;
            if (watcher == null) {
                watcher = new SearchSuggestionsWatcher();
                this.searchSuggestionsWatcher = watcher;
            }
            watcher.viewModel = searchSuggestionsViewModel;
        } else {
            watcher = null;
        }
        // 0x30 is bit 32 plus bit 16. For example, after setSecondAdapter alone the flags are 4,
        // and 4 & 0x30 = 0, so the text is not read and the icon's visibility is left as it was.
        final long textFlags = 0x30L & dirtyFlags;
        boolean hasText = false;
        if (textFlags != 0x0L) {
            final CharSequence text = this.searchInput.getText();
            final int n = (text != null) ? text.length() : 0;
            hasText = (n > 0);
            if (textFlags != 0x0L) {
                // Records the branch: 0x80 when the input has text, 0x40 when it is empty.
                dirtyFlags |= hasText ? 0x80L : 0x40L;
            }
        }
        // Each recycler uses its adapter bit plus 32. Flags 2 (third adapter) match only 0x22, so
        // just the third recycler is rebound.
        if ((0x21L & dirtyFlags) != 0x0L) {
            this.firstRecycler.setAdapter(firstAdapter);
        }
        if ((0x24L & dirtyFlags) != 0x0L) {
            this.secondRecycler.setAdapter(secondAdapter);
        }
        if ((0x20L & dirtyFlags) != 0x0L) {
            // Attached only on a full invalidate, so it happens once after construction.
            this.clearIcon.setOnClickListener(this.clickListener);
        }
        if ((0x30L & dirtyFlags) != 0x0L) {
            // Visible only when the text read above was non-empty; otherwise GONE.
            this.clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
        if ((0x28L & dirtyFlags) != 0x0L) {
            // The library adapter takes a null before-change and on-change callback. The watcher
            // goes in as the after-text-changed callback and inputListener as the attribute-change
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, watcher, this.inputListener);
        }
        if ((0x22L & dirtyFlags) != 0x0L) {
            this.thirdRecycler.setAdapter(thirdAdapter);
        }
    }



    @Override
    public final void setFirstAdapter(final RecyclerView.Adapter firstAdapter) {
        // Bit 1 with property id 1; the pass this schedules rebinds only the first recycler.
        this.firstAdapter = firstAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setThirdAdapter(final RecyclerView.Adapter thirdAdapter) {
        // Bit 2 with property id 24; the pass this schedules rebinds only the third recycler.
        this.thirdAdapter = thirdAdapter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32, a bit every mask in executeBindings includes, so the next pass runs each
            // step.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(final SearchSuggestionsViewModel viewModel) {
        // Bit 8 with property id 25; only the text watcher is rebound, since 8 passes 0x28 and no
        // other mask.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();

    }

    @Override
    public final boolean onFieldChange(final int i, final Object o, final int n) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Variable ids are 1 for the first adapter, 24 for the third, 6 for the second and 25 for
        // the view model. A wrong-typed value throws ClassCastException, and any other id returns
        // false.
        if (1 == n) {
            this.setFirstAdapter((RecyclerView.Adapter) o);
        } else if (24 == n) {
            this.setThirdAdapter((RecyclerView.Adapter) o);
        } else if (6 == n) {
            this.setSecondAdapter((RecyclerView.Adapter) o);
        } else if (25 == n) {
            this.setViewModel((SearchSuggestionsViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setSecondAdapter(final RecyclerView.Adapter secondAdapter) {
        // Bit 4 with property id 6; the pass this schedules rebinds only the second recycler.
        this.secondAdapter = secondAdapter;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

}
