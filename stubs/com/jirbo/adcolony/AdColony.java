package com.jirbo.adcolony;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * STAND-IN for the AdColony SDK (not served by any registry): a zone is "active" once configured
 * with a non-empty id, and "off" otherwise.
 */
public class AdColony {
    private static final Set<String> zones = new HashSet<>();

    public static void configure(Activity activity, String clientOptions, String appId, String[] zoneIds) {
        for (String zoneId : zoneIds) {
            if (!zoneId.isEmpty()) {
                zones.add(zoneId);
            }
        }
    }

    public static String statusForZone(String zoneId) {
        return zones.contains(zoneId) ? "active" : "off";
    }
}
