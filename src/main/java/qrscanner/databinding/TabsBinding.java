/*
 * Abstract binding for the recents screen that holds a ComposeView, an included TextItemBinding
 * and a TabLayout. The inflate helper builds it through inflateInternal with the
 * qr_fragment_scanner_recents layout.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends androidx.databinding.ViewDataBinding {
	public final ComposeView composeView;
	public final TextItemBinding textBinding;
	public final TabLayout tabLayout;
	
	public static final int sIncludeIndex = 0;
	
	public TabsBinding(DataBindingComponent bindingComponent, View view, ComposeView composeView, TextItemBinding one, TabLayout two) {
		// One observed field: slot 0 is the included TextItemBinding, which
		// TabsBindingImpl.onFieldChange handles as localFieldId 0.
		super(bindingComponent, view, 1);
		this.composeView = composeView;
		this.textBinding = one;
		this.tabLayout = two;
	}

	public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return androidx.databinding.ViewDataBinding.<TabsBinding>inflateInternal(inflater, app.resources14.LayoutIds.qr_fragment_scanner_recents, root, attachToRoot, null);
	}
}
