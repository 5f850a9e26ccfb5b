/*
 * Plugs Unity Ads video into the mediation layer as an interstitial-only adapter. loadInterstitial
 * binds the SDK to the given Activity, initializes it with app_id and a UnityEventListener, then
 * schedules UnityRefreshTask after refresh_interval to decide loaded or no fill. show plays
 * through the SDK's static show.
 */
package com.ucweb.union.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.ucweb.union.ads.mediation.base.InterstitialAdapter;
import com.ucweb.union.ads.mediation.config.model.AdConfig;
import com.ucweb.union.base.bundle.ConfigBundle;
import com.ucweb.union.base.component.TaskScheduler;
import com.unity3d.ads.android.UnityAds;

public class UnityAdapter implements InterstitialAdapter {
    /**
     * Package-private; UnityRefreshTask reads placement_id and the callback from these fields.
     */
    AdConfig adConfig;
    InterstitialAdCallback callback;

    @Override
    public final void show() {
        // No readiness check is done here; the zone was already selected by UnityRefreshTask.
        UnityAds.show();
    }

    @Override
    public final void loadInterstitial(InterstitialAdCallback callback, Context context, AdConfig adConfig, ConfigBundle options) {
        this.adConfig = adConfig;
        this.callback = callback;
        // The context must be an Activity, or the cast throws ClassCastException.
        Activity activity = (Activity) context;
        UnityAds.changeActivity(activity);
        UnityAds.init(activity, this.adConfig.getString("app_id"), new UnityEventListener(this, callback));
        // The load outcome is decided by one check after refresh_interval.
        TaskScheduler.postDelayed(new UnityRefreshTask(this), this.adConfig.getLong("refresh_interval"));
    }

    @Override
    public final String getNetworkName() {
        return "unity";
    }

    @Override
    public final ViewGroup getBannerView() {
        return null;
    }
}
