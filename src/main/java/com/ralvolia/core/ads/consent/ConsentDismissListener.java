package com.ralvolia.core.ads.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import timber.log.Timber;

/**
 * Fires when the UMP form is dismissed. Logs a dismiss error if there is one, then
 * initializes the Mobile Ads SDK if the stored consent information allows requesting ads.
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final Activity activity;

    public ConsentDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A dismiss error is only logged and does not stop the flow. The SDK is still initialized
        // below if the stored consent allows it.
        if (formError != null) {
            Timber.Forest.w(formError.getErrorCode() + ": " + formError.getMessage());
        }
        // The consent information may still be unset, so a null check comes before
        // canRequestAds(). In either case the Mobile Ads SDK is not initialized.
        ConsentInformation info = UserConsentManager.INSTANCE.getConsentInformation();
        if (info == null || !info.canRequestAds()) {
            return;
        }
        UserConsentManager.INSTANCE.initializeMobileAdsSdk(activity);
    }
}
