package com.ucweb.union.ads.adapter;

import com.jirbo.adcolony.AdColonyVideoAd;

/**
 * Forwards the start and end of an AdColony video as shown and closed to the adapter's callback.
 */
final class AdColonyAdListener implements AdColonyVideoAd.Listener {
    private AdColonyAdapter adapter;

    AdColonyAdListener(AdColonyAdapter adColonyAdapter) {
        this.adapter = adColonyAdapter;
    }

    @Override // com.jirbo.adcolony.AdColonyVideoAd.Listener
    public final void onStarted() {
        // callback is read from the adapter at each event, so it is whatever the adapter holds
        // when the video starts or ends.
        this.adapter.callback.onAdShown(this.adapter);
    }

    @Override // com.jirbo.adcolony.AdColonyVideoAd.Listener
    public final void onFinished() {
        this.adapter.callback.onAdClosed(this.adapter);
    }
}
