/*
 * Declares the view holder for the plain text form, a single textInput layout, built by inflate
 * from LayoutIds.qr_create_text.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public static final int zeroIndex = 0;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout textInput;

    public TextBinding(DataBindingComponent _bindingComponent, View _root, easy.launcher.qrscanner.view.ContentInputLayout textInput) {
        // No observable fields, so 0 is passed.
        super(_bindingComponent, _root, 0);

        this.textInput = textInput;
    }

    @NonNull
    public static TextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Returns a detached root; the caller attaches it.
        return ViewDataBinding.<TextBinding>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_text, null, false, null);
    }
}
