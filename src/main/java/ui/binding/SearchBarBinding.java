/*
 * Binds the search bar layout by mapping an inflated view tree into an 11-slot array. It keeps the
 * clear icon and the input's text watcher in step with a SearchAltViewModel. Dirty bits drive each
 * pass: bit 1 marks a new view model, and bit 4 marks a full invalidate. executeBindings applies
 * only the parts whose bits are set. The clear icon shows while the input has text and empties it
 * when tapped.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import easy.launcher.R;
import callback.ClickCallback;
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import app.binding.listeners.ClickListener;

public final class SearchBarBinding extends SearchBarBaseBinding implements ClickCallback {

    public static final SparseIntArray sViewIndexMap;

    static {
        // Slots 3–10 are found by view id. Slots 0–2 (root layout, input, clear icon) come from
        // binding tags, which is why the constructor clears those three tags.
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.app_bar, 3);
        sViewIndexMap.put(R.id.toolbar, 4);
        sViewIndexMap.put(R.id.back_icon, 5);
        sViewIndexMap.put(R.id.search_bar, 6);
        sViewIndexMap.put(R.id.search_mag_icon, 7);
        sViewIndexMap.put(R.id.search_mic_icon, 8);
        sViewIndexMap.put(R.id.progress_bar, 9);
        sViewIndexMap.put(R.id.fragment_container, 10);
    }

    /**
     * Cached across passes. It is created the first time a pass sees a view model, then re-pointed
     * at whatever model is current.
     */
    public org.bouncycastle.jcajce.util.a_2 searchTextWatcher;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clickListener;
    /**
     * Built around this binding and passed with the watcher to TextBindingAdapters.bindTextWatcher
     * in every pass that rebinds the watcher.
     */
    public final bot.box.appusage.utils.a_2 inputListener = new bot.box.appusage.utils.a_2(this);


    public SearchBarBinding(final View rootView) {
        // mapBindings walks the view tree and returns 11 views indexed by the slot numbers above;
        // unmatched slots stay null.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 11, null, sViewIndexMap));
    }

    private SearchBarBinding(final View rootView, Object[] objArr) {
        // Slots must follow the base constructor's parameter order: back icon 5, fragment
        // container 10, card 6, clear icon 2, input 1, magnifier 7, mic 8.
        super(null, rootView, (ImageView) objArr[5], (FragmentContainerView) objArr[10], (MaterialCardView) objArr[6],
                (ImageView) objArr[2], (EditText) objArr[1], (ImageView) objArr[7], (ImageView) objArr[8]);

        final AppBarLayout appBarLayout = (AppBarLayout) objArr[3];
        final ImageView imageView = (ImageView) objArr[5];
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) objArr[10];
        final ProgressBar progressBar = (ProgressBar) objArr[9];
        final MaterialCardView materialCardView = (MaterialCardView) objArr[6];
        final ImageView imageView2 = (ImageView) objArr[2];
        final EditText editText = (EditText) objArr[1];
        final ImageView imageView3 = (ImageView) objArr[7];
        final ImageView imageView4 = (ImageView) objArr[8];
        final MaterialToolbar materialToolbar = (MaterialToolbar) objArr[4];
        


        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        // Clears the binding tags and then tags the root, so the library can later find this
        // binding from the root. invalidateAll then schedules the first executeBindings.
        coordinatorLayout.setTag(null);
        imageView2.setTag(null);
        editText.setTag(null);
        this.setRootTag(rootView);
        // Wraps this binding as the ClickCallback. executeBindings attaches it to the clear icon,
        // and clicks land in onClick.
        this.clickListener = new ClickListener(this, 1, 1);

        this.invalidateAll();
    }

    @Override
    public final void onClick(final int i, final View view) {
        // Any click routed here empties the input. The callback id and the view are not consulted.
        final EditText editText = this.searchInput;
        if (editText != null) {
            editText.setText("");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so bits set by another thread during this pass stay
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final SearchAltViewModel searchAltViewModel = this.viewModel;
        // Mask 6 is bit 4 plus bit 2. For example, after invalidateAll the flags are 4, and 4 & 6
        // = 4, so the current text length is read.
        final long textFlags = 6L & dirtyFlags;
        boolean hasText = false;
        if (textFlags != 0L) {
            final CharSequence text = this.searchInput.getText();
            final int n = (text != null) ? text.length() : 0;
            hasText = (n > 0);
            if (textFlags != 0L) {
                // Records the branch taken: bit 16 when there is text, bit 8 when the input is
                // empty.
                dirtyFlags |= hasText ? 16L : 8L;
            }
        }
        // Mask 5 is bit 1 (new model) or bit 4 (full invalidate). If the model is null, watcher
        // stays null and that null is still passed to bindTextWatcher.
        final long watcherFlags = 5L & dirtyFlags;
        org.bouncycastle.jcajce.util.a_2 watcher;
        if (watcherFlags != 0L && searchAltViewModel != null) {
            watcher = searchTextWatcher;
            if (watcher == null) {
                watcher = new org.bouncycastle.jcajce.util.a_2();
                searchTextWatcher = watcher;
            }
            // Re-pointing the cached watcher lets a replaced model take effect without building a
            // new watcher.
            watcher.a = searchAltViewModel;
        } else {
            watcher = null;
        }
        if ((4L & dirtyFlags) != 0L) {
            // Runs only on a full invalidate, so the listener is attached once rather than on
            // every model change.
            this.clearIcon.setOnClickListener(this.clickListener);
        }
        if ((6L & dirtyFlags) != 0L) {
            // Reflects the text at bind time. After a setViewModel alone (flags 1, and 1 & 6 = 0)
            // this step is skipped.
            this.clearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
        if (watcherFlags != 0L) {
            TextBindingAdapters.bindTextWatcher(this.searchInput, watcher, this.inputListener);
        }
    }

    @Override
    public final void setViewModel(final SearchAltViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is dropped. Bit 4 passes masks 4, 5
            // and 6, so every step still runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int i, final Object o, final int n) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Id 22 is the only variable this binding accepts; every other id returns false.
        if (22 == n) {
            this.setViewModel((SearchAltViewModel) o);
        } else {
            b = false;
        }
        return b;
    }
}
