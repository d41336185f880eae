/*
 * Declares the view holder for the create screen: a create button, a premium banner view, a
 * FrameLayout container and a toolbar, each set once in the constructor. No inflate method is
 * declared here.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class QrCreateBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton createButton;
    @NonNull
    public final com.ralvolia.core.iap.ui.PremiumBannerView premiumBannerView;
    @NonNull
    public final android.widget.FrameLayout qrScannerContainer;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public QrCreateBinding(DataBindingComponent _bindingComponent, View _root, com.google.android.material.button.MaterialButton createButton,
        com.ralvolia.core.iap.ui.PremiumBannerView premiumBannerView, android.widget.FrameLayout qrScannerContainer,
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        // A count of 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);

        this.createButton = createButton;
        this.premiumBannerView = premiumBannerView;
        this.qrScannerContainer = qrScannerContainer;
        this.toolbar = toolbar;
    }
}
