package com.unity3d.ads.android;

import android.app.Activity;

/**
 * STAND-IN for Unity Ads (not served by any registry): started with a non-empty game id it has an
 * ad for any non-empty zone. A show shows and hides it at once; nothing plays.
 */
public class UnityAds {
    private static String gameId = "";
    private static Listener listener;

    public interface Listener {
        void onShow();

        void onHide();
    }

    /**
     * Nothing plays, so the stand-in needs no activity.
     */
    public static void changeActivity(Activity activity) {
    }

    public static void init(Activity activity, String gameId, Listener listener) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
    }

    public static boolean canShow() {
        return !gameId.isEmpty();
    }

    public static boolean setZone(String zoneId) {
        return !zoneId.isEmpty();
    }

    public static void show() {
        if (canShow()) {
            listener.onShow();
            listener.onHide();
        }
    }
}
