/*
 * Pairs a code with a message for a failed ad. The three shared constants cover no fill, internal
 * and network errors, and InterstitialAd passes INTERNAL_ERROR when it has no adapter.
 */
package com.ucweb.union.ads;

/**
 * The result code and message of a failed ad.
 */
public class AdResult extends AdError {
    public static final AdResult NO_FILL = new AdResult(1001, "No fill");
    public static final AdResult INTERNAL_ERROR = new AdResult(1002, "Internal error");
    public static final AdResult NETWORK_ERROR = new AdResult(1003, "Network error");

    public final int code;
    public final String message;

    public AdResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
