package com.ucweb.union.ads;

/**
 * The listener of an ad view; each call names the ad.
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    /**
     * Named onAdShowed, unlike the onAdShown of the interstitial callbacks.
     */
    void onAdShowed(Ad ad);

    void onAdClicked(Ad ad);

    void onAdClosed(Ad ad);

    void onAdError(Ad ad, AdError error);
}
