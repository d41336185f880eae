/*
 * Declares typed access to the six named views of the premium_bottom_sheet_dialog layout together
 * with two bindable values, a hero Integer and a headline String, plus static factories that
 * inflate the layout or wrap an existing view. Getters read the protected mHero and mHeadline
 * fields directly, while the abstract setters are left to the concrete subclass, which stores the
 * value, flags it dirty and schedules a rebind that pushes it into heroImage and headlineText. The
 * overloads without a component pass null to the overloads that call ViewDataBinding.
 */
package com.ralvolia.core.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvolia.core.iap.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class PremiumBottomSheetDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout detailsList;

    @NonNull
    public final TextView disclaimer;

    @NonNull
    public final TextView headlineText;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final LinearLayout priceList;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Set through setHero; a null stays null here, and only the binding step turns it into 0.
     */
    @Nullable
    protected Integer mHero;

    @Nullable
    protected String mHeadline;


    public PremiumBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout detailsList, TextView disclaimer, TextView headlineText, ImageView heroImage, LinearLayout priceList, MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsList = detailsList;
        this.disclaimer = disclaimer;
        this.headlineText = headlineText;
        this.heroImage = heroImage;
        this.priceList = priceList;
        this.toolbar = toolbar;
    }

    @Deprecated
    @NonNull
    public static PremiumBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object component
    ) {
        // The cast assumes the inflated layout resolves to a subclass of this type; any other
        // binding class would fail here with ClassCastException.
        return ((PremiumBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.premium_bottom_sheet_dialog, root, attachToRoot, component));
    }

    @NonNull
    public static PremiumBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (Object) null);
    }

    @NonNull
    public static PremiumBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    @NonNull
    public static PremiumBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((PremiumBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.premium_bottom_sheet_dialog, (ViewGroup) (null), false, component));
    }

    @Deprecated
    public static PremiumBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return ((PremiumBottomSheetDialogBinding) ViewDataBinding.bind(component, view, R.layout.premium_bottom_sheet_dialog));
    }

    public static PremiumBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, (Object) null);
    }

    @Nullable
    public Integer getHero() {
        return mHero;
    }

    /**
     * An implementation must also record the change and request a rebind; storing mHero alone
     * would leave heroImage showing the old image.
     */
    public abstract void setHero(@Nullable Integer paramInteger);

    @Nullable
    public String getHeadline() {
        return mHeadline;
    }

    public abstract void setHeadline(@Nullable String paramString);
}
