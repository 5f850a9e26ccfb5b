/*
 * Network adapter contract for banners: loadBanner reports through the callback, then
 * getBannerView yields the view to embed.
 */
package com.ucweb.union.ads.mediation.base;

import android.content.Context;
import android.view.ViewGroup;

import com.ucweb.union.ads.mediation.config.model.AdConfig;
import com.ucweb.union.base.bundle.ConfigBundle;

public interface BannerAdapter {
    void loadBanner(BannerAdCallback bannerCallback, Context context, AdConfig adConfig, ConfigBundle options);

    String getNetworkName();

    /**
     * BannerView adds this view to itself in onAdLoaded, so it must exist by then.
     */
    ViewGroup getBannerView();
}
