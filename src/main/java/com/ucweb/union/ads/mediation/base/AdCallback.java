package com.ucweb.union.ads.mediation.base;

import com.ucweb.union.ads.AdResult;

/**
 * What an adapter reports of its ad; each call is given the adapter that reports.
 */
public interface AdCallback {
    void onAdLoaded(Object adapter);

    void onAdShown(Object adapter);

    void onAdClicked(Object adapter);

    void onAdClosed(Object adapter);

    /**
     * result says why the load or show failed. BannerView passes a null adapter when it found
     * none.
     */
    void onAdError(Object adapter, AdResult result);
}
