package com.raldalin.util;

import android.view.Gravity;

/**
 * URL_MOREGAME is static and mutable, so a value set once is seen by every later link and button
 * click.
 */
public class ConstUtil {
    /**
     * The more-games page. Empty until Adunions' init has asked the server, or read the
     * "moregame" setting.
     */
    public static String URL_MOREGAME = "";

    /**
     * The gravity of the positions 0 to 8 of Adunions' BAD_POS_* and PROM_POS_*: the top, centre
     * and bottom rows, each from left to right.
     */
    public static final int[] POSITION_GRAVITY = {
            Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.TOP | Gravity.RIGHT,
            Gravity.CENTER_VERTICAL | Gravity.LEFT, Gravity.CENTER, Gravity.CENTER_VERTICAL | Gravity.RIGHT,
            Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.BOTTOM | Gravity.RIGHT};
}
