/*
 * Forwards each Union interstitial event one to one to the interstitial callback. Errors go
 * through postError, so they arrive on the main thread.
 */
package com.ucweb.union.ads.adapter;

import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.ucweb.union.ads.union.UnionAdHandle;
import com.ucweb.union.ads.union.UnionAdListener;

final class UnionInterstitialListener implements UnionAdListener {
    private UnionAdapter adapter;
    private InterstitialAdCallback callback;

    UnionInterstitialListener(UnionAdapter unionAdapter, InterstitialAdCallback callback) {
        this.adapter = unionAdapter;
        this.callback = callback;
    }

    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdShown() {
        this.callback.onAdShown(this.adapter);
    }

    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdError(AdResult adResult) {
        // Same main-thread delivery as the banner listener.
        UnionAdapter.postError(this.adapter, this.callback, adResult);
    }

    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdLoaded(UnionAdHandle unionAdHandle) {
        // Unlike the banner listener, this does not show the handle; display waits for
        // UnionAdapter.show, which starts InterstitialActivity.
        this.callback.onAdLoaded(this.adapter);
    }

    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdClosed() {
        // Closing is forwarded here, unlike in UnionBannerListener.
        this.callback.onAdClosed(this.adapter);
    }

    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdClicked() {
        this.callback.onAdClicked(this.adapter);
    }
}
