package com.facebook.ads;

/**
 * STAND-IN for the Facebook Audience Network SDK (not served by any registry): a banner size in
 * dp.
 */
public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
