/*
 * Interstitial-side AdCallback; it adds no methods of its own.
 */
package com.ucweb.union.ads.mediation.base;

public interface InterstitialAdCallback extends AdCallback {
}
