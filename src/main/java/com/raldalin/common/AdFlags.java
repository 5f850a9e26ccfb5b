package com.raldalin.common;

/**
 * Whether the ad calls of Adunions run. Adunions copies RemoveAdPrefs.isRemoveAd into it on every
 * getInstance.
 */
public class AdFlags {
    /**
     * Starts true, so ad calls run until Adunions first copies the flag.
     */
    public static boolean adEnabled = true;
}
