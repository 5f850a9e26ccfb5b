package com.raldalin.ads;

import android.content.Context;

/**
 * STAND-IN for the app's hidden string table. The code keeps its strings behind these ids; this
 * stand-in decodes none. get returns the id in hexadecimal, so distinct ids stay distinct, and the
 * server addresses behind ids reach no server.
 */
public class StringTable {

	/**
	 * There is no table to load.
	 */
	public static void init(Context context) {
	}

	public static String get(int id) {
		return Integer.toHexString(id);
	}
}
