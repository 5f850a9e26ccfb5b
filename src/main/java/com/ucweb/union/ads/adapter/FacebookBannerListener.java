/*
 * Forwards Facebook banner events to the mediation banner callback and hands errors to the
 * adapter's reportError for AdResult mapping.
 */
package com.ucweb.union.ads.adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.ucweb.union.ads.mediation.base.BannerAdCallback;

final class FacebookBannerListener implements AdListener {
    private FacebookAdapter adapter;
    private BannerAdCallback callback;

    FacebookBannerListener(FacebookAdapter facebookAdapter, BannerAdCallback callback) {
        this.adapter = facebookAdapter;
        this.callback = callback;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        this.callback.onAdClicked(this.adapter);
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // No separate impression event is forwarded for banners, so shown is reported right after
        // loaded, in the same call.
        this.callback.onAdLoaded(this.adapter);
        this.callback.onAdShown(this.adapter);
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        // The adapter adds itself as the source and maps the SDK code to an AdResult.
        this.adapter.reportError(this.callback, adError);
    }
}
