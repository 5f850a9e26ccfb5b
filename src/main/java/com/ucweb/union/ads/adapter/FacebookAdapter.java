/*
 * Wraps Facebook Audience Network banners and interstitials. Each load method creates the SDK ad
 * with placement_id, registers an optional test device through AdSettings, attaches a listener and
 * starts loading. Both listeners send SDK errors back through reportError, so each failure reaches
 * the callback as an AdResult that carries the SDK message. The interstitial callback is kept so
 * show can report an ad that is not ready.
 */
package com.ucweb.union.ads.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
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

public class FacebookAdapter implements BannerAdapter, InterstitialAdapter, MultiFormatAdapter {
    private static boolean sEnabled = true;
    private InterstitialAdCallback callback;
    private AdView bannerView;
    private InterstitialAd interstitialAd;

    /**
     * Maps Facebook error codes to AdResult codes: 1001 becomes NO_FILL, 2000 NETWORK_ERROR, and
     * 1000 or anything else INTERNAL_ERROR. The SDK message is always passed through.
     */
    final void reportError(AdCallback adCallback, AdError adError) {
        // Example: an AdError with code 2000 and message m yields new AdResult(NETWORK_ERROR.code,
        // m). This is a new result object, not the shared NETWORK_ERROR constant.
        int code = AdResult.INTERNAL_ERROR.code;
        String errorMessage;
        switch (adError.getErrorCode()) {
            case 1000:
                errorMessage = adError.getErrorMessage();
                break;
            case 1001:
                code = AdResult.NO_FILL.code;
                errorMessage = adError.getErrorMessage();
                break;
            case 2000:
                code = AdResult.NETWORK_ERROR.code;
                errorMessage = adError.getErrorMessage();
                break;
            default:
                errorMessage = adError.getErrorMessage();
                break;
        }
        // This adapter is passed as the source, so listeners need only hand over the callback and
        // the error.
        adCallback.onAdError(this, new AdResult(code, errorMessage));
    }

    @Override
    public final void show() {
        // isAdLoaded is false until the SDK finishes loading. In that case show reports
        // INTERNAL_ERROR, or nothing if loadInterstitial never set a callback.
        if (this.interstitialAd == null || !this.interstitialAd.isAdLoaded()) {
            if (this.callback != null) {
                this.callback.onAdError(this, AdResult.INTERNAL_ERROR);
                return;
            }
            return;
        }
        // onAdShown is not sent here; FacebookInterstitialListener.onInterstitialDisplayed reports
        // it when the SDK actually displays the ad.
        this.interstitialAd.show();
    }

    @Override
    public final void loadBanner(BannerAdCallback bannerCallback, Context context, AdConfig adConfig, ConfigBundle options) {
        // The banner uses the SDK's fixed BANNER_HEIGHT_50 size and the placement_id from the
        // config.
        this.bannerView = new AdView(context.getApplicationContext(), adConfig.getString("placement_id"), AdSize.BANNER_HEIGHT_50);
        // With auto refresh off, the SDK does not reload on its own, and a new banner needs
        // another loadBanner call.
        this.bannerView.disableAutoRefresh();
        String testDeviceId = (String) ConfigBundle.get(options, 102, null);
        if (!StringUtils.isEmpty(testDeviceId)) {
            // AdSettings.addTestDevice is static, so the registration applies to every Facebook ad
            // in the process, not only this view.
            AdSettings.addTestDevice(testDeviceId);
        }
        this.bannerView.setAdListener(new FacebookBannerListener(this, bannerCallback));
        // An exception thrown synchronously by loadAd becomes the SDK's INTERNAL_ERROR AdError and
        // is mapped through reportError like an asynchronous failure; the interstitial load has no
        // such try block.
        try {
            this.bannerView.loadAd();
        } catch (Exception e) {
            reportError(bannerCallback, AdError.INTERNAL_ERROR);
        }
    }

    @Override
    public final void loadInterstitial(InterstitialAdCallback callback, Context context, AdConfig adConfig, ConfigBundle options) {
        // Kept so show can report errors when the ad is not loaded.
        this.callback = callback;
        this.interstitialAd = new InterstitialAd(context.getApplicationContext(), adConfig.getString("placement_id"));
        String testDeviceId = (String) ConfigBundle.get(options, 102, null);
        if (!StringUtils.isEmpty(testDeviceId)) {
            AdSettings.addTestDevice(testDeviceId);
        }
        this.interstitialAd.setAdListener(new FacebookInterstitialListener(this, callback));
        // The result arrives later through FacebookInterstitialListener.
        this.interstitialAd.loadAd();
    }

    @Override
    public final String getNetworkName() {
        return "facebook";
    }

    @Override
    public final ViewGroup getBannerView() {
        return this.bannerView;
    }
}
