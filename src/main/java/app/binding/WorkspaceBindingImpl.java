/*
 * Binds the launcher screen and drives the nested home-widget binding from it. The static block
 * tells mapBindings that slot 2 is an included launcher_workspace layout, so that slot holds a
 * HomeWidgetBinding rather than a view. Dirty bits are 0x1 for a change reported by the child, 0x2
 * for a new launcher model and 0x4 for a full invalidation. executeBindings pushes the model down
 * on 0x2 or 0x4 and then always runs the child's pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also forward to homeWidgets.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import easy.launcher.ActivityStartListener;
import easy.launcher.IdRes;
import easy.launcher.LayoutRes;
import easy.launcher.allapps.view.AllAppsContainerView;
import easy.launcher.widget.LauncherPageIndicator;
import easy.launcher.widget.LauncherSearchBar;
import easy.launcher.workspace.Workspace;
import easy.launcher.workspace.WorkspaceViewPager;

public final class WorkspaceBindingImpl extends WorkspaceBinding {
  /**
   * 11 slots: root 0, workspace 1, the included block 2, and ids in slots 3 to 10.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  public static final SparseIntArray sViewsWithIds;
  static {
    // the launcher_workspace layout is included at binding index 2
    String[] layouts = {"launcher_workspace"};
    int[] indexes = {2};
    int[] layoutIds = {LayoutRes.launcher_workspace};
    // The include entry is stored under index 1, the slot of the workspace view.
    sIncludes.layouts[1] = layouts;
    sIncludes.indexes[1] = indexes;
    sIncludes.layoutIds[1] = layoutIds;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.workspace_container, 3);
    sViewsWithIds.put(IdRes.view_pager, 4);
    // negative_one and positive_one take slots 5 and 6, but no field here receives them.
    sViewsWithIds.put(IdRes.negative_one, 5);
    sViewsWithIds.put(IdRes.positive_one, 6);
    sViewsWithIds.put(IdRes.search_bar_scrim, 7);
    sViewsWithIds.put(IdRes.search_bar, 8);
    sViewsWithIds.put(IdRes.view_pager_indicator, 9);
    sViewsWithIds.put(IdRes.all_apps_container, 10);
  }

  public long mDirtyFlags;

  public WorkspaceBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final AllAppsContainerView allAppsContainer, final HomeWidgetBinding homeWidgets,
      final LauncherSearchBar searchBar, final FrameLayout searchBarScrim,
      final WorkspaceViewPager viewPager, final LauncherPageIndicator viewPagerIndicator,
      final Workspace workspace, final FrameLayout workspaceContainer) {
    super(bindingComponent, root, allAppsContainer, homeWidgets, searchBar, searchBarScrim,
        viewPager, viewPagerIndicator, workspace, workspaceContainer);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child too means its click listeners are reattached on the next pass.
    homeWidgets.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending pass in the child counts as pending here, because executeBindings runs it.
    if (homeWidgets.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (13 == variableId) {
      setLauncherModel((ActivityStartListener) variable);
    }
    else {
      variableSet = false;
    }
    
    return variableSet;
  }

  @Override
  public final void setLauncherModel(ActivityStartListener LauncherModel) {
    this.mLauncherModel = LauncherModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so both bindings follow one lifecycle.
    homeWidgets.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // local field 0 is the included home widgets binding
    if (localFieldId != 0) {
      return false;
    }
    // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId from the child is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    ActivityStartListener launcherModel = mLauncherModel;

    // Mask 0x6 skips a pass caused only by the child (0x1), since the model has not changed then.
    // For example, flags of 0x2 after setLauncherModel give 0x2 & 0x6 = 0x2, so the child receives
    // the model.
    if ((dirtyFlags & 0x6L) != 0) {
      this.homeWidgets.setLauncherModel(launcherModel);
    }
    // This runs on every pass, so the child's own pending work, such as attaching listeners,
    // happens in the same pass.
    ViewDataBinding.executeBindingsOn(homeWidgets);
  }

    /** Maps the views of launcher, as the app's DataBinderMapperImpl builds this binding. */
    public WorkspaceBindingImpl(View root) {
        this(root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }

    private WorkspaceBindingImpl(View root, Object[] bindings) {
        // Slot 2 is the HomeWidgetBinding produced for the include, not a view.
        this(null, root, (AllAppsContainerView) bindings[10], (HomeWidgetBinding) bindings[2], (LauncherSearchBar) bindings[8], (FrameLayout) bindings[7], (WorkspaceViewPager) bindings[4], (LauncherPageIndicator) bindings[9], (Workspace) bindings[1], (FrameLayout) bindings[3]);
        // Every bit is set first, and invalidateAll then narrows the flags to 0x4.
        this.mDirtyFlags = -1L;
        // This makes this binding the child's container, so rebind requests from homeWidgets are
        // routed through this binding.
        this.setContainedBinding(this.homeWidgets);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The mapping tags on the root's first view and on the workspace are cleared before the
        // root is tagged with this binding.
        this.workspace.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
