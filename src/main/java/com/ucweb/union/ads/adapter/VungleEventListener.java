package com.ucweb.union.ads.adapter;

import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.vungle.publisher.EventListener;

/**
 * Forwards the start and end of a Vungle ad as shown and closed to the mediation callback.
 */
final class VungleEventListener implements EventListener {
    private VungleAdapter adapter;
    private InterstitialAdCallback callback;

    VungleEventListener(VungleAdapter vungleAdapter, InterstitialAdCallback callback) {
        this.adapter = vungleAdapter;
        this.callback = callback;
    }

    @Override // com.vungle.publisher.EventListener
    public final void onAdStart() {
        // Only shown and closed pass through here. VungleStatusTask reports the load result
        // instead.
        this.callback.onAdShown(this.adapter);
    }

    @Override // com.vungle.publisher.EventListener
    public final void onAdEnd() {
        // An end counts as closed, however the ad ended.
        this.callback.onAdClosed(this.adapter);
    }
}
