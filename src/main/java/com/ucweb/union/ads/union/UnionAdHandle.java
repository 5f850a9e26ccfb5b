package com.ucweb.union.ads.union;

/**
 * A loaded union ad.
 */
public interface UnionAdHandle {
    /**
     * A banner fills its view here. An interstitial only marks itself shown and reports it.
     */
    void show();
}
