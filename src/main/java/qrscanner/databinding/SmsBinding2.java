/*
 * Declares the view holder for the SMS form, with a phone input and a message input kept in final
 * fields, and inflates it from LayoutIds.qr_create_sms.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SmsBinding2 extends ViewDataBinding {
    public static final int zeroIndex = 0;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout phoneInput;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout messageInput;

    public SmsBinding2(DataBindingComponent _bindingComponent, View _root, easy.launcher.qrscanner.view.ContentInputLayout phoneInput,
        easy.launcher.qrscanner.view.ContentInputLayout messageInput) {
        // The 0 means the binding tracks no observable fields.
        super(_bindingComponent, _root, 0);

        this.phoneInput = phoneInput;
        this.messageInput = messageInput;
    }

    @NonNull
    public static SmsBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the returned root.
        return ViewDataBinding.<SmsBinding2>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_sms, null, false, null);
    }
}
