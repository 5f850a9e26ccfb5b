package com.ucweb.union.ads.mediation.base;

/**
 * Marks an adapter that serves both banners and interstitials.
 */
public interface MultiFormatAdapter {
}
