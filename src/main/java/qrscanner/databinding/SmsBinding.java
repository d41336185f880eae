/*
 * Abstract binding for an SMS form with phone and message ContentTextLayouts and no observed
 * fields.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.qrscanner.view.ContentTextLayout;

public abstract class SmsBinding extends androidx.databinding.ViewDataBinding {
	public final ContentTextLayout messageText;
	public final ContentTextLayout phoneText;
	
	public SmsBinding(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout, ContentTextLayout contentTextLayout2) {
		super(bindingComponent, view, 0);
		// The first argument becomes phoneText and the second becomes messageText, the reverse of
		// the field declaration order.
		this.phoneText = contentTextLayout;
		this.messageText = contentTextLayout2;
	}
}
