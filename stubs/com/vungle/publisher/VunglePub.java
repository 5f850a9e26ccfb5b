package com.vungle.publisher;

import android.content.Context;

/**
 * STAND-IN for the Vungle SDK (not served by any registry): started with a non-empty app id it
 * has an ad to play. Playing it starts and ends it at once; nothing plays.
 */
public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private final AdConfig globalAdConfig = new AdConfig();
    private String appId = "";
    private EventListener[] listeners = {};

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public AdConfig getGlobalAdConfig() {
        return globalAdConfig;
    }

    public void setEventListeners(EventListener[] listeners) {
        this.listeners = listeners;
    }

    public boolean isAdPlayable() {
        return !appId.isEmpty();
    }

    public void playAd() {
        if (isAdPlayable()) {
            for (EventListener listener : listeners) {
                listener.onAdStart();
                listener.onAdEnd();
            }
        }
    }
}
