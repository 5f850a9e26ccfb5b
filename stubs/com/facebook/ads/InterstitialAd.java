package com.facebook.ads;

import android.content.Context;

/**
 * STAND-IN for the Facebook Audience Network SDK (not served by any registry): an interstitial.
 * Any placement id but an empty one is filled; showing it displays and dismisses it at once, and
 * nothing is drawn.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = !placementId.isEmpty();
        if (loaded) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Displays and dismisses at once, even unloaded; the SDK shows only loaded ads.
     */
    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
