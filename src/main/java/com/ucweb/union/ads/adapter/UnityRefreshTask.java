/*
 * Runs once after the load delay and reports loaded only when Unity Ads can show and accepts the
 * configured placement_id as its zone.
 */
package com.ucweb.union.ads.adapter;

import com.ucweb.union.ads.AdResult;
import com.unity3d.ads.android.UnityAds;

final class UnityRefreshTask implements Runnable {
    private UnityAdapter adapter;

    UnityRefreshTask(UnityAdapter unityAdapter) {
        this.adapter = unityAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Because && short-circuits, setZone is called only when canShow is true; a false from
            // either gives NO_FILL.
            if (UnityAds.canShow() && UnityAds.setZone(this.adapter.adConfig.getString("placement_id"))) {
                this.adapter.callback.onAdLoaded(this.adapter);
            } else {
                this.adapter.callback.onAdError(this.adapter, AdResult.NO_FILL);
            }
        } catch (Throwable e) {
            // Any Throwable from the SDK, errors included, is reported as INTERNAL_ERROR.
            this.adapter.callback.onAdError(this.adapter, AdResult.INTERNAL_ERROR);
        }
    }
}
