/*
 * Abstract binding for a layout whose one held view is a ComposeView. The inflate helper builds it
 * through the data binding library's inflateInternal, using the qr_fragment_scanner_create layout
 * and no binding component.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public abstract class ComposeViewBinding extends androidx.databinding.ViewDataBinding {
	public final ComposeView composeView;
	
	public static final int sIncludeIndex = 0;
	
	public ComposeViewBinding(DataBindingComponent bindingComponent, View view, ComposeView composeView) {
		// The 0 is the count of observed local fields, so no change listeners are registered for
		// this binding.
		super(bindingComponent, view, 0);
		this.composeView = composeView;
	}

	public static ComposeViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return androidx.databinding.ViewDataBinding.<ComposeViewBinding>inflateInternal(inflater, app.resources14.LayoutIds.qr_fragment_scanner_create, root, attachToRoot, null);
	}
}
