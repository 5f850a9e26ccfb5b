package com.google.android.gms.ads;

/**
 * STAND-IN for the Google Mobile Ads SDK (not served by any registry): a banner size in dp.
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
