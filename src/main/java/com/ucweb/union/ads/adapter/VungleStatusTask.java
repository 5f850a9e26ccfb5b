package com.ucweb.union.ads.adapter;

import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.vungle.publisher.VunglePub;

/**
 * Checks once, after the delay, whether Vungle has an ad to play and reports the load result.
 */
final class VungleStatusTask implements Runnable {
    private VungleAdapter adapter;
    private VunglePub vunglePub;
    private InterstitialAdCallback callback;

    VungleStatusTask(VungleAdapter vungleAdapter, VunglePub vunglePub, InterstitialAdCallback callback) {
        this.adapter = vungleAdapter;
        this.vunglePub = vunglePub;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any state that is not playable is reported as NO_FILL. The task does not run again, so
        // an ad that becomes playable later goes unreported.
        if (this.vunglePub.isAdPlayable()) {
            this.callback.onAdLoaded(this.adapter);
        } else {
            this.callback.onAdError(this.adapter, AdResult.NO_FILL);
        }
    }
}
