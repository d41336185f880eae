/*
 * Concrete scanner-screen binding that maps its own views and sets one text, the camera permission
 * message. The public constructor maps eight view slots using viewIds. The private one casts them,
 * passes five to ScannerFragmentBinding, tags the root and calls invalidateAll, whose bit 0 makes
 * executeBindings write the message.
 */
package qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources14.StringResources;
import app.resources14.ViewIds;

import com.ralvolia.core.ads.view.EetNativeAdView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import easy.launcher.qrscanner.view.ScannerView;

public final class ScannerFragmentBindingImpl extends ScannerFragmentBinding {
	
	/**
	 * Holds indices 2 to 7. The private constructor casts index 0 to the root LinearLayout and
	 * index 1 to the message TextView.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	static {
		viewIds.put(ViewIds.ad_view_container, 2);
		viewIds.put(ViewIds.ad_view, 3);
		viewIds.put(ViewIds.scanner_container, 4);
		viewIds.put(ViewIds.barcode_scanner, 5);
		viewIds.put(ViewIds.permission_card, 6);
		viewIds.put(ViewIds.permission_button, 7);
	}
	
	/**
	 * Starts with every bit set, so a binding is pending even before the constructor's
	 * invalidateAll narrows the flags to 1.
	 */
	public long dirtyFlags = -1L;
	public final TextView messageText;
	
	public ScannerFragmentBindingImpl(View view) {
		this(view, mapBindings(null, view, 8, null, viewIds));
	}
	
	// the views are mapped once and then handed to the superclass
	private ScannerFragmentBindingImpl(View view, Object[] bindings) {
		super(null, view, (EetNativeAdView) bindings[3], (MaterialCardView) bindings[2], (ScannerView) bindings[5], (MaterialButton) bindings[7], (MaterialCardView) bindings[6]);
		((LinearLayout) bindings[0]).setTag(null);
		this.messageText = (TextView) bindings[1];
		this.messageText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			// Copies and clears the flags under the lock, so a change that arrives during the text
			// update is kept for the next pass. For example, flags of 1 give 1 & 0x1 = 1, so the
			// message is written.
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		if ((flags & 0x1L) != 0) {
			// app name followed by the camera access request text
			TextViewBindingAdapter.setText(this.messageText, this.messageText.getResources().getString(StringResources.app_name) + ' ' + this.messageText.getResources().getString(StringResources.scanner_dialog_request_camera_access_suffix));
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}
	
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object obj) {
		return true;
	}
}
