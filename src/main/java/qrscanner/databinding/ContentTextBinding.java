/*
 * Abstract binding that holds one ContentTextLayout as contentText and passes a zero count of
 * observed fields to the superclass.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.qrscanner.view.ContentTextLayout;

public abstract class ContentTextBinding extends androidx.databinding.ViewDataBinding {
	public final ContentTextLayout contentText;
	
	public ContentTextBinding(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout) {
		super(bindingComponent, view, 0);
		this.contentText = contentTextLayout;
	}
}
