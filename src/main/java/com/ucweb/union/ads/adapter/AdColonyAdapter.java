/*
 * Loads and shows AdColony video interstitials for the mediation layer. loadInterstitial stores
 * the config and callback, configures the SDK with the app id and one placement zone, then
 * schedules AdColonyStatusTask after refresh_interval. That task later reads adConfig from this
 * instance, so loadInterstitial must run before it fires and before show is called. No banner
 * format is offered.
 */
package com.ucweb.union.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.ucweb.union.ads.mediation.base.InterstitialAdapter;
import com.ucweb.union.ads.mediation.config.model.AdConfig;
import com.ucweb.union.base.bundle.ConfigBundle;
import com.ucweb.union.base.component.TaskScheduler;

public class AdColonyAdapter implements InterstitialAdapter {
    /**
     * Package-private so AdColonyStatusTask can read placement_id when it runs.
     */
    AdConfig adConfig;
    InterstitialAdCallback callback = null;

    @Override
    public final void show() {
        // Each show builds a new video ad for the placement, with a listener bound to this
        // adapter.
        new AdColonyVideoAd(this.adConfig.getString("placement_id")).withListener(new AdColonyAdListener(this)).show();
    }

    @Override
    public final void loadInterstitial(InterstitialAdCallback callback, Context context, AdConfig adConfig, ConfigBundle options) {
        this.adConfig = adConfig;
        this.callback = callback;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        AdColony.configure((Activity) context, "version:1.0", this.adConfig.getString("app_id"), new String[]{this.adConfig.getString("placement_id")});
        // The load outcome is decided by a single status check after refresh_interval, not by an
        // SDK load event.
        TaskScheduler.postDelayed(new AdColonyStatusTask(this, callback), this.adConfig.getLong("refresh_interval"));
    }

    @Override
    public final String getNetworkName() {
        return "adcolony";
    }

    @Override
    public final ViewGroup getBannerView() {
        return null;
    }
}
