package com.google.android.gms.ads;

import android.content.Context;

/**
 * STAND-IN for the Google Mobile Ads SDK (not served by any registry): an interstitial. Showing a
 * loaded one opens and closes it at once; nothing is drawn.
 */
public class InterstitialAd {
    private String adUnitId = "";
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = AdRequest.load(adUnitId, listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Fires even unloaded; the SDK ignores show before load.
     */
    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
