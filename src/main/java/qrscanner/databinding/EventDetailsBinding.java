/*
 * Abstract binding for event details with start, end, organizer, location and summary
 * ContentTextLayouts. They are assigned by position from the five constructor arguments, and
 * passing 0 to the superclass means no observable fields are tracked.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.qrscanner.view.ContentTextLayout;

public abstract class EventDetailsBinding extends androidx.databinding.ViewDataBinding {
	public final ContentTextLayout startDtText;
	public final ContentTextLayout endDtText;
	public final ContentTextLayout organizerText;
	public final ContentTextLayout locationText;
	public final ContentTextLayout summaryText;
	
	public EventDetailsBinding(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout, ContentTextLayout contentTextLayout2, ContentTextLayout contentTextLayout3, ContentTextLayout contentTextLayout4, ContentTextLayout contentTextLayout5) {
		super(bindingComponent, view, 0);
		// The first argument becomes the start layout, so callers must keep the start, end,
		// organizer, location, summary order.
		this.startDtText = contentTextLayout;
		this.endDtText = contentTextLayout2;
		this.organizerText = contentTextLayout3;
		this.locationText = contentTextLayout4;
		this.summaryText = contentTextLayout5;
	}
}
