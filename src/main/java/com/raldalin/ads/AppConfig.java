package com.raldalin.ads;

import android.content.Context;

import com.raldalin.util.PropertyUtil;

/**
 * The app's channel and game ids, read from the settings file when asked for.
 */
public class AppConfig {

	private final Context mContext;

	private AppConfig(Context context) {
		mContext = context;
	}

	/**
	 * Not a singleton: each call makes a new instance that holds the given context.
	 */
	public static AppConfig getInstance(Context context) {
		return new AppConfig(context);
	}

	/**
	 * Both getters read the settings file again on every call; a missing file or key gives "".
	 */
	public String getChannelId() {
		return PropertyUtil.getPropertyDefault(mContext, "channel_id", "");
	}

	public String getGameId() {
		return PropertyUtil.getPropertyDefault(mContext, "game_id", "");
	}
}
