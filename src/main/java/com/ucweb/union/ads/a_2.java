package com.ucweb.union.ads;

/**
 * The error that a listener (c) is given; AdResult is one.
 */
public class a_2 {
}
