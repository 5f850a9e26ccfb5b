package com.ucweb.union.ads;

/**
 * An ad, as the listener calls name it; the banner view is one.
 */
public interface Ad {
}
