/*
 * Binds the all-apps list screen. mapBindings fills 6 slots, and the constructor hands the fast
 * scroller, its container and thumb, the progress bar and the AllAppsRecyclerView to the
 * AllAppsListBindingBase parent, keeping the root FrameLayout itself. setRecyclerAdapter stores
 * the adapter and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the flags
 * and, if either bit was set, pushes the stored adapter into the recycler view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.indicatorfastscroll.FastScrollerThumbView;
import com.solrimex.indicatorfastscroll.FastScrollerView;

import easy.launcher.IdRes;
import easy.launcher.allapps.view.AllAppsRecyclerView;

public final class LauncherAppsBindingImpl extends AllAppsListBindingBase {
  /**
   * -1L sets every bit; invalidateAll in the constructor then replaces the value with 2.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout rootFrame;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 come from these ids. mapBindings fills slot 1 (the recycler view) and slot 0
    // (the root) without entries here.
    sViewsWithIds.put(IdRes.launcher_apps_progress_bar, 2);
    sViewsWithIds.put(IdRes.launcher_apps_fast_scroller_thumb, 3);
    sViewsWithIds.put(IdRes.launcher_apps_fast_scroller_container, 4);
    sViewsWithIds.put(IdRes.launcher_apps_fast_scroller, 5);
  }

  public LauncherAppsBindingImpl(final View root) {
    this(null, root, mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private LauncherAppsBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root,
        (FastScrollerView) bindings[5],
        (FrameLayout) bindings[4],
        (FastScrollerThumbView) bindings[3],
        (ProgressBar) bindings[2],
        (AllAppsRecyclerView) bindings[1]
        );
    // The tags of the mapped recycler view and root are cleared before setRootTag tags the root
    // with this binding.
    this.launcherAppsRecyclerView.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the adapter; any other id returns false.
    if (3 == variableId) {
      setRecyclerAdapter((RecyclerView.Adapter) variable);
    }
    else {
      variableSet = false;
    }
    
    return variableSet;
  }

  @Override
  public final void setRecyclerAdapter(RecyclerView.Adapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecyclerView.Adapter adapter = this.adapter;

    // For example, after setRecyclerAdapter the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // adapter is set. A null adapter is passed through as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      this.launcherAppsRecyclerView.setAdapter(adapter);
    }
  }
}
