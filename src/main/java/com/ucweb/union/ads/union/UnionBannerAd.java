package com.ucweb.union.ads.union;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ucweb.union.ads.AdsContext;
import com.ucweb.union.ads.mediation.config.model.AdConfig;

/**
 * A union banner. The loader asks the network for it, and show() puts the ad into bannerView.
 */
public final class UnionBannerAd implements UnionAdHandle {
    public final UnionAdLoader loader;
    /**
     * Built with the application context. AdsContext.appContext must be set before a banner is
     * made, as UnionSdk.start does.
     */
    public final FrameLayout bannerView = new FrameLayout(AdsContext.appContext);
    private final UnionAdListener listener;

    public UnionBannerAd(AdConfig adConfig, UnionAdListener listener) {
        this.listener = listener;
        loader = new UnionAdLoader(adConfig.getString("placement_id"), listener, this);
    }

    /**
     * Puts a 320 x 50 dp ad into bannerView.
     */
    @Override
    public void show() {
        float density = AdsContext.appContext.getResources().getDisplayMetrics().density;
        // At density 2.0 the ad is 640 x 100 px, and the cast drops any fraction. Each call adds
        // one more placeholder to bannerView.
        bannerView.addView(placeholder(AdsContext.appContext, listener),
                new FrameLayout.LayoutParams((int) (320 * density), (int) (50 * density)));
        // Reported after the view is added.
        listener.onAdShown();
    }

    /**
     * The network's ad: a plain placeholder, the word "Ad" on a solid colour. A tap on it is a
     * click.
     */
    static TextView placeholder(Context context, final UnionAdListener listener) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        // Alpha 0xFF makes the colour fully opaque.
        ad.setBackgroundColor(0xFF2E7D32);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        });
        return ad;
    }
}
