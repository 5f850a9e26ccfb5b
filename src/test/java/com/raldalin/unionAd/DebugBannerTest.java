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
import com.ucweb.union.ads.a_2;
import com.ucweb.union.ads.c;
import com.ucweb.union.ads.d;
import com.ucweb.union.ads.g;
import com.ucweb.union.ads.q;
import com.ucweb.union.ads.r;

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
        r.a(activity);
    }

    @Test
    public void debugBannerFloatsAtTheBottomWithItsAd() {
        new unionTest().init(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        g banner = (g) views.get(views.size() - 1);
        assertEquals(Gravity.BOTTOM, ((WindowManager.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals("the ad loaded into the banner", 1, banner.getChildCount());
    }

    @Test
    public void bannerListenerHearsTheAdOrTheErrorOfAPubWithoutConfig() {
        final List<String> heard = new ArrayList<>();
        c listener = new c() {
            public void onAdLoaded(q ad) {
                heard.add("loaded");
            }

            public void onAdShowed(q ad) {
                heard.add("showed");
            }

            public void onAdClicked(q ad) {
                heard.add("clicked");
            }

            public void onAdClosed(q ad) {
                heard.add("closed");
            }

            public void onAdError(q ad, a_2 error) {
                heard.add("error " + ((AdResult) error).code);
            }
        };
        g banner = new g(activity);
        banner.setAdListener(listener);
        banner.a(d.a().a("ssr@debugbanner").a());
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        g missing = new g(activity);
        missing.setAdListener(listener);
        missing.a(d.a().a("no@config").a());
        assertEquals("[loaded, showed, clicked, error 1002]", heard.toString());
    }
}
