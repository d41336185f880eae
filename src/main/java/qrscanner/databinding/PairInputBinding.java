/*
 * Declares a view holder with two input layouts, firstInput and secondInput, set once in the
 * constructor; inflate builds it from LayoutIds.qr_create_wifi.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PairInputBinding extends ViewDataBinding {
    public static final int zeroIndex = 0;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout firstInput;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout secondInput;

    public PairInputBinding(DataBindingComponent _bindingComponent, View _root, easy.launcher.qrscanner.view.ContentInputLayout firstInput,
        easy.launcher.qrscanner.view.ContentInputLayout secondInput) {
        // The 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);

        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @NonNull
    public static PairInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root itself.
        return ViewDataBinding.<PairInputBinding>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_wifi, null, false, null);
    }
}
