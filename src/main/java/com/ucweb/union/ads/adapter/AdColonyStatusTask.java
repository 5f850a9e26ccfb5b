/*
 * Runs once after the adapter's delay and turns the AdColony zone status into a load outcome:
 * "active" means loaded, and any other status means no fill.
 */
package com.ucweb.union.ads.adapter;

import com.jirbo.adcolony.AdColony;
import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;

final class AdColonyStatusTask implements Runnable {
    private AdColonyAdapter adapter;
    private InterstitialAdCallback callback;

    AdColonyStatusTask(AdColonyAdapter adColonyAdapter, InterstitialAdCallback callback) {
        this.adapter = adColonyAdapter;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The zone checked is the adapter's placement_id, and the comparison with "active" is
        // exact and case-sensitive.
        if (AdColony.statusForZone(this.adapter.adConfig.getString("placement_id")).equals("active")) {
            this.callback.onAdLoaded(this.adapter);
        } else {
            this.callback.onAdError(this.adapter, AdResult.NO_FILL);
        }
    }
}
