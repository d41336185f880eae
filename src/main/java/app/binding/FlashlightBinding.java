/*
 * Holds the views of a flashlight screen (camera preview, slider, torch button, toolbar and an ad
 * frame with its AdView) as final fields, so callers reach them without id lookups. The layout has
 * no observable fields, so the constructor passes 0 to ViewDataBinding and only stores the views
 * it is given.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

public abstract class FlashlightBinding extends ViewDataBinding {
  public final FrameLayout adFrame;

  public final AdView adView;

  public final PreviewView preview;

  public final Slider seekBar;

  public final MaterialToolbar toolbar;

  public final ShapeableImageView torchButton;

  public FlashlightBinding(final DataBindingComponent _bindingComponent, final View _root,
      final FrameLayout adFrame, final AdView adView,
      final PreviewView preview, final Slider seekBar, final MaterialToolbar toolbar,
      final ShapeableImageView torchButton) {
    super(_bindingComponent, _root, 0);
    this.adFrame = adFrame;
    this.adView = adView;
    this.preview = preview;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.torchButton = torchButton;
  }
}
