/*
 * Adapts the Vungle SDK singleton as an interstitial-only adapter. loadInterstitial initializes
 * VunglePub with placement_id, sets global playback options, and registers one
 * VungleEventListener. It then schedules VungleStatusTask after refresh_interval to decide the
 * load outcome. show asks the same singleton to play.
 */
package com.ucweb.union.ads.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.ucweb.union.ads.mediation.base.InterstitialAdapter;
import com.ucweb.union.ads.mediation.config.model.AdConfig;
import com.ucweb.union.base.bundle.ConfigBundle;
import com.ucweb.union.base.component.TaskScheduler;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.Orientation;
import com.vungle.publisher.VunglePub;

public class VungleAdapter implements InterstitialAdapter {
    private AdConfig adConfig;

    @Override
    public final void show() {
        // No readiness check is done here; readiness is decided by VungleStatusTask.
        VunglePub.getInstance().playAd();
    }

    @Override
    public final void loadInterstitial(InterstitialAdCallback callback, Context context, AdConfig adConfig, ConfigBundle options) {
        VunglePub instance = VunglePub.getInstance();
        this.adConfig = adConfig;
        // placement_id is the id passed to the SDK's init.
        instance.init(context, adConfig.getString("placement_id"));
        // These settings are global, so they apply to every Vungle ad in the process, not only
        // this adapter's.
        com.vungle.publisher.AdConfig globalAdConfig = VunglePub.getInstance().getGlobalAdConfig();
        globalAdConfig.setOrientation(Orientation.matchVideo);
        globalAdConfig.setSoundEnabled(true);
        globalAdConfig.setImmersiveMode(true);
        // Only one listener, bound to this adapter and callback, is passed in.
        VunglePub.getInstance().setEventListeners(new EventListener[]{new VungleEventListener(this, callback)});
        // The same instance is handed to the status task so it checks the singleton that was
        // initialized here.
        TaskScheduler.postDelayed(new VungleStatusTask(this, instance, callback), this.adConfig.getLong("refresh_interval"));
    }

    @Override
    public final String getNetworkName() {
        return "vungle";
    }

    @Override
    public final ViewGroup getBannerView() {
        return null;
    }
}
