package com.facebook.ads;

/**
 * STAND-IN for the Facebook Audience Network SDK (not served by any registry): an ad's listener.
 */
public interface AdListener {
    void onAdClicked(Ad ad);

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
