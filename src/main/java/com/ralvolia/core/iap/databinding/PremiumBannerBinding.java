/*
 * Holds typed references to the four views of the premium_banner layout and offers static
 * factories that either inflate that layout or wrap an existing view, each returning an instance
 * of this type from the data-binding library. The overloads without a component pass null and
 * delegate to the component-taking overloads, which are the only ones calling ViewDataBinding. The
 * concrete subclass finds the views and hands them in through the constructor.
 */
package com.ralvolia.core.iap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvolia.core.iap.R;

public abstract class PremiumBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle1;

    @NonNull
    public final TextView subtitle2;

    @NonNull
    public final TextView title;

    /**
     * The fields are final and assigned once here from views the subclass has already located, so
     * each reference stays fixed for the binding's lifetime.
     */
    public PremiumBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView icon, TextView subtitle1, TextView subtitle2, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.title = title;
    }

    @Deprecated
    @NonNull
    public static PremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component
    ) {
        // With attachToRoot false, root only supplies layout parameters and the inflated root view
        // is not added to it.
        return ((PremiumBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.premium_banner, root, attachToRoot, component));
    }

    @NonNull
    public static PremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (Object) null);
    }

    @NonNull
    public static PremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    @NonNull
    public static PremiumBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root has no parent and the
        // caller must add it to a hierarchy.
        return ((PremiumBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.premium_banner, (ViewGroup) (null), false, component));
    }

    @Deprecated
    public static PremiumBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return ((PremiumBannerBinding) ViewDataBinding.bind(component, view, R.layout.premium_banner));
    }

    public static PremiumBannerBinding bind(@NonNull View view) {
        return bind(view, (Object) null);
    }
}
