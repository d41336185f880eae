package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import easy.launcher.qrscanner.view.ContentTextLayout;

/**
 * Declares a view holder with two ContentTextLayout fields, ssidText and passText, set once in the
 * constructor; no inflate method is declared.
 */
public abstract class WifiBaseBinding extends ViewDataBinding {
    @NonNull
    public final ContentTextLayout ssidText;
    @NonNull
    public final ContentTextLayout passText;

    public WifiBaseBinding(DataBindingComponent _bindingComponent, View _root, ContentTextLayout ssidText,
        ContentTextLayout passText) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);

        this.ssidText = ssidText;
        this.passText = passText;
    }
}
