/*
 * Robolectric tests that drive Adunions end to end against the union SDK. Setup starts the SDK and
 * takes the shared Adunions, then each test checks one feature through the activity's content
 * frame and the intents it starts. Banners appear as BannerView children with their placement's
 * gravity. Interstitials appear as InterstitialActivity intents, which are then closed through
 * their Close button. Promotions and links open VIEW intents, and with the ad flag off neither ad
 * kind appears. The helpers idle the main looper and poll for the more-games URL that init leaves
 * behind.
 */
package com.raldalin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.raldalin.ads.RemoveAdPrefs;
import com.raldalin.common.AdFlags;
import com.raldalin.interstitial.UnityAdListener;
import com.raldalin.util.ConstUtil;
import com.ucweb.union.ads.BannerView;
import com.ucweb.union.ads.UnionSdk;
import com.ucweb.union.ads.union.InterstitialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdunionsTest {
    /**
     * The value that moreGameUrl is expected to return once init has finished.
     */
    private static final String MOREGAME_SETTING = "https://example.com/moregames";
    private Activity activity;
    private Adunions adunions;
    private ViewGroup content;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each test has a new application, while the SDK starts once per process: start it again
        // for this one.
        UnionSdk.start(activity);
        // getInstance hands back one shared object; the first test checks that a later activity
        // gets the same one.
        adunions = Adunions.getInstance(activity);
        // The frame Adunions adds banners and promotions to, so the child indices below count
        // inside it.
        content = activity.findViewById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Init's request reaches no server here, so it ends with the "moregame" setting.
     */
    private static String moreGameUrl() throws InterruptedException {
        // Polls up to 1200 times at 50 ms, about a minute. Only another thread can set the URL
        // while this one sleeps, so the loop waits for init's request to end.
        for (int i = 0; i < 1200 && ConstUtil.URL_MOREGAME.isEmpty(); i++) {
            Thread.sleep(50);
        }
        return ConstUtil.URL_MOREGAME;
    }

    @Test
    public void startLoadsTypesMoreGamesUrlAndAdsFlag() throws Exception {
        // Cleared so that the later check passes only if the URL is set again after this point.
        ConstUtil.URL_MOREGAME = "";
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(adunions, Adunions.getInstance(next));
        // The seven type constants must be distinct, or the HashSet would hold fewer than 7.
        assertEquals(7, new HashSet<>(Arrays.asList(Adunions.IAD_TYPE_GAMESTART, Adunions.IAD_TYPE_GAMEEXIT,
                Adunions.IAD_TYPE_GAMEPAUSE, Adunions.IAD_TYPE_GAMEGIFT, Adunions.LINK_TYPE_MOREGAME,
                Adunions.LINK_TYPE_GAMESCORE, Adunions.LINK_TYPE_GAINCOINS)).size());
        assertEquals(MOREGAME_SETTING, moreGameUrl());
        assertTrue(AdFlags.adEnabled);
    }

    @Test
    public void bannerShowsAtPositionClosesAndIsDestroyed() {
        adunions.showBannerAd(Adunions.BAD_POS_BOTTOM_RIGHT);
        // Idling runs any main-thread work the load posted before the banner is inspected.
        idle();
        BannerView banner = (BannerView) content.getChildAt(0);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // A single child means BannerView's onAdLoaded ran and added the adapter's view.
        assertEquals("the ad loaded into the banner", 1, banner.getChildCount());
        // Closing only hides the banner; destroying it detaches it from its parent.
        adunions.closeBannerAd();
        assertEquals(View.GONE, banner.getVisibility());
        adunions.destroyBannerAd();
        assertNull(banner.getParent());

        // The second form of showBannerAd puts the BannerView into the given container instead of
        // the content frame.
        FrameLayout group = new FrameLayout(activity);
        adunions.showBannerAd(group);
        idle();
        assertTrue(group.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void interstitialShowsByTypeStopsAndReloadsOnResume() {
        // Records listener events in order, so the whole sequence is checked by one assertion at
        // the end.
        final List<String> heard = new ArrayList<>();
        adunions.setUnityAdListener(new UnityAdListener() {
            public void onAdShown(String adType) {
                heard.add("shown " + adType);
            }

            public void onAdClosed(String adType) {
                heard.add("closed " + adType);
            }

            public void onAdFailed(String adType) {
                heard.add("failed " + adType);
            }
        });
        adunions.preloadInterstitialAd();
        idle();
        // The preload has settled, so the show starts its activity at once, with no further
        // idling.
        adunions.showInterstitial("1");
        showAndClose(nextStarted());
        // Shown by type; the final assertion shows the listener hears this show as type 4.
        adunions.showInterstitialAd(Adunions.IAD_TYPE_GAMEEXIT);
        idle();
        showAndClose(nextStarted());

        adunions.showInterstitial("2");
        // Stopping cancels the load that show 2 waits on; onResume then starts a fresh load.
        adunions.stopLoadingInterstitialAd();
        adunions.onResume();
        // runOneTask delivers only the first queued answer, the one from the stopped load.
        shadowOf(Looper.getMainLooper()).runOneTask();
        adunions.showInterstitial("3");
        assertNull("the stopped load answered first, and is ignored", nextStarted());
        idle();
        showAndClose(nextStarted());
        // Nothing is heard for 2, not even a failure, so stopping the load drops that pending show
        // silently.
        assertEquals("[shown 1, closed 1, shown 4, closed 4, shown 3, closed 3]", heard.toString());

        adunions.onResume();
        idle();
        assertNull("nothing shows unasked", nextStarted());
        adunions.showInterstitial("1");
        assertEquals("loaded on resume, so it shows at once",
                InterstitialActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Checks one interstitial from its intent: the intent must target InterstitialActivity, and
     * the screen must finish once Close is pressed.
     */
    private static void showAndClose(Intent intent) {
        assertEquals(InterstitialActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get();
        // The content holds one FrameLayout: child 0 is the ad view and child 1 is the Close
        // button, in the order InterstitialActivity adds them.
        ViewGroup ad = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        Button close = (Button) ad.getChildAt(1);
        assertEquals("Close", close.getText().toString());
        close.performClick();
        // Close also removes the ad from UnionInterstitialAd.ADS and reports onAdClosed, which
        // produces the "closed" entries above.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void promotionButtonOpensMoreGames() throws Exception {
        // Waits for the URL first, so the promotion button opens the value init settled on.
        String url = moreGameUrl();
        adunions.showPromotion(Adunions.PROM_POS_TOP_LEFT);
        Button button = (Button) content.getChildAt(0);
        assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) button.getLayoutParams()).gravity);
        button.performClick();
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(url, opened.getDataString());
        adunions.destroyPromotion();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void linksOpenAndReturnTheirPages() throws Exception {
        String url = moreGameUrl();
        assertEquals(url, adunions.linkTo(Adunions.LINK_TYPE_MOREGAME));
        assertEquals(url, nextStarted().getDataString());
        // The score link opens the store page built from this app's package name.
        String market = "market://details?id=" + activity.getPackageName();
        assertEquals(market, adunions.linkTo(Adunions.LINK_TYPE_GAMESCORE));
        assertEquals(market, nextStarted().getDataString());
        assertEquals("https://example.com/gaincoins", adunions.linkTo(Adunions.LINK_TYPE_GAINCOINS));
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());

        assertEquals("", adunions.linkTo("unknown"));
        assertNull(nextStarted());
    }

    @Test
    public void adsOffSkipsBannerAndInterstitial() {
        // Ads are switched off before getInstance is called again, so the object it returns sees
        // AdFlags.adEnabled false.
        RemoveAdPrefs.setRemoveAd(activity, false);
        Adunions off = Adunions.getInstance(activity);
        assertFalse(AdFlags.adEnabled);
        off.preloadBannerAd();
        off.showBannerAd(Adunions.BAD_POS_TOP_LEFT);
        off.showInterstitial("1");
        // Idling first makes sure any posted banner or interstitial work has already run, so the
        // empty checks below hold.
        idle();
        assertEquals(0, content.getChildCount());
        assertNull(nextStarted());
    }
}
