/*
 * Declares the view holder for the email form: recipient, subject and body input layouts kept in
 * final fields set once by the constructor. inflate builds it from LayoutIds.qr_create_email,
 * returning whatever subclass the data binding library creates for that layout.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EmailBinding2 extends ViewDataBinding {
    public static final int zeroIndex = 0;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout recipientInput;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout subjectInput;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout bodyInput;

    public EmailBinding2(DataBindingComponent _bindingComponent, View _root, easy.launcher.qrscanner.view.ContentInputLayout recipientInput,
        easy.launcher.qrscanner.view.ContentInputLayout subjectInput, easy.launcher.qrscanner.view.ContentInputLayout bodyInput) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);

        this.recipientInput = recipientInput;
        this.subjectInput = subjectInput;
        this.bodyInput = bodyInput;
    }

    @NonNull
    public static EmailBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and no binding component, so the caller decides where
        // the root goes.
        return ViewDataBinding.<EmailBinding2>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_email, null, false, null);
    }
}
