/*
 * Forwards Union banner events to the banner callback and asks the handle to display the banner as
 * soon as it loads.
 */
package com.ucweb.union.ads.adapter;

import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.mediation.base.BannerAdCallback;
import com.ucweb.union.ads.union.UnionAdHandle;
import com.ucweb.union.ads.union.UnionAdListener;

final class UnionBannerListener implements UnionAdListener {
    private UnionAdapter adapter;
    private BannerAdCallback callback;

    UnionBannerListener(UnionAdapter unionAdapter, BannerAdCallback callback) {
        this.adapter = unionAdapter;
        this.callback = callback;
    }

    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdShown() {
        this.callback.onAdShown(this.adapter);
    }

    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdError(AdResult adResult) {
        // Errors pass through postError, so they reach the callback on the main thread.
        UnionAdapter.postError(this.adapter, this.callback, adResult);
    }

    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdLoaded(UnionAdHandle unionAdHandle) {
        // The callback hears loaded before show is requested on the handle; banners need no
        // separate show call from the mediation side.
        this.callback.onAdLoaded(this.adapter);
        unionAdHandle.show();
    }

    /**
     * Closing is not forwarded for banners.
     */
    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdClosed() {
    }

    @Override // com.ucweb.union.ads.union.UnionAdListener
    public final void onAdClicked() {
        this.callback.onAdClicked(this.adapter);
    }
}
