package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import easy.launcher.qrscanner.view.ContentTextLayout;

public abstract class TextContentBinding extends androidx.databinding.ViewDataBinding {
	public final ContentTextLayout textContent;
	
	/**
	 * Passes zero observed fields; the text layout is filled by the caller.
	 */
	public TextContentBinding(DataBindingComponent bindingComponent, View view, ContentTextLayout contentTextLayout) {
		super(bindingComponent, view, 0);
		this.textContent = contentTextLayout;
	}
}
