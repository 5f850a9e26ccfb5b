/*
 * Banner-side AdCallback; it adds no methods, so banners report through AdCallback's five.
 */
package com.ucweb.union.ads.mediation.base;

public interface BannerAdCallback extends AdCallback {
}
