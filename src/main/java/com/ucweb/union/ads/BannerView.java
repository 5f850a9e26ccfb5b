package com.ucweb.union.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.ucweb.union.ads.mediation.Mediation;
import com.ucweb.union.ads.mediation.base.BannerAdCallback;
import com.ucweb.union.ads.mediation.base.BannerAdapter;
import com.ucweb.union.ads.mediation.config.model.AdConfig;

/**
 * The banner view: loads the banner of a pub through the mediation and shows it inside itself.
 * Each event goes on to the listener, when there is one.
 */
public class BannerView extends FrameLayout implements Ad, BannerAdCallback {
    private AdListener listener;
    private BannerAdapter bannerAdapter;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * A pub with no config, or whose network has no banners, ends in onAdError.
     */
    public void load(AdRequest request) {
        AdConfig config = Mediation.config(getContext(), request.pub);
        // A null config skips the adapter lookup. A missing pub, an unknown network and a network
        // with no banners all leave bannerAdapter null.
        bannerAdapter = config == null ? null : Mediation.banner(config);
        if (bannerAdapter == null) {
            // Goes through this view's own onAdError, so the listener hears it like any adapter
            // error. The adapter argument is null here.
            onAdError(null, AdResult.INTERNAL_ERROR);
        } else {
            bannerAdapter.loadBanner(this, getContext(), config, null);
        }
    }

    @Override
    public void onAdLoaded(Object adapter) {
        // bannerAdapter is the one load set. Its view becomes a child of this view before the
        // listener hears of the load.
        addView(bannerAdapter.getBannerView());
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    @Override
    public void onAdShown(Object adapter) {
        if (listener != null) {
            listener.onAdShowed(this);
        }
    }

    @Override
    public void onAdClicked(Object adapter) {
        if (listener != null) {
            listener.onAdClicked(this);
        }
    }

    @Override
    public void onAdClosed(Object adapter) {
        if (listener != null) {
            listener.onAdClosed(this);
        }
    }

    @Override
    public void onAdError(Object adapter, AdResult result) {
        if (listener != null) {
            listener.onAdError(this, result);
        }
    }
}
