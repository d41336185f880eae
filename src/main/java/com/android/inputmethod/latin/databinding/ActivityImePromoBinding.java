/*
 * Gives typed access to the views of the activity_ime_promo layout: a toolbar, two setup-step
 * cards with their instructions and buttons, an options card and title, theme and height options
 * with titles and spinners, a voice-key checkbox, more-settings and complete buttons, and an ad
 * frame with a native ad view. The static inflate and bind entry points all reach ViewDataBinding,
 * either inflating the layout resource or binding a view already inflated from it. The returned
 * instance has its final view fields filled once by the constructor and never reassigned, so a
 * binding stays tied to one view tree.
 */
package com.android.inputmethod.latin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.android.inputmethod.latin.R;
import com.ralvolia.core.ads.view.EetNativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityImePromoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final EetNativeAdView adView;

  @NonNull
  public final LinearLayout keyboardHeightOption;

  @NonNull
  public final Spinner keyboardHeightSpinner;

  @NonNull
  public final TextView keyboardHeightTitle;

  @NonNull
  public final LinearLayout keyboardThemeOption;

  @NonNull
  public final Spinner keyboardThemeSpinner;

  @NonNull
  public final TextView keyboardThemeTitle;

  @NonNull
  public final MaterialButton setupComplete;

  @NonNull
  public final MaterialButton setupMoreSettings;

  @NonNull
  public final MaterialCardView setupOptionsCard;

  @NonNull
  public final TextView setupOptionsTitle;

  @NonNull
  public final MaterialButton setupStep1;

  @NonNull
  public final MaterialCardView setupStep1Card;

  @NonNull
  public final TextView setupStep1Instruction;

  @NonNull
  public final MaterialButton setupStep2;

  @NonNull
  public final MaterialCardView setupStep2Card;

  @NonNull
  public final TextView setupStep2Instruction;

  @NonNull
  public final CheckedTextView showVoiceKeyOption;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores views that a subclass has already looked up and cast; the binding component, root
   * and local field count go to ViewDataBinding first, so the base is set up before any field
   * exists.
   */
  public ActivityImePromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, EetNativeAdView adView, LinearLayout keyboardHeightOption,
      Spinner keyboardHeightSpinner, TextView keyboardHeightTitle,
      LinearLayout keyboardThemeOption, Spinner keyboardThemeSpinner,
      TextView keyboardThemeTitle, MaterialButton setupComplete, MaterialButton setupMoreSettings,
      MaterialCardView setupOptionsCard, TextView setupOptionsTitle, MaterialButton setupStep1,
      MaterialCardView setupStep1Card, TextView setupStep1Instruction, MaterialButton setupStep2,
      MaterialCardView setupStep2Card, TextView setupStep2Instruction,
      CheckedTextView showVoiceKeyOption, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.adView = adView;
    this.keyboardHeightOption = keyboardHeightOption;
    this.keyboardHeightSpinner = keyboardHeightSpinner;
    this.keyboardHeightTitle = keyboardHeightTitle;
    this.keyboardThemeOption = keyboardThemeOption;
    this.keyboardThemeSpinner = keyboardThemeSpinner;
    this.keyboardThemeTitle = keyboardThemeTitle;
    this.setupComplete = setupComplete;
    this.setupMoreSettings = setupMoreSettings;
    this.setupOptionsCard = setupOptionsCard;
    this.setupOptionsTitle = setupOptionsTitle;
    this.setupStep1 = setupStep1;
    this.setupStep1Card = setupStep1Card;
    this.setupStep1Instruction = setupStep1Instruction;
    this.setupStep2 = setupStep2;
    this.setupStep2Card = setupStep2Card;
    this.setupStep2Instruction = setupStep2Instruction;
    this.showVoiceKeyOption = showVoiceKeyOption;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent: it goes through the two-argument overload with a null component,
   * which ends in inflateInternal with a null root and attachToRoot false, so no parent layout
   * params are applied to the root view.
   */
  @NonNull
  public static ActivityImePromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Touching DataBindingUtil makes sure it is initialized, with its mapper.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params. Passing null on as the component selects the default binding component.
   */
  @NonNull
  public static ActivityImePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touching DataBindingUtil makes sure it is initialized, with its mapper.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate path ends here or in the next overload, each passing the fixed layout id, so the
   * returned binding always matches activity_ime_promo.
   */
  @NonNull
  @Deprecated
  public static ActivityImePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_ime_promo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_ime_promo, null, false, component);
  }

  /**
   * For a view already inflated from activity_ime_promo; the cast in the two-argument overload
   * assumes the view's tree came from that layout.
   */
  public static ActivityImePromoBinding bind(@NonNull View view) {
    // Touching DataBindingUtil makes sure it is initialized, with its mapper.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityImePromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImePromoBinding)bind(component, view, R.layout.activity_ime_promo);
  }
}
