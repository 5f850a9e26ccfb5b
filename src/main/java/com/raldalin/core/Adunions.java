/*
 * Acts as one process-wide facade that games call to start the ad SDK, bind to the current
 * activity, and forward banner, interstitial, promotion and link requests to their own singletons.
 * getInstance must come before any instance method: it binds the activity through init, which
 * loads StringTable, fills the public type strings, may auto-show a promotion and starts a
 * background request that sets ConstUtil.URL_MOREGAME. AdFlags.adEnabled, refreshed on every
 * getInstance call, gates most banner and interstitial calls.
 */
package com.raldalin.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.raldalin.ads.RemoveAdPrefs;
import com.raldalin.ads.StringTable;
import com.raldalin.banner.BannerAd;
import com.raldalin.common.AdFlags;
import com.raldalin.interstitial.InterstitialAd;
import com.raldalin.interstitial.UnityAdListener;
import com.raldalin.linkto.LinkTo;
import com.raldalin.promotion.Promotion;
import com.raldalin.server.RequestParams;
import com.raldalin.util.ConstUtil;
import com.raldalin.util.HttpUtil;
import com.raldalin.util.PropertyUtil;
import com.ucweb.union.ads.UnionSdk;

import org.json.JSONObject;

import java.lang.ref.SoftReference;

public class Adunions {
    private static final String TAG = "J_Adunion";
    /**
     * Empty until init fills these from StringTable, and reassigned on every init.
     */
    public static String IAD_TYPE_GAMESTART = "";
    public static String IAD_TYPE_GAMEEXIT = "";
    public static String IAD_TYPE_GAMEPAUSE = "";
    public static String IAD_TYPE_GAMEGIFT = "";
    public static String LINK_TYPE_MOREGAME = "";
    public static String LINK_TYPE_GAMESCORE = "";
    public static String LINK_TYPE_GAINCOINS = "";
    /**
     * Created eagerly; with the constructor private, getInstance is the only way to reach it.
     */
    private static Adunions mInstance = new Adunions();
    private static boolean unionStart = false;
    private static boolean baiduStart = false;
    /**
     * Promotion positions form a 3x3 grid numbered row by row as row*3 + column, e.g. bottom-right
     * is 2*3 + 2 = 8; the banner constants below use the same numbering.
     */
    public static final int PROM_POS_TOP_LEFT = 0;
    public static final int PROM_POS_TOP_CENTER = 1;
    public static final int PROM_POS_TOP_RIGHT = 2;
    public static final int PROM_POS_CENTER_LEFT = 3;
    public static final int PROM_POS_CENTER_CENTER = 4;
    public static final int PROM_POS_CENTER_RIGHT = 5;
    public static final int PROM_POS_BOTTOM_LEFT = 6;
    public static final int PROM_POS_BOTTOM_CENTER = 7;
    public static final int PROM_POS_BOTTOM_RIGHT = 8;
    public static String assetsgamescore = "";
    public static final int BAD_POS_TOP_LEFT = 0; // banner ad
    public static final int BAD_POS_TOP_CENTER = 1; // banner ad
    public static final int BAD_POS_TOP_RIGHT = 2; // banner ad
    public static final int BAD_POS_CENTER_LEFT = 3; // banner ad
    public static final int BAD_POS_CENTER_CENTER = 4; // banner ad
    public static final int BAD_POS_CENTER_RIGHT = 5; // banner ad
    public static final int BAD_POS_BOTTOM_LEFT = 6; // banner ad
    public static final int BAD_POS_BOTTOM_CENTER = 7; // banner ad
    public static final int BAD_POS_BOTTOM_RIGHT = 8; // banner ad

    /**
     * Held softly so the singleton does not pin the activity; once the referent is reclaimed or
     * cleared by destroy, the next getInstance rebinds through init.
     */
    SoftReference mActivityRef;

    /**
     * Application context, used for property reads here and on the background thread without going
     * through the activity.
     */
    Context mAppContext;

    private Adunions() {
    }

    private void autoShowFreeGift() {
    }

    private void autoShowMoreGame() {
        // 判断是否自动显示更多游戏
        final String KEY_MOREGAME = StringTable.get(327687);
        final String VALUE_MOREGAME_DEFAULT = StringTable.get(327688);
        // The first property, with key and default taken from StringTable, decides whether a
        // promotion is shown; the second property supplies its position.
        final String flag = PropertyUtil.getPropertyDefault(mAppContext,
                KEY_MOREGAME, VALUE_MOREGAME_DEFAULT);

        if (StringTable.get(327689).equals(flag)) {
            Log.w(TAG, StringTable.get(327687));
            final String keyFlip = StringTable.get(327690);
            final String defflip = StringTable.get(327691);
            String strflip = PropertyUtil.getPropertyDefault(mAppContext,
                    keyFlip, defflip);
            int flip;
            try {
                // A non-numeric position makes parseInt throw NumberFormatException, which is
                // logged, and no promotion is shown.
                flip = Integer.parseInt(strflip);
                Promotion.getInstance((Activity) mActivityRef.get()).show(flip);
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }

    }

    public static Adunions getInstance(final Activity activity) {

        // UnionSdk.start runs once per process, on the first getInstance call.
        if (!unionStart) {
            UnionSdk.start(activity);
            unionStart = true;
        }
        // Rebinding happens when nothing is bound yet, the bound activity was reclaimed or
        // cleared, or a different activity is passed; the same activity again skips init and its
        // network request.
        if ((mInstance.mActivityRef == null)
                || (mInstance.mActivityRef.get() == null)
                || (mInstance.mActivityRef.get() != activity)) {

            mInstance.init(activity);//初始打开了更多游戏等信息
        }
        // Refreshed on every call, so a value stored through RemoveAdPrefs.setRemoveAd takes
        // effect at the next getInstance.
        AdFlags.adEnabled = RemoveAdPrefs.isRemoveAd(activity);
        return mInstance;
    }

    private void init(final Activity activity) {

        // The reference is set first because StringTable.init and autoShowMoreGame read the
        // activity through it.
        mActivityRef = new SoftReference(activity);
        mAppContext = activity.getApplicationContext();
        StringTable.init(((Activity) mActivityRef.get()).getApplicationContext());

        IAD_TYPE_GAMESTART = StringTable.get(327680);
        IAD_TYPE_GAMEEXIT = StringTable.get(327681);
        IAD_TYPE_GAMEPAUSE = StringTable.get(327682);
        IAD_TYPE_GAMEGIFT = StringTable.get(327683);

        LINK_TYPE_MOREGAME = StringTable.get(327684);
        LINK_TYPE_GAMESCORE = StringTable.get(327685);
        LINK_TYPE_GAINCOINS = StringTable.get(327686);

        autoShowFreeGift();
        autoShowMoreGame();
        // The request and JSON parsing run off the calling thread, and a new thread starts on each
        // init.
        new Thread(new Runnable() {

            public void run() {
                String strPara = RequestParams.initRequestParams(activity, "");
                String url = "https://data.adserver.example/androidplus/?c=adpage&a=listurl";

                String s = HttpUtil.sendPost(url, strPara);
                Log.i("Adunions", "S:" + s);
                int status = 0;
                String url2 = "";
                try {
                    // A nonzero status takes the response's url; status 0, a parse failure or a
                    // missing url leaves url2 empty.
                    JSONObject json = new JSONObject(s);
                    status = json.getInt("status");
                    Log.i("Adunionstatus", status + "");
                    if (status != 0) {
                        url2 = json.getString("url");
                    } else {
                        url2 = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i("Adunions", strPara);
                Log.i("Adunionurl", url2);

                // An empty url2 falls back to the packaged moregame property, itself defaulting to
                // empty, e.g. {"status":0} yields that property's value.
                if ((url2 != null) && (!"".equals(url2))) {
                    // Written from the background thread, so ConstUtil.URL_MOREGAME may still hold
                    // its earlier value right after getInstance returns.
                    ConstUtil.URL_MOREGAME = url2;
                } else {
                    String DEFAULT_URL = PropertyUtil.getPropertyDefault(
                            mAppContext, "moregame", "");
                    ConstUtil.URL_MOREGAME = DEFAULT_URL;
                }
                Log.i("Adunions", "url:" + ConstUtil.URL_MOREGAME + "status:"
                        + status);

            }
        }).start();
    }

    public void closeBannerAd() {
        // Each gated method does nothing while AdFlags.adEnabled is false.
        if (AdFlags.adEnabled) {
            BannerAd.getInstance((Activity) mActivityRef.get()).close();
        }
    }

    public void destory() {
        if (AdFlags.adEnabled) {
            // Only forwards to destroy, which repeats the same adEnabled check.
            destroy();
        }
    }

    public void destroy() {
        if (AdFlags.adEnabled) {
            // Clearing the reference makes the next getInstance run init again, including a new
            // URL request.
            mActivityRef.clear();
        }
    }

    public void destroyBannerAd() {
        // The activity is checked now and read again inside run, because the banner is destroyed
        // later on the UI thread.
        if ((AdFlags.adEnabled) && (mActivityRef.get() != null)) {
            ((Activity) mActivityRef.get()).runOnUiThread(new Runnable() {

                public void run() {
                    BannerAd.getInstance((Activity) Adunions.this.mActivityRef
                            .get()).destroy();
                }
            });
        }
    }

    public void destroyInterstitialAd() {
        if (AdFlags.adEnabled) {
            InterstitialAd.getInstance((Activity) mActivityRef.get()).destroy();
        }
    }

    public void destroyPromotion() {
        // Promotion calls are not gated by AdFlags.adEnabled.
        Promotion.getInstance((Activity) mActivityRef.get()).destroy();
    }

    public String linkTo(String adType) {
        // Returns LinkTo's result for adType, again without checking adEnabled.
        return LinkTo.getInstance((Activity) mActivityRef.get()).link(adType);
    }

    public void onResume() {
        if (AdFlags.adEnabled) {
            InterstitialAd.getInstance((Activity) mActivityRef.get()).resume();
        }
    }

    public void preloadBannerAd() {
        if (AdFlags.adEnabled) {
            BannerAd.getInstance((Activity) mActivityRef.get()).preload();
        }
    }

    public void preloadInterstitialAd() {
        if (AdFlags.adEnabled) {
            InterstitialAd.getInstance((Activity) mActivityRef.get()).preload();
        }
    }

    public void setUnityAdListener(UnityAdListener l) {
        InterstitialAd.getInstance((Activity) mActivityRef.get())
                .setUnityAdListener(l);
    }

    public void showBannerAd(int position) {
        if (AdFlags.adEnabled) {
            BannerAd.getInstance((Activity) mActivityRef.get()).show(position);
        }
    }

    @Deprecated
    public void showBannerAd(ViewGroup viewGroup) {
        Log.e(TAG, "s viewGroup");
        // Only a null container is ignored; adEnabled is not checked on this path.
        if (viewGroup != null) {
            BannerAd.getInstance((Activity) mActivityRef.get()).show(viewGroup);
        }
    }

    public void showInterstitial(String adType) {
        if (AdFlags.adEnabled) {
            InterstitialAd.getInstance((Activity) mActivityRef.get())
                    .showInterstitial(adType);
        }
    }

    @Deprecated
    public void showInterstitialAd(String adType) {
        if (AdFlags.adEnabled) {
            // Maps the type strings loaded in init to interstitial codes: start 1, pause 2, gift
            // 3, exit 4; any other string returns without showing anything.
            if (adType.equals(IAD_TYPE_GAMESTART)) {
                showInterstitial("1");
            } else if (adType.equals(IAD_TYPE_GAMEPAUSE)) {
                showInterstitial("2");
            } else if (adType.equals(IAD_TYPE_GAMEGIFT)) {
                showInterstitial("3");
            } else {
                if (!adType.equals(IAD_TYPE_GAMEEXIT)) {
                    return;
                }
                showInterstitial("4");
            }
        }
    }

    public void showPromotion(int position) {
        // position is passed unchanged; the PROM_POS constants give its 0 to 8 grid values.
        Promotion.getInstance((Activity) mActivityRef.get()).show(position);
    }

    public void stopLoadingInterstitialAd() {
        if (AdFlags.adEnabled) {
            InterstitialAd.getInstance((Activity) mActivityRef.get())
                    .stopLoading();
        }
    }


}
