/*
 * Declares the view holder for the geo form: a ContentButtonLayout in chooseOnMap and latitude and
 * longitude input layouts, each set once in the constructor. inflate builds it from
 * LayoutIds.qr_create_geo without a parent.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LocationBinding extends ViewDataBinding {
    public static final int zeroIndex = 0;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentButtonLayout chooseOnMap;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout latInput;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout lonInput;

    public LocationBinding(DataBindingComponent _bindingComponent, View _root, easy.launcher.qrscanner.view.ContentButtonLayout chooseOnMap,
        easy.launcher.qrscanner.view.ContentInputLayout latInput, easy.launcher.qrscanner.view.ContentInputLayout lonInput) {
        // The 0 means the binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);

        this.chooseOnMap = chooseOnMap;
        this.latInput = latInput;
        this.lonInput = lonInput;
    }

    @NonNull
    public static LocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The last two arguments give no attachment and no binding component; the caller places
        // the returned root.
        return ViewDataBinding.<LocationBinding>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_geo, null, false, null);
    }
}
