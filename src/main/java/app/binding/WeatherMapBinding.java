/*
 * Binds the weather map screen: a layer adapter variable feeds the source spinner, and an included
 * filter panel binding is driven alongside this one. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the filter binding, and each executeBindings pass ends by
 * running the filter's pending bindings. The filter binding is watched as local field 0, so its
 * changes mark this binding dirty too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mapbox.maps.MapView;
import com.warkiz.widget.IndicatorSeekBar;

import easy.launcher.R;
import easy.launcher.widget.ReselectableSpinner;

public final class WeatherMapBinding extends ActivityWeatherMapBinding {
  /**
   * Sized for the 25 binding slots of this layout. The view at slot 2 includes the bottom-sheet
   * layout, whose binding takes slot 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    final String[] includeLayouts = {"activity_weather_map_bottom_sheet"};
    final int[] includeIds = {3};
    final int[] layoutIds = {R.layout.activity_weather_map_bottom_sheet};
    sIncludes.layouts[2] = includeLayouts;
    sIncludes.indexes[2] = includeIds;
    sIncludes.layoutIds[2] = layoutIds;
    // Slots 4 to 24 belong to views found by id, such as the toolbar, the map view and the
    // animation controls.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.toolbar_title, 6);
    sViewsWithIds.put(R.id.ad_view, 7);
    sViewsWithIds.put(R.id.map_view, 8);
    sViewsWithIds.put(R.id.map_legend, 9);
    sViewsWithIds.put(R.id.legend_top, 10);
    sViewsWithIds.put(R.id.map_layer_button, 11);
    sViewsWithIds.put(R.id.storms_badge_frame, 12);
    sViewsWithIds.put(R.id.storms_button, 13);
    sViewsWithIds.put(R.id.my_location_button, 14);
    sViewsWithIds.put(R.id.zoom_in_button, 15);
    sViewsWithIds.put(R.id.zoom_out_button, 16);
    sViewsWithIds.put(R.id.map_layer_label_frame, 17);
    sViewsWithIds.put(R.id.map_layer_label, 18);
    sViewsWithIds.put(R.id.anim_controller, 19);
    sViewsWithIds.put(R.id.anim_scrubber_frame, 20);
    sViewsWithIds.put(R.id.anim_scrubber, 21);
    sViewsWithIds.put(R.id.anim_frame_time_ago, 22);
    sViewsWithIds.put(R.id.anim_frame_timestamp, 23);
    sViewsWithIds.put(R.id.anim_toggle_button, 24);
  }

  /**
   * Bit 0x1 marks a change reported by the filter binding, 0x2 the layer adapter and 0x4 a full
   * invalidation.
   */
  public long mDirtyFlags;

  /**
   * Only forwards the views; the dirty bits start at zero.
   */
  public WeatherMapBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView adDismiss,
      @NonNull TextView adDismiss2, @NonNull IndicatorSeekBar animScrubber,
      @NonNull MaterialCardView animToggleButton, @NonNull ShapeableImageView animToggleButton2,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout badgeFrame, @NonNull ChipFilterBinding filters,
      @NonNull ShapeableImageView imageView2, @NonNull TextView legendBucketMmText,
      @NonNull ImageView legendTop, @NonNull MapView mapView,
      @NonNull ShapeableImageView myLocationButton, @NonNull ReselectableSpinner sourceSpinner,
      @NonNull FrameLayout stormsButton, @NonNull ShapeableImageView stormsButton2,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull ShapeableImageView zoomInButton, @NonNull ShapeableImageView zoomInButton2) {
    super(bindingComponent, root, constraintLayout, adDismiss, adDismiss2, animScrubber, animToggleButton, animToggleButton2, appbar, badgeFrame, filters, imageView2, legendBucketMmText, legendTop, mapView, myLocationButton, sourceSpinner, stormsButton, stormsButton2, toolbar, toolbarTitle, zoomInButton, zoomInButton2);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the filter binding too makes a full refresh reach the included panel, not just
    // the spinner.
    filters.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the filter binding counts as pending here, because this binding's pass is
    // what executes it.
    if (filters.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 21 is the only variable; any other id returns false.
    if (21 == variableId) {
      setLayerAdapter((BaseAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setLayerAdapter(@Nullable BaseAdapter LayerAdapter) {
    this.layerAdapter = LayerAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilters((ChipFilterBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 of the filter binding sets bit 0x1 and returns true, which lets the
   * data-binding runtime schedule a rebind; other field ids are ignored.
   */
  private boolean onChangeFilters(ChipFilterBinding Filters, int fieldId) {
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
    BaseAdapter layerAdapter = this.layerAdapter;

    // Mask 0x6 sets the spinner adapter on a new layer adapter or a full invalidation; a filter
    // change alone (0x1) does not touch the spinner.
    if ((dirtyFlags & 0x6L) != 0) {
      this.sourceSpinner.setAdapter(layerAdapter);
    }
    // Runs on every pass, so the filter panel's pending bindings execute here whether or not this
    // binding had changes of its own.
    executeBindingsOn(filters);
  }
  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its lifecycle-aware bindings follow this
    // screen.
    this.filters.setLifecycleOwner(lifecycleOwner);
  }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    /** Public for the app's mapper, which registers the included layer sheet's binding. */
    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }
}
