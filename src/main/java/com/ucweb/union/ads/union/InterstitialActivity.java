/*
 * Hosts a union interstitial full screen: it finds the ad in UnionInterstitialAd.ADS by the
 * intent's id, lays the ad view that UnionBannerAd.placeholder builds under a Close button, then
 * calls show. Pressing Close removes the id from the registry, reports onAdClosed and finishes.
 */
package com.ucweb.union.ads.union;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Shows the union interstitial of the extra "interstitial_id" over the whole screen, with a
 * Close button. An unknown id finishes at once.
 */
public class InterstitialActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String id = getIntent().getStringExtra("interstitial_id");
        // Closed ads leave ADS, so a second launch with the same id finishes at once.
        final UnionInterstitialAd ad = UnionInterstitialAd.ADS.get(id);
        if (ad == null) {
            finish();
            return;
        }
        FrameLayout screen = new FrameLayout(this);
        screen.addView(UnionBannerAd.placeholder(this, ad.listener));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id leaves the registry before the listener hears of the close.
                UnionInterstitialAd.ADS.remove(id);
                ad.listener.onAdClosed();
                finish();
            }
        });
        screen.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        setContentView(screen);
        // show runs only after the content view is set, so onAdShown follows the layout.
        ad.show();
    }
}
