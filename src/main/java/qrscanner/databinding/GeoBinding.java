/*
 * Abstract binding for a location form with no observed fields. It holds latitude and longitude
 * ContentTextLayouts, taken from the first and second constructor arguments.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.qrscanner.view.ContentTextLayout;

public abstract class GeoBinding extends androidx.databinding.ViewDataBinding {
	public final ContentTextLayout latText;
	public final ContentTextLayout lonText;
	
	public GeoBinding(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout, ContentTextLayout contentTextLayout2) {
		super(bindingComponent, view, 0);
		this.latText = contentTextLayout;
		this.lonText = contentTextLayout2;
	}
}
