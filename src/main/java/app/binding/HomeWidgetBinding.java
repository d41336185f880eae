/*
 * Declares the view fields of the home widget block: clock, title, container, ShadowLayout,
 * HotSeatWidgetView and MruAppsWidgetView. It also holds the ActivityStartListener that clicks on
 * the block are forwarded to. Subclasses supply setLauncherModel, which stores that listener and
 * schedules a rebind. The constructor records the views and reports no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import easy.launcher.ActivityStartListener;
import easy.launcher.widget.ShadowLayout;
import easy.launcher.workspace.widget.hotseat.HotSeatWidgetView;
import easy.launcher.workspace.widget.mru.MruAppsWidgetView;

public abstract class HomeWidgetBinding extends ViewDataBinding {
  public final TextClock clock;

  public final ConstraintLayout container;

  public final ShadowLayout shadowLayout;

  public final HotSeatWidgetView hotSeatWidget;

  public final MruAppsWidgetView mruAppsWidget;

  public final TextView title;

  /**
   * The subclass reads this at click time, so it may be null until setLauncherModel has run.
   */
  public ActivityStartListener mLauncherModel;

  public HomeWidgetBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextClock clock, final ConstraintLayout container,
      final ShadowLayout shadowLayout, final HotSeatWidgetView hotSeatWidget,
      final MruAppsWidgetView mruAppsWidget, final TextView title) {
    super(_bindingComponent, _root, 0);
    this.clock = clock;
    this.container = container;
    this.shadowLayout = shadowLayout;
    this.hotSeatWidget = hotSeatWidget;
    this.mruAppsWidget = mruAppsWidget;
    this.title = title;
  }

  public abstract void setLauncherModel(ActivityStartListener LauncherModel);
}
