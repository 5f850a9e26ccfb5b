/*
 * Adapts the Unity Ads listener to the mediation's interstitial callback: a show becomes onAdShown
 * and a hide becomes onAdClosed, each naming the UnityAdapter as the reporter.
 */
package com.ucweb.union.ads.adapter;

import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.unity3d.ads.android.UnityAds;

/**
 * Forwards Unity's show and hide as shown and closed to the mediation callback.
 */
final class UnityEventListener implements UnityAds.Listener {
    private UnityAdapter adapter;
    private InterstitialAdCallback callback;

    UnityEventListener(UnityAdapter unityAdapter, InterstitialAdCallback callback) {
        this.adapter = unityAdapter;
        this.callback = callback;
    }

    @Override // com.unity3d.ads.android.UnityAds.Listener
    public final void onShow() {
        // Only these two events go through this listener; it forwards no load, click or error.
        this.callback.onAdShown(this.adapter);
    }

    @Override // com.unity3d.ads.android.UnityAds.Listener
    public final void onHide() {
        this.callback.onAdClosed(this.adapter);
    }
}
