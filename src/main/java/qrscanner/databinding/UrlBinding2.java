/*
 * Declares the view holder for the URL form, a single urlInput layout, built by inflate from
 * LayoutIds.qr_create_url.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UrlBinding2 extends ViewDataBinding {
    public static final int zeroIndex = 0;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout urlInput;

    public UrlBinding2(DataBindingComponent _bindingComponent, View _root, easy.launcher.qrscanner.view.ContentInputLayout urlInput) {
        // A count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);

        this.urlInput = urlInput;
    }

    @NonNull
    public static UrlBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment; the caller places the root.
        return ViewDataBinding.<UrlBinding2>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_url, null, false, null);
    }
}
