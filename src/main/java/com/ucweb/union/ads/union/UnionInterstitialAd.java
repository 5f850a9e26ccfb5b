package com.ucweb.union.ads.union;

import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.mediation.config.model.AdConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A union interstitial. The loader asks the network for it; InterstitialActivity finds it by its
 * id and shows it.
 */
public final class UnionInterstitialAd implements UnionAdHandle {
    /**
     * The ads not yet closed, by id.
     */
    static final Map<String, UnionInterstitialAd> ADS = new HashMap<>();

    public final UnionAdLoader loader;
    /**
     * A random UUID, so ads made one after another get distinct keys in ADS.
     */
    public final String interstitialId = UUID.randomUUID().toString();
    public boolean shown;
    final UnionAdListener listener;

    public UnionInterstitialAd(AdConfig adConfig, UnionAdListener listener) {
        this.listener = listener;
        loader = new UnionAdLoader(adConfig.getString("placement_id"), listener, this);
        // Entered at construction, before any load ends, so InterstitialActivity can find it by
        // id. That activity removes it when Close is tapped.
        ADS.put(interstitialId, this);
    }

    public void notifyError(AdResult adResult) {
        // Reports straight to the listener and leaves the ad in ADS.
        listener.onAdError(adResult);
    }

    /**
     * InterstitialActivity calls it as the ad appears.
     */
    @Override
    public void show() {
        shown = true;
        listener.onAdShown();
    }
}
