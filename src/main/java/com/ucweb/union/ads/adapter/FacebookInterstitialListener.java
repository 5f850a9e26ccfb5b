/*
 * Forwards Facebook interstitial events one to one to the interstitial callback: load, click,
 * display and dismissal. Errors go through the adapter's reportError.
 */
package com.ucweb.union.ads.adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;

final class FacebookInterstitialListener implements InterstitialAdListener {
    private FacebookAdapter adapter;
    private InterstitialAdCallback callback;

    FacebookInterstitialListener(FacebookAdapter facebookAdapter, InterstitialAdCallback callback) {
        this.adapter = facebookAdapter;
        this.callback = callback;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        this.callback.onAdClicked(this.adapter);
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // This only marks readiness; FacebookAdapter.show must still be called to display the ad.
        this.callback.onAdLoaded(this.adapter);
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {
        this.adapter.reportError(this.callback, adError);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDismissed(Ad ad) {
        // Dismissal by the user is reported as onAdClosed.
        this.callback.onAdClosed(this.adapter);
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public final void onInterstitialDisplayed(Ad ad) {
        // The only source of onAdShown for Facebook interstitials, since FacebookAdapter.show does
        // not send it.
        this.callback.onAdShown(this.adapter);
    }
}
