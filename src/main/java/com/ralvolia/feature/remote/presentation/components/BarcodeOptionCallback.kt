package com.ralvolia.feature.remote.presentation.components

import android.view.View
import com.ralvolia.core.iap.ui.onShowPremiumBottomSheetDialog
import easy.launcher.qrscanner.ScannerCreateActivity
import easy.launcher.qrscanner.fragment.main.BarcodeTypeOption
import easy.launcher.qrscanner.fragment.main.ScannerCreateFragment
import navigation.ActivityLauncher
import app.di.LambdaDispatcher
import premium.R as PremiumR

/**
 * MultiActionCallback's kind 11, a barcode type option's click on the scanner's create page,
 * moved here so the callback of the launcher's tour reaches no scanner screen.
 */
class BarcodeOptionCallback(
	val `value`: Any?,
	val `$id`: Int,
	val `target`: Any?,
	val `extra`: Any?,
) : Function0<Any?> {

	/**
	 * Each branch casts the slots to the types its id expects, so a wrong payload fails with
	 * ClassCastException only when invoked. Every branch returns Unit except 12.
	 */
	public override fun invoke(): Any? {
		when (`$id`) {
			// Locked options show the premium sheet anchored to target instead of starting the
			// creator.
			11 -> if ((extra as BarcodeTypeOption).isUnlocked) ActivityLauncher.launch(
			        ScannerCreateActivity::class, (value as ScannerCreateFragment).requireActivity(),
			    LambdaDispatcher((extra as BarcodeTypeOption), 26)) else
			    (value as ScannerCreateFragment).onShowPremiumBottomSheetDialog(
			        (target as View), "create_social", PremiumR.drawable.hero_premium_social,
			        (value as ScannerCreateFragment).getString(PremiumR.string.premium_headline_social))
		}
		return Unit
	}
}
