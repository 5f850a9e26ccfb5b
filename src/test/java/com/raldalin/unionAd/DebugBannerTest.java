/*
 * Exercises banner loading under Robolectric after setUp starts the SDK with a fresh activity. One
 * test runs unionTest's init and finds its banner as the last view added to the window manager,
 * then checks bottom gravity and that one ad view sits inside. The other test feeds a single
 * listener through two banners. The first uses a configured pub whose ad loads, shows and is
 * clicked; the second uses a pub with no config and reports error 1002. All callbacks land in one
 * list, so their order is checked as well.
 */
package com.raldalin.unionAd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerView;
import com.ucweb.union.ads.Ad;
import com.ucweb.union.ads.UnionSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebugBannerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnionSdk.start(activity);
    }

    @Test
    public void debugBannerFloatsAtTheBottomWithItsAd() {
        new unionTest().init(activity);
        // Loading finishes in work posted to the main looper, so the looper is drained before the
        // window's views are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        // The last view added to the window is taken as the banner; the cast fails if init adds
        // any other window after it.
        BannerView banner = (BannerView) views.get(views.size() - 1);
        assertEquals(Gravity.BOTTOM, ((WindowManager.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals("the ad loaded into the banner", 1, banner.getChildCount());
    }

    @Test
    public void bannerListenerHearsTheAdOrTheErrorOfAPubWithoutConfig() {
        final List<String> heard = new ArrayList<>();
        AdListener listener = new AdListener() {
            public void onAdLoaded(Ad ad) {
                heard.add("loaded");
            }

            public void onAdShowed(Ad ad) {
                heard.add("showed");
            }

            public void onAdClicked(Ad ad) {
                heard.add("clicked");
            }

            public void onAdClosed(Ad ad) {
                heard.add("closed");
            }

            public void onAdError(Ad ad, AdError error) {
                // The error is cast to AdResult to read its numeric code.
                heard.add("error " + ((AdResult) error).code);
            }
        };
        BannerView banner = new BannerView(activity);
        banner.setAdListener(listener);
        banner.load(AdRequest.newBuilder().pub("ssr@debugbanner").build());
        // Draining the looper delivers loaded and showed; clicking the first child of the banner's
        // first child then yields clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        BannerView missing = new BannerView(activity);
        missing.setAdListener(listener);
        // No looper drain follows this load, so its error 1002 is delivered during the call and
        // lands last in the list.
        missing.load(AdRequest.newBuilder().pub("no@config").build());
        assertEquals("[loaded, showed, clicked, error 1002]", heard.toString());
    }
}
