package com.ucweb.union.ads.adapter;

import com.google.android.gms.ads.AdListener;
import com.ucweb.union.ads.mediation.base.BannerAdCallback;

/**
 * Forwards AdMob banner events to the mediation banner callback.
 */
final class AdMobBannerListener extends AdListener {
    private AdMobAdapter adapter;
    private BannerAdCallback callback;

    AdMobBannerListener(AdMobAdapter adMobAdapter, BannerAdCallback callback) {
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
    public final void onAdLoaded() {
        this.callback.onAdLoaded(this.adapter);
        this.callback.onAdShown(this.adapter);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        this.callback.onAdClicked(this.adapter);
    }
}
