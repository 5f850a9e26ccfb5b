/*
 * Network adapter contract for interstitials: loadInterstitial reports through the callback, and
 * show presents the loaded ad.
 */
package com.ucweb.union.ads.mediation.base;

import android.content.Context;
import android.view.ViewGroup;

import com.ucweb.union.ads.mediation.config.model.AdConfig;
import com.ucweb.union.base.bundle.ConfigBundle;

public interface InterstitialAdapter {
    void show();

    void loadInterstitial(InterstitialAdCallback callback, Context context, AdConfig adConfig, ConfigBundle options);

    /**
     * Mediation compares this name with the config's "network" value to pick the adapter.
     */
    String getNetworkName();

    ViewGroup getBannerView();
}
