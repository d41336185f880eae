/*
 * Builds a FlashlightBinding from an inflated root view. mapBindings puts each id in sViewsWithIds
 * into a fixed slot of a 7-entry array, and slot 0 is the root. The private constructor casts
 * those slots into the parent's fields, clears the root's tag, tags the root with this binding and
 * marks it dirty. Since nothing is bound, executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

import easy.launcher.IdRes;

public final class FlashlightBindingImpl extends FlashlightBinding {
  /**
   * This id-to-slot table is read by mapBindings, and the slot numbers must match the casts in the
   * private constructor. For example, seek_bar lands in slot 5 and is cast to Slider.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.toolbar, 1);
    sViewsWithIds.put(IdRes.ad_frame, 2);
    sViewsWithIds.put(IdRes.ad_view, 3);
    sViewsWithIds.put(IdRes.preview, 4);
    sViewsWithIds.put(IdRes.seek_bar, 5);
    sViewsWithIds.put(IdRes.torch_button, 6);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public FlashlightBindingImpl(final View root) {
    // 7 is the slot count: the root at slot 0 plus the six ids above.
    this(null, root, mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private FlashlightBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (AdView) bindings[3]
        , (PreviewView) bindings[4]
        , (Slider) bindings[5]
        , (MaterialToolbar) bindings[1]
        , (ShapeableImageView) bindings[6]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Tagging the root lets the binding be found again from its view. invalidateAll then sets 0x1,
    // so hasPendingBindings reports true until the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
