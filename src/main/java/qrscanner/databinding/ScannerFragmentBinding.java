/*
 * Abstract binding for the scanner screen. It exposes the scanner view, the camera permission card
 * and its button, and a native ad view with its card container. The constructor takes the views in
 * the order ad view, ad container, scanner, button, permission card, which differs from the field
 * declaration order, and it registers no observed fields.
 */
package qrscanner.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ralvolia.core.ads.view.EetNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import easy.launcher.qrscanner.view.ScannerView;

public abstract class ScannerFragmentBinding extends androidx.databinding.ViewDataBinding {
	public final ScannerView barcodeScanner;
	public final MaterialButton permissionButton;
	public final MaterialCardView permissionCard;
	public final EetNativeAdView adView;
	public final MaterialCardView adContainer;
	
	public static final int sIncludeIndex = 0;
	
	public ScannerFragmentBinding(DataBindingComponent bindingComponent, View view, EetNativeAdView eetNativeAdView, MaterialCardView materialCardView, ScannerView scannerView, MaterialButton materialButton, MaterialCardView materialCardView2) {
		super(bindingComponent, view, 0);
		this.adView = eetNativeAdView;
		this.adContainer = materialCardView;
		this.barcodeScanner = scannerView;
		this.permissionButton = materialButton;
		this.permissionCard = materialCardView2;
	}
}
