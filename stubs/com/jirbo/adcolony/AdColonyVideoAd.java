package com.jirbo.adcolony;

/**
 * STAND-IN for the AdColony SDK (not served by any registry): a video ad of a zone. Showing it in
 * an active zone starts and finishes it at once; nothing plays.
 */
public class AdColonyVideoAd {
    private final String zoneId;
    private Listener listener;

    public interface Listener {
        void onStarted();

        void onFinished();
    }

    public AdColonyVideoAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public AdColonyVideoAd withListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (AdColony.statusForZone(zoneId).equals("active")) {
            listener.onStarted();
            listener.onFinished();
        }
    }
}
