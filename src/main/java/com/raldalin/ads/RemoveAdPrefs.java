/*
 * Keeps the remove-ad state in the default SharedPreferences: a flag that allows the prompt, a
 * flag read as the ad switch, and three counters for prompt shows, clicks and payments.
 * showRemoveAdPrompt posts the dialog to the UI thread when allowed, the dialog's click listener
 * calls startCheckout and incrementClickRemove, and toQueryString turns the counters into a query
 * string that clearRemoveCounters can later reset.
 */
package com.raldalin.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class RemoveAdPrefs {

	// pref key about remove-ad.
	private final static String KEY_CAN_REMOVE_AD = "can_remove_ad";
	/**
	 * remove_ad reads as true when unset (see isRemoveAd), while can_remove_ad reads as false, so
	 * the prompt stays off until true is stored.
	 */
	private final static String KEY_REMOVE_AD = "remove_ad";
	private final static String KEY_SHOW_REMOVE = "show_remove";
	private final static String KEY_CLICK_REMOVE = "click_remove";
	private final static String KEY_PAY_REMOVE = "pay_remove";

	/**
	 * 获取三个计数
	 */
	public static String toQueryString(final Context context) {

		final SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);

		// A counter that was never incremented or was cleared reads as 0.
		final int showRemove = pref.getInt(KEY_SHOW_REMOVE, 0);
		final int clickRemove = pref.getInt(KEY_CLICK_REMOVE, 0);
		final int payRemove = pref.getInt(KEY_PAY_REMOVE, 0);

		StringBuilder builder = new StringBuilder();

		builder.append("show_remove=" + showRemove).append("&");
		builder.append("click_remove=" + clickRemove).append("&");
		builder.append("pay_remove=" + payRemove).append("&");

		String reqStr = builder.toString();

		if (!TextUtils.isEmpty(reqStr)) {
			// The builder always ends with a trailing '&', so cutting at its last index drops
			// exactly that separator, e.g. show_remove=2&click_remove=1&pay_remove=0.
			reqStr = reqStr.substring(0, reqStr.lastIndexOf("&"));
		}

		return reqStr;
	}

	public static void showRemoveAdPrompt(final Activity activity) {
		if (activity == null) {
			return;
		}
		if (canRemoveAd(activity)) {
			// RemoveAdDialog is run as a Runnable through runOnUiThread, so the dialog is built on
			// the UI thread whichever thread calls this.
			activity.runOnUiThread(new RemoveAdDialog(activity));
		}
	}

	public static void setRemoveAd(final Context context,
			final boolean removeAd) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// commit() writes synchronously; its success flag is not returned here.
		preferences.edit().putBoolean(KEY_REMOVE_AD, removeAd).commit();
	}

	private static boolean incrementCount(final Context context,
			final String key) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);
		final int count = pref.getInt(key, 0);
		// Read then write of count + 1, e.g. a stored 4 becomes 5; the result is commit's success
		// flag.
		boolean isSucc = pref.edit().putInt(key, (count + 1)).commit();
		return isSucc;
	}

	public static boolean clearRemoveCounters(final Context context) {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);
		// The && chain short-circuits: if one commit fails, the keys after it are not removed and
		// false is returned.
		return pref.edit().remove(KEY_SHOW_REMOVE).commit()
				&& pref.edit().remove(KEY_CLICK_REMOVE).commit()
				&& pref.edit().remove(KEY_PAY_REMOVE).commit();
	}

	private static boolean canRemoveAd(final Activity activity) {
		if (activity == null) {
			return false;
		}
		final SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(activity);
		boolean canRmv = preferences.getBoolean(KEY_CAN_REMOVE_AD, false);
		return canRmv;
	}

	public static boolean isRemoveAd(final Context context) {
		final SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Defaults to true when never written; Adunions.getInstance copies this value into
		// AdFlags.adEnabled.
		final boolean bRmAd = preferences.getBoolean(KEY_REMOVE_AD, true);
		return bRmAd;

	}

	static void startCheckout(final Activity activity) {
		if (activity == null) {
			return;
		}
		final String payAction = "joy.sdk.intent.action.checkout";
		final String extraKey = "extra_of_pay_param_charge_point";
		final int chargePoint = 10000;
		Intent intent = new Intent(payAction);
		// The fixed charge point travels as an int extra under extraKey.
		intent.putExtra(extraKey, chargePoint);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		// setPackage limits the intent to components of this app; if none handles the action,
		// startActivity throws ActivityNotFoundException.
		intent.setPackage(activity.getPackageName());
		activity.startActivity(intent);
	}

	public static boolean incrementShowRemove(final Context context) {
		// Each public increment method returns whether its commit succeeded.
		return incrementCount(context, KEY_SHOW_REMOVE);
	}

	public static boolean incrementClickRemove(final Context context) {
		return incrementCount(context, KEY_CLICK_REMOVE);
	}

	public static boolean incrementPayRemove(final Context context) {
		return incrementCount(context, KEY_PAY_REMOVE);
	}

}
