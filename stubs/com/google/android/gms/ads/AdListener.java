package com.google.android.gms.ads;

/**
 * STAND-IN for the Google Mobile Ads SDK (not served by any registry): its ad listener.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
