// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdView), which no registry serves here: only the
// members this app calls. Nothing is requested from any server; loads end in "no fill". Written in Java, as the SDK is,
// so that Kotlin callers may use both its setters (setOnPaidEventListener(...)) and property syntax.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner view that shows nothing: every load ends in "no fill". */
public class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdSize size;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return size;
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null));
        }
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {}
}
