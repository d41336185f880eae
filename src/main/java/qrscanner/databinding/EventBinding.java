/*
 * Declares the view holder for the calendar event form, with startDt and location typed as
 * ContentDateLayout and endDt, organizer and summary as ContentInputLayout. The constructor sets
 * each final field once, and inflate builds the form from LayoutIds.qr_create_calendar_event.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EventBinding extends ViewDataBinding {
    public static final int zeroIndex = 0;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentDateLayout startDt;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout endDt;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout organizer;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentDateLayout location;
    @NonNull
    public final easy.launcher.qrscanner.view.ContentInputLayout summary;

    /**
     * Parameter types must match the field types, so startDt and location need date layouts while
     * endDt takes an input layout.
     */
    public EventBinding(DataBindingComponent _bindingComponent, View _root, easy.launcher.qrscanner.view.ContentDateLayout startDt,
        easy.launcher.qrscanner.view.ContentInputLayout endDt, easy.launcher.qrscanner.view.ContentInputLayout organizer,
        easy.launcher.qrscanner.view.ContentDateLayout location, easy.launcher.qrscanner.view.ContentInputLayout summary) {
        // A count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);

        this.startDt = startDt;
        this.endDt = endDt;
        this.organizer = organizer;
        this.location = location;
        this.summary = summary;
    }

    @NonNull
    public static EventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Returns a detached root, with no parent and no binding component, for the caller to
        // attach.
        return ViewDataBinding.<EventBinding>inflateInternal(inflater, app.resources14.LayoutIds.qr_create_calendar_event, null, false, null);
    }
}
