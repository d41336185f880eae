/*
 * Binds one sponsored post card: a headline, affiliate text, an icon, an image and an ad badge,
 * plus a click on the card that opens the post. setVariable stores the post, navigator or
 * position, sets a dirty bit and requests a rebind. executeBindings copies and clears the bits
 * under the lock, reads the post's fields and applies them. Navigator and position are pushed to
 * no view; onClick reads them together with the post at the moment of the click.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.SponsoredPostItem;
import app.ui.adapter.WeatherNavigator;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import easy.launcher.databinding.ImageViewBindingAdapters;
import easy.launcher.weather.WeatherMainActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listeners.ClickListener;
import app.binding.handlers.ClickHandler;

public final class SponsoredPostBinding2 extends ViewDataBinding implements ClickHandler {

  public SponsoredPostBinding2(DataBindingComponent bindingComponent, View root, Chip badge,
      ImageView icon, ShapeableImageView image, TextView text1, int variant) {
    super(bindingComponent, root, 0);
    this.variant = variant;
    this.badge = badge;
    this.icon = icon;
    this.image = image;
    this.text1 = text1;
  }
  public final Chip badge;

  public final ImageView icon;

  public final ShapeableImageView image;

  public final TextView text1;

  /**
   * Bit 0x1 marks the post, 0x2 the navigator, 0x4 the position and 0x8 a full invalidation.
   */
  public long mDirtyFlags;

  public MaterialCardView mboundView0;

  public TextView mboundView4;

  public ClickListener mCallback2;

  // Selects which of the two layouts sharing this binding is bound; variant 0 loads the icon
  // at its own size, any other variant at 64x64.
  public int variant;

  public Integer mPosition;

  public WeatherNavigator mNavigator;

  public SponsoredPostItem mPost;

  /**
   * Any variant other than 1 is stored as 0, so through this constructor the field holds only 0 or
   * 1. The six-slot array from mapBindings supplies the card at index 0 and the other views at
   * indexes 1 to 5.
   */
  public SponsoredPostBinding2(int variant, View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, null), variant == 1 ? 1 : 0);
  }

  private SponsoredPostBinding2(View root, Object[] bindings, int variant) {
    this(null, root, (Chip) bindings[5] /* badge */, (ImageView) bindings[3] /* icon */, (ShapeableImageView) bindings[1] /* image */, (TextView) bindings[2] /* text1 */, variant);
    this.mDirtyFlags = -1;
    // Clearing the tags removes the markers the data-binding runtime used to locate these views in
    // the layout.
    this.badge.setTag(null);
    this.icon.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.text1.setTag(null);
    setRootTag(root);
    // Built once with this binding as its handler. It is attached to the card only on a full
    // invalidation, so the same listener serves every post bound later.
    mCallback2 = new ClickListener(this, 1, 2);
    // Replaces the -1 above with the full-invalidation bit, so the first pass fills every view and
    // attaches the click listener.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (16 == variableId) {
      this.mPosition = (Integer) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
    }
    else if (14 == variableId) {
      this.mNavigator = (WeatherNavigator) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
    }
    else if (15 == variableId) {
      this.mPost = (SponsoredPostItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    SponsoredPostItem post = mPost;
    java.lang.String postPostIcon = null;
    java.lang.String postPostAffiliate = null;
    java.lang.String postPostImage = null;
    java.lang.String postPostHeadline = null;
    int postPostIsAdViewVISIBLEViewGONE = 0;
    com.ralvolia.core.search.data.model.SponsoredPost postPost = null;
    boolean postPostIsAd = false;

    // Only the post bit or a full invalidation reads the post. A null post or a null inner post
    // leaves every text and image null and the badge GONE.
    if ((dirtyFlags & 0x9L) != 0) {

        if (post != null) {
          // read post.post
          postPost = post.getPost();
        }

        if (postPost != null) {
          // read post.post.icon
          postPostIcon = postPost.getIcon();
          // read post.post.affiliate
          postPostAffiliate = postPost.getAffiliate();
          // read post.post.image
          postPostImage = postPost.getImage();
          // read post.post.ad
          postPostIsAd = postPost.isAd();
          // read post.post.headline
          postPostHeadline = postPost.getHeadline();
        }
      if((dirtyFlags & 0x9L) != 0) {
        if(postPostIsAd) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // read post.post.ad ? View.VISIBLE : View.GONE
        postPostIsAdViewVISIBLEViewGONE = ((postPostIsAd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a post whose inner post reports isAd true shows the badge, while isAd false hides
    // it with GONE so it takes no space.
    if ((dirtyFlags & 0x9L) != 0) {
      this.badge.setVisibility(postPostIsAdViewVISIBLEViewGONE);
      if (variant == 0) {
        ImageViewBindingAdapters.bindRemoteUri(this.icon, postPostIcon, 0, 0);
      } else {
        ImageViewBindingAdapters.bindRemoteUri(this.icon, postPostIcon, 64, 64);
      }
      ImageViewBindingAdapters.bindRemoteUri(this.image, postPostImage, 0, 0);
      TextViewBindingAdapter.setText(this.mboundView4, postPostAffiliate);
      TextViewBindingAdapter.setText(this.text1, postPostHeadline);
    }
    // The listener is set only on a full invalidation because it never changes; a new post or
    // navigator does not reattach it.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback2);
    }
  }
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // navigator
    WeatherNavigator navigator = mNavigator;
    // position
    Integer position = mPosition;
    // post
    SponsoredPostItem post = mPost;
    // navigator != null
    boolean navigatorJavaLangObjectNull = false;
    // post != null
    boolean postJavaLangObjectNull = false;

    // A click does nothing until both the navigator and the post are set.
    navigatorJavaLangObjectNull = (navigator) != (null);
    if (navigatorJavaLangObjectNull) {

      postJavaLangObjectNull = (post) != (null);
      if (postJavaLangObjectNull) {

        // Position is unboxed without a null check, so it must be set whenever navigator and post
        // are. The navigator must be a WeatherMainActivity, or the cast below throws.
        position.intValue();
        ((WeatherMainActivity) navigator).openSponsoredPost(post.getPost());
      }
    }
  }
}
