/*
 * Runs one ad load attempt for a SearchAdsCache, reading and writing the loader state that the
 * cache owns. If a loader is already pending, the attempt is skipped unless that loader has been
 * pending for more than 10 seconds; in that case it is destroyed and cleared, and replenishAds is
 * called on the cache. Otherwise, if an ad source is present, it builds a NativeAdLoaderImpl wired
 * to the cache's ready and failure callbacks, records the start time and begins loading.
 */
package com.ralvolia.feature.search2.ads.cache;

import android.app.Application;

import com.ralvolia.core.ads.nativead.NativeAdLoaderImpl;
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource;

import timber.log.Timber;

public final class LoadAdTask implements Runnable {
    public final /* synthetic */ SearchAdsCache cache;

    public /* synthetic */ LoadAdTask(SearchAdsCache cacheVar) {
        this.cache = cacheVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchAdsCache cacheVar = this.cache;
        if (cacheVar.pendingLoader != null) {
            Timber.Forest.d("loadAd: adLoader already exists", new Object[0]);
            // lastRetryTimeMs is set when a load starts. A loader started at t=0 is therefore
            // abandoned by a run at t=10001 ms but left alone by a run at t=10000 ms.
            if (System.currentTimeMillis() - cacheVar.lastRetryTimeMs > 10000) {
                Timber.Forest.d("loadAd: abandoning adLoader", new Object[0]);
                NativeAdLoaderImpl pendingLoader = cacheVar.pendingLoader;
                if (pendingLoader != null) {
                    pendingLoader.destroy();
                }
                // Cleared before replenishAds so the cache no longer holds the destroyed loader as
                // pending.
                cacheVar.pendingLoader = null;
                cacheVar.replenishAds();
                return;
            }
            return;
        }
        AppLovinNativeAdSource appLovinNativeAdSource = cacheVar.adSource;
        if (appLovinNativeAdSource == null) {
            Timber.Forest.d("loadAd: adSource is null", new Object[0]);
            return;
        }
        OnReadyReference adLoadCallback = new OnReadyReference(cacheVar);
        OnFailedReference adLoadCallback2 = new OnFailedReference(cacheVar);
        Application application = cacheVar.application;
        NativeAdLoaderImpl nativeAdLoaderImpl = new NativeAdLoaderImpl(application, appLovinNativeAdSource, adLoadCallback, adLoadCallback2);
        Timber.Forest.d("loadAd: " + nativeAdLoaderImpl, new Object[0]);
        // Recorded before loadAd so the 10-second staleness check measures from the start of this
        // attempt.
        cacheVar.lastRetryTimeMs = System.currentTimeMillis();
        nativeAdLoaderImpl.loadAd(cacheVar.adContext);
        // Stored only after loadAd returns, so a loadAd that throws leaves no pending loader
        // recorded.
        cacheVar.pendingLoader = nativeAdLoaderImpl;
    }
}
