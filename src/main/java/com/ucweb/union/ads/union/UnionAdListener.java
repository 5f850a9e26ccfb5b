/*
 * Callbacks a union ad sends; onAdLoaded passes the handle whose show displays the ad.
 */
package com.ucweb.union.ads.union;

import com.ucweb.union.ads.AdResult;

/**
 * What a union ad reports.
 */
public interface UnionAdListener {
    void onAdShown();

    void onAdError(AdResult adResult);

    void onAdLoaded(UnionAdHandle unionAdHandle);

    void onAdClosed();

    void onAdClicked();
}
