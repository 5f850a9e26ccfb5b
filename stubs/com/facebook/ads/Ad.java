package com.facebook.ads;

/**
 * STAND-IN for the Facebook Audience Network SDK (not served by any registry): an ad.
 */
public interface Ad {
}
