/*
 * Abstract binding that exposes one ContentTextLayout as phoneText and registers no observed
 * fields with the superclass.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.qrscanner.view.ContentTextLayout;

public abstract class PhoneBinding extends androidx.databinding.ViewDataBinding {
	public final ContentTextLayout phoneText;
	
	public PhoneBinding(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout) {
		super(bindingComponent, view, 0);
		this.phoneText = contentTextLayout;
	}
}
