package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mapbox.maps.MapView;
import com.warkiz.widget.IndicatorSeekBar;
import easy.launcher.R;
import easy.launcher.widget.ReselectableSpinner;

/**
 * Base binding of the weather map screen (activity_weather_map): the map, its controls, the
 * frame scrubber and the layer sheet (the included filters binding). WeatherMapBinding binds the
 * saved-locations adapter to the spinner.
 */
public abstract class ActivityWeatherMapBinding extends ViewDataBinding {
  /** The frame scrubber's bar (anim_controller). */
  public final ConstraintLayout constraintLayout;
  /** How long ago the shown frame is (anim_frame_time_ago). */
  public final TextView adDismiss;
  /** The shown frame's time (anim_frame_timestamp). */
  public final TextView adDismiss2;
  public final IndicatorSeekBar animScrubber;
  /** The scrubber's frame (anim_scrubber_frame). */
  public final MaterialCardView animToggleButton;
  /** Play and pause (anim_toggle_button). */
  public final ShapeableImageView animToggleButton2;
  public final AppBarLayout appbar;
  /** The layer sheet's container, the bottom sheet. */
  public final FrameLayout badgeFrame;
  /** The layer sheet. */
  public final ChipFilterBinding filters;
  /** Opens the layer sheet (map_layer_button). */
  public final ShapeableImageView imageView2;
  /** The shown layer's name (map_layer_label). */
  public final TextView legendBucketMmText;
  /** The shown layer's legend image (map_legend). */
  public final ImageView legendTop;
  public final MapView mapView;
  public final ShapeableImageView myLocationButton;
  /** The saved locations. */
  public final ReselectableSpinner sourceSpinner;
  /** The storms button's frame (storms_badge_frame). */
  public final FrameLayout stormsButton;
  public final ShapeableImageView stormsButton2;
  public final MaterialToolbar toolbar;
  public final TextView toolbarTitle;
  public final ShapeableImageView zoomInButton;
  /** Zooms out (zoom_out_button). */
  public final ShapeableImageView zoomInButton2;
  @Nullable
  protected BaseAdapter layerAdapter;

  protected ActivityWeatherMapBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout constraintLayout, TextView adDismiss, TextView adDismiss2,
      IndicatorSeekBar animScrubber, MaterialCardView animToggleButton,
      ShapeableImageView animToggleButton2, AppBarLayout appbar, FrameLayout badgeFrame,
      ChipFilterBinding filters, ShapeableImageView imageView2, TextView legendBucketMmText,
      ImageView legendTop, MapView mapView, ShapeableImageView myLocationButton,
      ReselectableSpinner sourceSpinner, FrameLayout stormsButton, ShapeableImageView stormsButton2,
      MaterialToolbar toolbar, TextView toolbarTitle, ShapeableImageView zoomInButton,
      ShapeableImageView zoomInButton2) {
    // One local field: the included filters binding.
    super(bindingComponent, root, 1);
    this.constraintLayout = constraintLayout;
    this.adDismiss = adDismiss;
    this.adDismiss2 = adDismiss2;
    this.animScrubber = animScrubber;
    this.animToggleButton = animToggleButton;
    this.animToggleButton2 = animToggleButton2;
    this.appbar = appbar;
    this.badgeFrame = badgeFrame;
    this.filters = filters;
    this.imageView2 = imageView2;
    this.legendBucketMmText = legendBucketMmText;
    this.legendTop = legendTop;
    this.mapView = mapView;
    this.myLocationButton = myLocationButton;
    this.sourceSpinner = sourceSpinner;
    this.stormsButton = stormsButton;
    this.stormsButton2 = stormsButton2;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.zoomInButton = zoomInButton;
    this.zoomInButton2 = zoomInButton2;
  }

  public abstract void setLayerAdapter(@Nullable BaseAdapter layerAdapter);

  /** The screen's bottom navigation (bottom_navigation). */
  public BottomNavigationView getBottomNavigation() {
    return getRoot().findViewById(R.id.bottom_navigation);
  }

  /** The legend's card (map_layer_label_frame), where a layer's own legend view is added. */
  @Nullable
  public ViewGroup getLegendContainer() {
    return getRoot().findViewById(R.id.map_layer_label_frame);
  }
}
