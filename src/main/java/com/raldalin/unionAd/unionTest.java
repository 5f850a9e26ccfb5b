package com.raldalin.unionAd;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ucweb.union.ads.Ad;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerView;

/**
 * Creates a banner ad view and starts loading it with a fixed pub ID. It then adds the view as its
 * own window at the bottom of the screen, through the WindowManager of the given context.
 */
public class unionTest {
    public void init(Context context) {
        // 创建并初始化一个广告横幅
        BannerView bannerView = new BannerView(context);
        // Every callback is empty, so load errors, clicks and closes are ignored and the banner is
        // never removed here.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdShowed(Ad adWrapper) {
            }

            @Override
            public void onAdClicked(Ad adWrapper) {
            }

            @Override
            public void onAdClosed(Ad adWrapper) {
            }

            @Override
            public void onAdError(Ad adWrapper, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad adWrapper) {
            }
        });
        // The load is started before the view is attached to the window.
        bannerView.load(AdRequest.newBuilder().pub("ssr@debugbanner").build());
        // 把广告添加到 WindowManager，让它显示在屏幕上
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.BOTTOM;
        // Wrap-content sizing makes the window only as large as the banner.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = 0;
        params.y = 0;
        windowManager.addView(bannerView, params);
    }
}
