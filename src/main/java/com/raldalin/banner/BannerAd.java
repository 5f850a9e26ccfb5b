package com.raldalin.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.raldalin.util.ConstUtil;
import com.raldalin.util.PropertyUtil;
import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerView;

/**
 * The union banner of the current activity, loaded from the "banner_pub" setting. Its view work
 * runs on the UI thread, since games call from their own.
 */
public class BannerAd {
    private static BannerAd mInstance;
    private final Activity mActivity;
    private BannerView mBannerView;

    private BannerAd(Activity activity) {
        mActivity = activity;
    }

    /**
     * Like Adunions, one instance serves the activity last passed; a new activity gets a new one.
     */
    public static synchronized BannerAd getInstance(Activity activity) {
        // Compared by identity, so any other activity, even of the same class, gets a fresh
        // instance with no banner.
        if (mInstance == null || mInstance.mActivity != activity) {
            mInstance = new BannerAd(activity);
        }
        return mInstance;
    }

    /**
     * A new banner replaces the one there was.
     */
    public void preload() {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Detaches and drops any earlier banner before the new view is made.
                destroy();
                mBannerView = new BannerView(mActivity);
                mBannerView.load(AdRequest.newBuilder().pub(PropertyUtil.getPropertyDefault(mActivity, "banner_pub", "")).build());
            }
        });
    }

    /**
     * Shows the banner in the activity's content at a position of ConstUtil.POSITION_GRAVITY.
     */
    public void show(int position) {
        // position indexes POSITION_GRAVITY, so it must be 0 to 8.
        show((ViewGroup) mActivity.findViewById(android.R.id.content), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                ConstUtil.POSITION_GRAVITY[position]));
    }

    public void show(ViewGroup viewGroup) {
        show(viewGroup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Preloads first when there is no banner yet, and moves a banner shown elsewhere.
     */
    private void show(final ViewGroup parent, final ViewGroup.LayoutParams params) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // This already runs on the UI thread, so runOnUiThread in preload runs at once and
                // mBannerView is set before remove().
                if (mBannerView == null) {
                    preload();
                }
                // addView throws if the view still has a parent, so it is first detached from
                // wherever it was shown.
                remove();
                parent.addView(mBannerView, params);
                // Undoes a GONE left by close().
                mBannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only hides the banner; it stays attached and loaded, and show() makes it visible again.
     */
    public void close() {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (mBannerView != null) {
                    mBannerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adunions calls it on the UI thread.
     */
    public void destroy() {
        // Unlike the other methods, this runs on the caller's thread; preload calls it from its
        // UI-thread runnable.
        if (mBannerView != null) {
            remove();
            mBannerView = null;
        }
    }

    /**
     * Only call with mBannerView set; it is not null-checked here.
     */
    private void remove() {
        if (mBannerView.getParent() != null) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
        }
    }
}
