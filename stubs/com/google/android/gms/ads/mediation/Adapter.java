// Stand-in for the Google Mobile Ads SDK's mediation API, which no registry serves here: only the members the app's
// mediation adapter implements or calls. The stand-in SDK loads no adapter and serves no ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.VersionInfo;

import java.util.List;

public abstract class Adapter {
    public abstract VersionInfo getSDKVersionInfo();

    public abstract VersionInfo getVersionInfo();

    public abstract void initialize(
            Context context, InitializationCompleteCallback callback, List<MediationConfiguration> mediationConfigurations);

    /** An adapter without banners fails the load. */
    public void loadBannerAd(
            MediationBannerAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(new AdError(7, "Banner ads are not supported by this adapter.", "com.google.android.gms.ads"));
    }
}
