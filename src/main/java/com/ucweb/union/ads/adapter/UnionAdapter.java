/*
 * Adapts UnionBannerAd and UnionInterstitialAd to the mediation interfaces. Each load builds the
 * ad with a listener that wraps the callback, then starts its loader. Errors from those listeners
 * pass through postError, so the callback hears them on the main thread. show launches
 * InterstitialActivity with the ad's interstitialId instead of drawing the ad here, and the ad's
 * shown flag blocks a second display.
 */
package com.ucweb.union.ads.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.AdsContext;
import com.ucweb.union.ads.mediation.base.AdCallback;
import com.ucweb.union.ads.mediation.base.BannerAdCallback;
import com.ucweb.union.ads.mediation.base.BannerAdapter;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.ucweb.union.ads.mediation.base.InterstitialAdapter;
import com.ucweb.union.ads.mediation.base.MultiFormatAdapter;
import com.ucweb.union.ads.mediation.config.model.AdConfig;
import com.ucweb.union.ads.union.InterstitialActivity;
import com.ucweb.union.ads.union.UnionBannerAd;
import com.ucweb.union.ads.union.UnionInterstitialAd;
import com.ucweb.union.base.bundle.ConfigBundle;
import com.ucweb.union.base.component.TaskScheduler;
import com.ucweb.union.base.runtime.RuntimeUtils;

public class UnionAdapter implements BannerAdapter, InterstitialAdapter, MultiFormatAdapter {
    private UnionBannerAd bannerAd;
    private UnionInterstitialAd interstitialAd;

    // Reports the error directly on the main thread, otherwise posts it there.
    static void postError(UnionAdapter adapter, AdCallback adCallback, AdResult adResult) {
        // The task is built once and then either run in place or handed to TaskScheduler.post; off
        // the main thread, the caller returns before the callback fires.
        Runnable task = new UnionErrorTask(adapter, adCallback, adResult);
        if (RuntimeUtils.isMainThread()) {
            task.run();
        } else {
            TaskScheduler.post(task);
        }
    }

    @Override
    public final void show() {
        // Before loadInterstitial, show does nothing and reports nothing.
        if (this.interstitialAd != null) {
            // A second show on the same ad reports an internal error, "Duplicate show", instead of
            // opening the activity again.
            if (this.interstitialAd.shown) {
                this.interstitialAd.notifyError(new AdResult(AdResult.INTERNAL_ERROR.code, "Duplicate show"));
            } else {
                // AdsContext.appContext is an application context, not an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from it.
                Context context = AdsContext.appContext;
                Intent intent = new Intent(context, InterstitialActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only the ad's id travels in the intent, under the key "interstitial_id".
                intent.putExtra("interstitial_id", this.interstitialAd.interstitialId);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public final void loadBanner(BannerAdCallback bannerCallback, Context context, AdConfig adConfig, ConfigBundle options) {
        // An exception during banner setup is reported to the callback as an internal error.
        try {
            // The listener goes into the constructor, so it is in place before the loader starts.
            this.bannerAd = new UnionBannerAd(adConfig, new UnionBannerListener(this, bannerCallback));
            this.bannerAd.loader.load();
        } catch (Exception e) {
            // The interstitial load has no try block, so exceptions there reach the caller instead
            // of the callback.
            postError(this, bannerCallback, AdResult.INTERNAL_ERROR);
        }
    }

    @Override
    public final void loadInterstitial(InterstitialAdCallback callback, Context context, AdConfig adConfig, ConfigBundle options) {
        this.interstitialAd = new UnionInterstitialAd(adConfig, new UnionInterstitialListener(this, callback));
        this.interstitialAd.loader.load();
    }

    @Override
    public final String getNetworkName() {
        return "union";
    }

    @Override
    public final ViewGroup getBannerView() {
        // Reads the view from the ad built by loadBanner, so loadBanner must have run first.
        return this.bannerAd.bannerView;
    }
}
