/*
 * Treats both null and a zero-length string as empty.
 */
package com.ucweb.union.base.util;

public final class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
