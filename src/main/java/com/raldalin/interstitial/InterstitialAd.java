package com.raldalin.interstitial;

import android.app.Activity;

import com.raldalin.util.PropertyUtil;
import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.mediation.Mediation;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.ucweb.union.ads.mediation.base.InterstitialAdapter;
import com.ucweb.union.ads.mediation.config.model.AdConfig;

/**
 * The interstitial of the current activity, loaded through the mediation from the
 * "interstitial_pub" setting. A show asked for before the ad has loaded waits for the load.
 * Callbacks from any adapter but the current one are ignored.
 */
public class InterstitialAd implements InterstitialAdCallback {
    private static InterstitialAd mInstance;
    private final Activity mActivity;
    /**
     * The ad that is loading, loaded or showing; null when there is none.
     */
    private InterstitialAdapter mAdapter;
    /**
     * Whether mAdapter has loaded; preload clears it.
     */
    private boolean mLoaded;
    /**
     * The type of the show asked for, until that ad closes or fails; null when none is.
     */
    private String mShowType;
    private UnityAdListener mListener;

    private InterstitialAd(Activity activity) {
        mActivity = activity;
    }

    /**
     * Like Adunions, one instance serves the activity last passed; a new activity gets a new one.
     */
    public static synchronized InterstitialAd getInstance(Activity activity) {
        if (mInstance == null || mInstance.mActivity != activity) {
            mInstance = new InterstitialAd(activity);
        }
        return mInstance;
    }

    public void preload() {
        AdConfig config = Mediation.config(mActivity,
                PropertyUtil.getPropertyDefault(mActivity, "interstitial_pub", ""));
        // Cleared first, so showInterstitial cannot call show() on the new adapter before it has
        // loaded.
        mLoaded = false;
        // Replacing mAdapter makes any later callback of the previous adapter fail the identity
        // checks.
        mAdapter = config == null ? null : Mediation.interstitial(config);
        if (mAdapter == null) {
            // Passed a null adapter, which equals the null mAdapter, so the check passes and a
            // pending show hears onAdFailed.
            onAdError(null, AdResult.INTERNAL_ERROR);
        } else {
            mAdapter.loadInterstitial(this, mActivity, config, null);
        }
    }

    public void showInterstitial(String adType) {
        // Set before preload, so a failure reported inside preload reaches onAdFailed with this
        // type.
        mShowType = adType;
        // While a load is under way only the type is kept; onAdLoaded shows the ad once it loads.
        if (mAdapter == null) {
            preload();
        } else if (mLoaded) {
            mAdapter.show();
        }
    }

    /**
     * Loads again when there is no ad.
     */
    public void resume() {
        if (mAdapter == null) {
            preload();
        }
    }

    /**
     * Drops a load under way, so that its result is ignored.
     */
    public void stopLoading() {
        // A loaded ad and its pending show are kept.
        if (!mLoaded) {
            mAdapter = null;
            mShowType = null;
        }
    }

    /**
     * After this, callbacks of the old adapter fail the identity check and no listener hears them.
     */
    public void destroy() {
        mAdapter = null;
        mListener = null;
    }

    public void setUnityAdListener(UnityAdListener l) {
        mListener = l;
    }

    @Override
    public void onAdLoaded(Object adapter) {
        if (adapter == mAdapter) {
            mLoaded = true;
            if (mShowType != null) {
                mAdapter.show();
            }
        }
    }

    @Override
    public void onAdShown(Object adapter) {
        if (adapter == mAdapter && mListener != null) {
            mListener.onAdShown(mShowType);
        }
    }

    @Override
    public void onAdClicked(Object adapter) {
    }

    @Override
    public void onAdClosed(Object adapter) {
        if (adapter == mAdapter) {
            // Cleared so that the next showInterstitial or resume loads a new ad.
            mAdapter = null;
            if (mListener != null) {
                mListener.onAdClosed(mShowType);
            }
            // Cleared only after the listener has been given the type.
            mShowType = null;
        }
    }

    /**
     * The game hears of an error only when it asked for a show.
     */
    @Override
    public void onAdError(Object adapter, AdResult result) {
        if (adapter == mAdapter) {
            mAdapter = null;
            if (mListener != null && mShowType != null) {
                mListener.onAdFailed(mShowType);
            }
            mShowType = null;
        }
    }
}
