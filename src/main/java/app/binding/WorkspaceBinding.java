/*
 * Declares the views of the launcher's main screen: the all-apps container, the workspace with its
 * view pager and page indicator, and the search bar and scrim. It also holds the nested
 * HomeWidgetBinding for the included widget layout. The constructor passes 1 observable field to
 * ViewDataBinding, and the subclass uses that slot for the nested binding's changes.
 * mLauncherModel holds the listener set through setLauncherModel, and inflate builds the tree from
 * the launcher layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import easy.launcher.ActivityStartListener;
import easy.launcher.LayoutRes;
import easy.launcher.allapps.view.AllAppsContainerView;
import easy.launcher.widget.LauncherPageIndicator;
import easy.launcher.widget.LauncherSearchBar;
import easy.launcher.workspace.Workspace;
import easy.launcher.workspace.WorkspaceViewPager;

public abstract class WorkspaceBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AllAppsContainerView allAppsContainer;

  /**
   * This is the child binding of the included layout. The subclass forwards invalidation, the
   * lifecycle owner and the launcher model to it.
   */
  public final HomeWidgetBinding homeWidgets;

  public final LauncherSearchBar searchBar;

  public final FrameLayout searchBarScrim;

  public final WorkspaceViewPager viewPager;

  public final LauncherPageIndicator viewPagerIndicator;

  public final Workspace workspace;

  public final FrameLayout workspaceContainer;

  public ActivityStartListener mLauncherModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public WorkspaceBinding(final DataBindingComponent _bindingComponent, final View _root,
      final AllAppsContainerView allAppsContainer,
      final HomeWidgetBinding homeWidgets, final LauncherSearchBar searchBar,
      final FrameLayout searchBarScrim, final WorkspaceViewPager viewPager,
      final LauncherPageIndicator viewPagerIndicator, final Workspace workspace,
      final FrameLayout workspaceContainer) {
    super(_bindingComponent, _root, 1);
    this.allAppsContainer = allAppsContainer;
    this.homeWidgets = homeWidgets;
    this.searchBar = searchBar;
    this.searchBarScrim = searchBarScrim;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.workspace = workspace;
    this.workspaceContainer = workspaceContainer;
  }

  public abstract void setLauncherModel(ActivityStartListener LauncherModel);

  public ActivityStartListener getLauncherModel() {
    return mLauncherModel;
  }

  public static WorkspaceBinding inflate(final LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to its
    // own container or window.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.launcher, null, false, null);
  }
}
