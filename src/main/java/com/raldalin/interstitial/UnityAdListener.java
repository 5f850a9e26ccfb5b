package com.raldalin.interstitial;

/**
 * The game's interstitial callbacks. Each is given the type that showInterstitial was called with.
 */
public interface UnityAdListener {
    void onAdShown(String adType);

    void onAdClosed(String adType);

    /**
     * Called only when a show was asked for and loading or showing failed.
     */
    void onAdFailed(String adType);
}
