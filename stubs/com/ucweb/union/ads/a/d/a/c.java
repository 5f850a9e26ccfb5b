package com.ucweb.union.ads.a.d.a;

/**
 * STAND-IN for an analytics handler that reports to the ad network's statistics service, which
 * is not here. It reports nothing.
 */
public final class c {
}
