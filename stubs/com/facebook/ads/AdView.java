package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * STAND-IN for the Facebook Audience Network SDK (not served by any registry): a banner view that
 * draws a plain purple box of its size. Any placement id but an empty one is filled.
 */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(0xFF6A1B9A);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    /**
     * The stand-in never refreshes a banner.
     */
    public void disableAutoRefresh() {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers inside loadAd; the real SDK answers asynchronously, later.
     */
    public void loadAd() {
        if (placementId.isEmpty()) {
            listener.onError(this, AdError.NO_FILL);
        } else {
            listener.onAdLoaded(this);
        }
    }
}
