/*
 * Binds a RecyclerView to an adapter and gives it a list spacing of 4dp converted to pixels.
 * setAdapter and invalidateAll set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes and clears those bits in one locked step and applies only
 * the work they call for. Bit 0x1 marks a new adapter; bit 0x2 marks a full refresh that also
 * recomputes the spacing.
 */
package app.binding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import easy.launcher.databinding.RecyclerViewBindingAdapters;

public final class AppListBindingImpl extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public RecyclerView.Adapter adapter;

  /**
   * Bit 0x1 means the adapter changed and bit 0x2 means a full invalidation. The field starts at
   * 0, so nothing is pending until a setter or invalidateAll runs.
   */
  public long mDirtyFlags;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AppListBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost, because 0x2
        // alone triggers both the adapter step and the spacing step in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Variable id 3 is the adapter; any other id is reported as not handled by returning false.
    if (3 == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else {
      variableSet = false;
    }
    
    return variableSet;
  }

  public final void setAdapter(RecyclerView.Adapter Adapter) {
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
      // Reading and clearing in one locked block means a setter that runs during this pass marks a
      // fresh pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecyclerView.Adapter adapter = this.adapter;
    float spacing = 0;

    if ((dirtyFlags & 0x2L) != 0) {
      // 4dp in pixels; stays 0 when no display metrics are available
      Resources resources = getRoot().getContext().getResources();
      DisplayMetrics displayMetrics = null;
      if (resources != null) {
        displayMetrics = resources.getDisplayMetrics();
      }
      if (displayMetrics != null) {
        // For example, a density of 2.75 gives 2.75 * 4 = 11 px for both spacing arguments.
        spacing = displayMetrics.density;
      }
      spacing *= 4f;
    }

    // Mask 0x3 covers both bits, so the adapter is pushed on an adapter change or on a full
    // invalidation, while spacing is reapplied only on the full one.
    if ((dirtyFlags & 0x3L) != 0) {
      this.recyclerView.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      RecyclerViewBindingAdapters.bindListSpacing(this.recyclerView, spacing, spacing);
    }
  }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
