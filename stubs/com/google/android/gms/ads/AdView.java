package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * STAND-IN for the Google Mobile Ads SDK (not served by any registry): a banner view that draws a
 * plain blue box of its size. A load answers the listener set at that time.
 */
public class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFF1565C0);
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unset unit id: SDK throws IllegalStateException; this gives no fill.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            AdRequest.load(adUnitId, listener);
        }
    }
}
