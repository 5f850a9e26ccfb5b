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
public class g extends FrameLayout implements q, BannerAdCallback {
    private c a_3;
    private BannerAdapter b_3;

    public g(Context context) {
        super(context);
    }

    public void setAdListener(c listener) {
        a_3 = listener;
    }

    /**
     * A pub with no config, or whose network has no banners, ends in onAdError.
     */
    public void a(d request) {
        AdConfig config = Mediation.config(getContext(), request.a_3);
        b_3 = config == null ? null : Mediation.banner(config);
        if (b_3 == null) {
            onAdError(null, AdResult.INTERNAL_ERROR);
        } else {
            b_3.loadBanner(this, getContext(), config, null);
        }
    }

    @Override
    public void onAdLoaded(Object adapter) {
        addView(b_3.getBannerView());
        if (a_3 != null) {
            a_3.onAdLoaded(this);
        }
    }

    @Override
    public void onAdShown(Object adapter) {
        if (a_3 != null) {
            a_3.onAdShowed(this);
        }
    }

    @Override
    public void onAdClicked(Object adapter) {
        if (a_3 != null) {
            a_3.onAdClicked(this);
        }
    }

    @Override
    public void onAdClosed(Object adapter) {
        if (a_3 != null) {
            a_3.onAdClosed(this);
        }
    }

    @Override
    public void onAdError(Object adapter, AdResult result) {
        if (a_3 != null) {
            a_3.onAdError(this, result);
        }
    }
}
