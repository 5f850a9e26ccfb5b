package com.ucweb.union.ads.union;

import com.ucweb.union.ads.AdResult;
import com.ucweb.union.base.component.TaskScheduler;
import com.ucweb.union.base.util.StringUtils;

/**
 * STAND-IN for the union network's ad server. A request with a placement id is filled, and the
 * listener gets the ad's handle; one without gets NO_FILL. The answer comes later on the main
 * thread, as a server's would.
 */
public final class UnionAdLoader {
    private final String placementId;
    private final UnionAdListener listener;
    private final UnionAdHandle ad;

    public UnionAdLoader(String placementId, UnionAdListener listener, UnionAdHandle ad) {
        this.placementId = placementId;
        this.listener = listener;
        this.ad = ad;
    }

    public void load() {
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isEmpty(placementId)) {
                    listener.onAdError(AdResult.NO_FILL);
                } else {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }
}
