/*
 * Binds a widget page container whose view pager receives the adapter variable and a page
 * transformer. The constructor maps three views, passes the pager to the superclass as its
 * container and calls invalidateAll. The first pass therefore sets the adapter and applies the
 * transformer, and later adapter changes reapply only the adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import easy.launcher.databinding.ViewPager2BindingAdapters;
import easy.launcher.R;
import easy.launcher.workspace.WidgetEmptyView;

public final class ViewPagerWidgetBinding extends ViewGroupBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the empty layout is found through this table; the root frame at slot 0 and the pager at
    // slot 1 are placed without it.
    sViewsWithIds.put(R.id.empty_layout, 2);
  }
  @NonNull
  public final FrameLayout rootFrame;
  /**
   * Bit 0x1 marks the adapter and 0x2 a full invalidation; the initial -1 is replaced by
   * invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1;

  public ViewPagerWidgetBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ViewPagerWidgetBinding(View root, Object[] bindings) {
    this(null, root, (WidgetEmptyView) bindings[2] /* empty_layout */, (ViewPager2) bindings[1] /* view_pager */, bindings);
  }

  private ViewPagerWidgetBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull WidgetEmptyView emptyLayout, @NonNull ViewPager2 viewPager, Object[] bindings) {
    super(bindingComponent, root, viewPager);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false and leaves the binding unchanged.
    if (3 == variableId) {
      this.adapter = (RecyclerView.Adapter) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecyclerView.Adapter adapter = this.adapter;
    androidx.viewpager2.widget.ViewPager2 viewPager = null;

    // Mask 0x3 rebinds the adapter on either a new adapter or a full invalidation, and a null
    // adapter is passed through as well.
    if ((dirtyFlags & 0x3L) != 0) {
      ((ViewPager2) this.container).setAdapter(adapter);
    }
    // The transformer named pop depends on no variable, so it is applied only on a full
    // invalidation, which normally happens once after construction.
    if ((dirtyFlags & 0x2L) != 0) {
      viewPager = (ViewPager2) this.container;
      ViewPager2BindingAdapters.bindPageTransformer(viewPager, "pop");
    }
  }
}
