/*
 * Concrete binding for activity_ime_promo: the constructor scans the root view once through
 * mapBindings into a 21-slot array, with slot 0 the root CoordinatorLayout and slots 1 to 20 the
 * views listed by id in sViewsWithIds, and passes those slots to the parent's view fields. No
 * variables are stored and executeBindings updates no views, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears a flag under the
 * object's lock.
 */
package com.android.inputmethod.latin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.android.inputmethod.latin.R;

public class ActivityImePromoBindingImpl extends ActivityImePromoBinding {
  /**
   * Null because the layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  /**
   * Nonzero while a rebind is pending; every read and write happens inside synchronized(this).
   */
  private long mDirtyFlags;

  public ActivityImePromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the slot count: the root at 0 plus the 20 ids in sViewsWithIds, so adding an id means
    // raising this count and adding its cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityImePromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot given to that id in the static block, e.g. slot 19 is
    // R.id.ad_frame and becomes adFrame; the local field count of 0 means no observable fields are
    // watched.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[19], (com.ralvolia.core.ads.view.EetNativeAdView) bindings[20], (android.widget.LinearLayout) bindings[13], (android.widget.Spinner) bindings[15], (android.widget.TextView) bindings[14], (android.widget.LinearLayout) bindings[10], (android.widget.Spinner) bindings[12], (android.widget.TextView) bindings[11], (com.google.android.material.button.MaterialButton) bindings[18], (com.google.android.material.button.MaterialButton) bindings[17], (com.google.android.material.card.MaterialCardView) bindings[8], (android.widget.TextView) bindings[9], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.card.MaterialCardView) bindings[2], (android.widget.TextView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.card.MaterialCardView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.CheckedTextView) bindings[16], (com.google.android.material.appbar.MaterialToolbar) bindings[1]);
    this.mDirtyFlags = -1L;
    // Clearing the tag the layout left on the root, then tagging root with this binding, lets
    // DataBindingUtil find this binding later from the view.
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag((Object) null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1;
    } 
    requestRebind();
  }

  /**
   * True from construction or invalidateAll until executeBindings clears the flag.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    } 
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * With a local field count of 0 no field is observed, so a change never asks for a rebind.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There is nothing to push into views, so running the bindings only clears the dirty flag, which
   * ends hasPendingBindings.
   */
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    } 
  }

  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 is the root view, which is found without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.setup_step1_card, 2);
    sViewsWithIds.put(R.id.setup_step1_instruction, 3);
    sViewsWithIds.put(R.id.setup_step1, 4);
    sViewsWithIds.put(R.id.setup_step2_card, 5);
    sViewsWithIds.put(R.id.setup_step2_instruction, 6);
    sViewsWithIds.put(R.id.setup_step2, 7);
    sViewsWithIds.put(R.id.setup_options_card, 8);
    sViewsWithIds.put(R.id.setup_options_title, 9);
    sViewsWithIds.put(R.id.keyboard_theme_option, 10);
    sViewsWithIds.put(R.id.keyboard_theme_title, 11);
    sViewsWithIds.put(R.id.keyboard_theme_spinner, 12);
    sViewsWithIds.put(R.id.keyboard_height_option, 13);
    sViewsWithIds.put(R.id.keyboard_height_title, 14);
    sViewsWithIds.put(R.id.keyboard_height_spinner, 15);
    sViewsWithIds.put(R.id.show_voice_key_option, 16);
    sViewsWithIds.put(R.id.setup_more_settings, 17);
    sViewsWithIds.put(R.id.setup_complete, 18);
    sViewsWithIds.put(R.id.ad_frame, 19);
    sViewsWithIds.put(R.id.ad_view, 20);
  }
}
