/*
 * Declares the view holder for the phone form, a single phoneInput layout, and inflates it from
 * LayoutIds.qr_create_phone.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneBinding2 extends ViewDataBinding {
    public static final int zeroIndex = 0;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout phoneInput;

    public PhoneBinding2(DataBindingComponent _bindingComponent, View _root, easy.launcher.qrscanner.view.ContentInputLayout phoneInput) {
        // No observable fields, so the count passed is 0.
        super(_bindingComponent, _root, 0);

        this.phoneInput = phoneInput;
    }

    @NonNull
    public static PhoneBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // The returned root is not attached; the caller places it.
        return ViewDataBinding.<PhoneBinding2>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_phone, null, false, null);
    }
}
