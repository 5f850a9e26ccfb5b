package com.ucweb.union.ads.adapter;

import com.google.android.gms.ads.AdListener;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;

/**
 * Forwards AdMob interstitial events to the mediation callback. Shown is reported by
 * AdMobAdapter.show instead.
 */
final class AdMobInterstitialListener extends AdListener {
    private AdMobAdapter adapter;
    private InterstitialAdCallback callback;

    AdMobInterstitialListener(AdMobAdapter adMobAdapter, InterstitialAdCallback callback) {
        this.adapter = adMobAdapter;
        this.callback = callback;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        this.callback.onAdClosed(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(int errorCode) {
        AdMobAdapter.notifyLoadFailed(this.adapter, this.callback, errorCode);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLeftApplication() {
        this.callback.onAdClicked(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        this.callback.onAdLoaded(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
    }
}
