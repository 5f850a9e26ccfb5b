package com.facebook.ads;

/**
 * STAND-IN for the Facebook Audience Network SDK (not served by any registry): its settings.
 */
public class AdSettings {

    /**
     * The stand-in serves every device alike, so a test device changes nothing.
     */
    public static void addTestDevice(String deviceId) {
    }
}
