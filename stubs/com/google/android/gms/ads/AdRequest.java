package com.google.android.gms.ads;

/**
 * STAND-IN for the Google Mobile Ads SDK (not served by any registry): an ad request. Any ad unit
 * id but an empty one is filled; an empty one fails with ERROR_CODE_NO_FILL.
 */
public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Answers the listener; returns whether the ad loaded.
     */
    static boolean load(String adUnitId, AdListener listener) {
        // Answers synchronously; the SDK's loads answer later, asynchronously.
        if (adUnitId.isEmpty()) {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            return false;
        }
        listener.onAdLoaded();
        return true;
    }

    public static final class Builder {
        /**
         * The stand-in serves every device alike, so a test device changes nothing.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
