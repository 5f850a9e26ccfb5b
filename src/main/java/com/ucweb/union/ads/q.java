package com.ucweb.union.ads;

/**
 * An ad, as the listener calls (c) name it; the banner view g is one.
 */
public interface q {
}
