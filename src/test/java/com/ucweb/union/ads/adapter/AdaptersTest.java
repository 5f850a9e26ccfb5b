/*
 * Drives each mediation network's interstitial and banner adapters under Robolectric and records
 * every callback as a string in one shared list. Configs are built from JSON with the same string
 * as placement and app id, so an empty id leaves a network with no ad. showInterstitial loads,
 * drains the main looper and shows, then closes any interstitial screen the adapter started;
 * adapters that start no screen report closed on their own. Other tests map raw network error
 * codes to result codes, check shows with no loaded ad, and time how long the video networks wait
 * before reporting no fill.
 */
package com.ucweb.union.ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdError;
import com.ucweb.union.ads.AdResult;
import com.ucweb.union.ads.mediation.Mediation;
import com.ucweb.union.ads.mediation.base.BannerAdCallback;
import com.ucweb.union.ads.mediation.base.BannerAdapter;
import com.ucweb.union.ads.mediation.base.InterstitialAdCallback;
import com.ucweb.union.ads.mediation.base.InterstitialAdapter;
import com.ucweb.union.ads.mediation.config.model.AdConfig;
import com.ucweb.union.ads.UnionSdk;
import com.ucweb.union.ads.union.InterstitialActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * One list serves both formats, so each test's expected list holds events in call order across
     * interstitial and banner.
     */
    private final List<String> heard = new ArrayList<>();
    private final Callback callback = new Callback();
    private Activity activity;

    private class Callback implements BannerAdCallback, InterstitialAdCallback {
        public void onAdLoaded(Object adapter) {
            heard.add("loaded");
        }

        public void onAdShown(Object adapter) {
            heard.add("shown");
        }

        public void onAdClicked(Object adapter) {
            heard.add("clicked");
        }

        public void onAdClosed(Object adapter) {
            heard.add("closed");
        }

        public void onAdError(Object adapter, AdResult result) {
            heard.add(result.code + " " + result.message);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnionSdk.start(activity);
    }

    private static AdConfig config(String network, String id, long refreshInterval) throws JSONException {
        // Placement and app id get the same value; refresh_interval is the delay after which the
        // waiting networks give up, as the last test shows with 1000.
        return new AdConfig(new JSONObject().put("network", network).put("placement_id", id).put("app_id", id)
                .put("refresh_interval", refreshInterval));
    }

    /**
     * Loads an interstitial of the network through the mediation and shows it; the union network's
     * own screen is then closed.
     */
    private InterstitialAdapter showInterstitial(String network, String id) throws JSONException {
        AdConfig config = config(network, id, 0);
        InterstitialAdapter adapter = Mediation.interstitial(config);
        assertEquals(network, adapter.getNetworkName());
        adapter.loadInterstitial(callback, activity, config, null);
        shadowOf(Looper.getMainLooper()).idle();
        adapter.show();
        // Only an adapter that opens its own activity leaves an intent here; for the others the
        // screen is null and nothing is clicked.
        Intent screen = shadowOf(activity).getNextStartedActivity();
        if (screen != null) {
            // The second child of the screen's root view is clicked, which closes the screen and
            // yields the closed callback.
            Activity shown = Robolectric.buildActivity(InterstitialActivity.class, screen).setup().get();
            ((ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        }
        return adapter;
    }

    private void showBanner(String network) throws JSONException {
        AdConfig config = config(network, "p", 0);
        BannerAdapter adapter = Mediation.banner(config);
        adapter.loadBanner(callback, activity, config, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A banner view must exist after loading; each banner adds loaded and shown to the
        // expected list.
        assertNotNull(adapter.getBannerView());
    }

    @Test
    public void unionLoadsAndShowsBothFormats() throws JSONException {
        showInterstitial("union", "p");
        showBanner("union");
        assertEquals("[loaded, shown, closed, loaded, shown]", heard.toString());
    }

    @Test
    public void adMobLoadsAndShowsBothFormats() throws JSONException {
        showInterstitial("admob", "p");
        showBanner("admob");
        assertEquals("[loaded, shown, closed, loaded, shown]", heard.toString());
    }

    @Test
    public void facebookLoadsAndShowsBothFormats() throws JSONException {
        showInterstitial("facebook", "p");
        showBanner("facebook");
        assertEquals("[loaded, shown, closed, loaded, shown]", heard.toString());
    }

    @Test
    public void adColonyLoadsAndShows() throws JSONException {
        showInterstitial("adcolony", "p");
        assertEquals("[loaded, shown, closed]", heard.toString());
    }

    @Test
    public void unityLoadsAndShows() throws JSONException {
        showInterstitial("unity", "p");
        assertEquals("[loaded, shown, closed]", heard.toString());
    }

    @Test
    public void vungleLoadsAndShows() throws JSONException {
        showInterstitial("vungle", "p");
        assertEquals("[loaded, shown, closed]", heard.toString());
    }

    @Test
    public void networkErrorCodesMapToResults() {
        AdMobAdapter adMob = new AdMobAdapter();
        // Raw codes 2, 3 and 0 give 1003 Network error, 1001 No fill and 1002 Internal error, in
        // that order.
        AdMobAdapter.notifyLoadFailed(adMob, callback, 2);
        AdMobAdapter.notifyLoadFailed(adMob, callback, 3);
        AdMobAdapter.notifyLoadFailed(adMob, callback, 0);
        FacebookAdapter facebook = new FacebookAdapter();
        // The network's codes 1000, 1001 and 2000 give 1002, 1001 and 1003, and each result keeps
        // the error's own message.
        facebook.reportError(callback, new AdError(1000, "a"));
        facebook.reportError(callback, new AdError(1001, "b"));
        facebook.reportError(callback, new AdError(2000, "c"));
        assertEquals("[1003 Network error, 1001 No fill, 1002 Internal error, 1002 a, 1001 b, 1003 c]",
                heard.toString());
    }

    @Test
    public void showWithoutALoadedAdOrASecondUnionShowFails() throws JSONException {
        // An empty id makes the load fail with 1001 No fill, and the show that follows has no
        // loaded ad and reports 1002, so each network adds two errors.
        showInterstitial("admob", "");
        showInterstitial("facebook", "");
        assertEquals("[1001 No fill, 1002 Internal error, 1001 No fill, 1002 Internal error]", heard.toString());
        heard.clear();
        // Showing the union adapter a second time, after its first show and close, reports 1002
        // Duplicate show.
        showInterstitial("union", "p").show();
        assertEquals("[loaded, shown, closed, 1002 Duplicate show]", heard.toString());
    }

    @Test
    public void noAdReadyIsNoFillAfterTheRefreshInterval() throws JSONException {
        for (String network : new String[]{"adcolony", "unity", "vungle"}) {
            AdConfig config = config(network, "", 1000);
            Mediation.interstitial(config).loadInterstitial(callback, activity, config, null);
        }
        // Nothing is reported after 999 ms; one more millisecond reaches the 1000 ms interval, and
        // all three networks report no fill in load order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals("[]", heard.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("[1001 No fill, 1001 No fill, 1001 No fill]", heard.toString());
    }
}
