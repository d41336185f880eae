/*
 * Base binding for the all-apps list layout. It keeps the fast scroller, its container and thumb,
 * a progress bar and the app list as final view fields. One nullable adapter variable is held here
 * and subclasses apply it through setRecyclerAdapter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrimex.indicatorfastscroll.FastScrollerThumbView;
import com.solrimex.indicatorfastscroll.FastScrollerView;

import easy.launcher.allapps.view.AllAppsRecyclerView;

public abstract class AllAppsListBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Static constant assigned zero in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final FastScrollerView launcherAppsFastScroller;
    @NonNull
    public final FrameLayout launcherAppsFastScrollerContainer;
    @NonNull
    public final FastScrollerThumbView fastScrollerThumb;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AllAppsRecyclerView launcherAppsRecyclerView;

    /**
     * Adapter variable kept for subclasses; null is allowed.
     */
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public AllAppsListBindingBase(
            androidx.databinding.DataBindingComponent visualComponent,
            View view,
            FastScrollerView fastScroller,
            FrameLayout container,
            FastScrollerThumbView fastScrollerThumb,
            ProgressBar progressBar,
            AllAppsRecyclerView list
    ) {
        // Registers zero local observable fields with ViewDataBinding.
        super(visualComponent, view, 0);

        this.launcherAppsFastScroller = fastScroller;
        this.launcherAppsFastScrollerContainer = container;
        this.fastScrollerThumb = fastScrollerThumb;
        this.progressBar       = progressBar;
        // The list parameter is stored as launcherAppsRecyclerView.
        this.launcherAppsRecyclerView = list;
    }

    /**
     * @param adapter the recycler adapter to set
     */
    public abstract void setRecyclerAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter);

    }
