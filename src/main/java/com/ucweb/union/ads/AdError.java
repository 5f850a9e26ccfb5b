package com.ucweb.union.ads;

/**
 * The error that a listener is given; AdResult is one.
 */
public class AdError {
}
