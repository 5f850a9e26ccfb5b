package com.ucweb.union.ads;

/**
 * The listener of an ad view; each call names the ad.
 */
public interface c {
    void onAdLoaded(q ad);

    void onAdShowed(q ad);

    void onAdClicked(q ad);

    void onAdClosed(q ad);

    void onAdError(q ad, a_2 error);
}
