/*
 * Abstract binding that exposes one ContentTextLayout as urlText and registers no observed fields
 * with the superclass.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.qrscanner.view.ContentTextLayout;

public abstract class UrlBinding extends androidx.databinding.ViewDataBinding {
	public final ContentTextLayout urlText;
	
	public UrlBinding(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout) {
		super(bindingComponent, view, 0);
		this.urlText = contentTextLayout;
	}
}
