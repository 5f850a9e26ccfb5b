/*
 * Wraps the Google Mobile Ads SDK as a banner and interstitial adapter. Each load method builds an
 * AdRequest, optionally marks the emulator and a configured device as test devices, sets
 * placement_id as the ad unit id, and attaches a listener that forwards SDK events to the
 * mediation callback. The interstitial callback is kept here so show can report a failure itself.
 * notifyLoadFailed is shared by both listeners to turn SDK error codes into AdResult values.
 */
package com.ucweb.union.ads.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.mediation.base.AdCallback;
import com.ucweb.union.ads.mediation.base.BannerAdCallback;
import com.ucweb.union.ads.mediation.base.BannerAdapter;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.ucweb.union.ads.mediation.base.InterstitialAdapter;
import com.ucweb.union.ads.mediation.base.MultiFormatAdapter;
import com.ucweb.union.ads.mediation.config.model.AdConfig;
import com.ucweb.union.base.bundle.ConfigBundle;
import com.ucweb.union.base.util.StringUtils;

public class AdMobAdapter implements BannerAdapter, InterstitialAdapter, MultiFormatAdapter {
    /**
     * Set only by loadInterstitial; while it is null, a failed show reports nothing.
     */
    private InterstitialAdCallback callback;
    private AdView bannerView;
    private InterstitialAd interstitialAd;

    // Maps an AdMob load error code to an AdResult and reports it.
    static void notifyLoadFailed(AdMobAdapter adapter, AdCallback adCallback, int errorCode) {
        AdResult result;
        // Example: ERROR_CODE_NO_FILL gives NO_FILL, while ERROR_CODE_INVALID_REQUEST or
        // ERROR_CODE_INTERNAL_ERROR falls to default and gives INTERNAL_ERROR.
        switch (errorCode) {
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                result = AdResult.NETWORK_ERROR;
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                result = AdResult.NO_FILL;
                break;
            default:
                result = AdResult.INTERNAL_ERROR;
                break;
        }
        adCallback.onAdError(adapter, result);
    }

    @Override
    public final void show() {
        // Showing needs a loaded ad. A call before loadInterstitial, or before the SDK has
        // finished loading, reports INTERNAL_ERROR, or nothing if no callback is set.
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            if (this.callback != null) {
                this.callback.onAdError(this, AdResult.INTERNAL_ERROR);
                return;
            }
            return;
        }
        if (this.callback != null) {
            // onAdShown is sent just before the SDK's show call, not on an SDK display event;
            // AdMobInterstitialListener.onAdOpened is empty, so this is the only shown report for
            // AdMob interstitials.
            this.callback.onAdShown(this);
        }
        this.interstitialAd.show();
    }

    @Override
    public final void loadBanner(BannerAdCallback bannerCallback, Context context, AdConfig adConfig, ConfigBundle options) {
        // The view is built on the application context, not on the caller's context.
        this.bannerView = new AdView(context.getApplicationContext());
        AdRequest.Builder builder = new AdRequest.Builder();
        // The test device id is the String stored under key 102 in options, defaulting to null
        // when absent; when StringUtils.isEmpty accepts it, no test devices are added.
        String testDeviceId = (String) ConfigBundle.get(options, 102, null);
        if (!StringUtils.isEmpty(testDeviceId)) {
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(testDeviceId);
        }
        AdRequest build = builder.build();
        // SMART_BANNER lets the SDK size the banner to the screen width.
        this.bannerView.setAdSize(AdSize.SMART_BANNER);
        this.bannerView.setAdUnitId(adConfig.getString("placement_id"));
        this.bannerView.loadAd(build);
        // AdMobBannerListener forwards load, failure, click and close events to bannerCallback.
        this.bannerView.setAdListener(new AdMobBannerListener(this, bannerCallback));
        this.bannerView.loadAd(build);
    }

    @Override
    public final void loadInterstitial(InterstitialAdCallback callback, Context context, AdConfig adConfig, ConfigBundle options) {
        this.callback = callback;
        // A new InterstitialAd is created on every load and replaces the previous one, so show
        // always acts on the latest load.
        this.interstitialAd = new InterstitialAd(context.getApplicationContext());
        AdRequest.Builder builder = new AdRequest.Builder();
        String testDeviceId = (String) ConfigBundle.get(options, 102, null);
        if (!StringUtils.isEmpty(testDeviceId)) {
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(testDeviceId);
        }
        AdRequest build = builder.build();
        this.interstitialAd.setAdUnitId(adConfig.getString("placement_id"));
        // The listener is attached before loadAd so that the load result reaches the callback.
        this.interstitialAd.setAdListener(new AdMobInterstitialListener(this, callback));
        this.interstitialAd.loadAd(build);
    }

    @Override
    public final String getNetworkName() {
        return "admob";
    }

    @Override
    public final ViewGroup getBannerView() {
        // Null until loadBanner has run.
        return this.bannerView;
    }
}
