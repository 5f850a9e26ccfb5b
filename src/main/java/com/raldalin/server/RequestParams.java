/*
 * Builds the parameter string sent to the ad servers. It gathers the device's Android ID, the
 * package name, the default locale's language and country, channel and game IDs from AppConfig and
 * a property value, and pairs each with a label from StringTable. The caller may add its own extra
 * text at the end. The two URL constants are looked up once, when the class is loaded.
 */
package com.raldalin.server;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.raldalin.ads.AppConfig;
import com.raldalin.ads.StringTable;
import com.raldalin.util.PropertyUtil;

import java.util.Locale;

public class RequestParams {

	public static final String REQUEST_AD_DIALOG_URL = StringTable.get(0xa0006);

	public static final String COUNT_AD_DIALOG_URL = StringTable.get(0xa0005);

	private static String getChannelId(Context context) {
		return AppConfig.getInstance(context).getChannelId();
	}

	private static String getGameId(Context context) {
		return AppConfig.getInstance(context).getGameId();
	}

	private static String getVersionCode(Context context) {
		// Reads the property named by table entry 0xa0014 and passes entry 0xa0015 as the second
		// argument.
		return PropertyUtil.getPropertyDefault(context,
				StringTable.get(0xa0014), StringTable.get(0xa0015));
	}

	public static String initRequestParams(Context mContext,String extra){
		StringBuilder requestParams = new StringBuilder();
		// This can be null; string concatenation below would then append the text "null".
		String androidID = Settings.System.getString(mContext.getContentResolver(),
				Settings.System.ANDROID_ID);
		String packageName = mContext.getPackageName();
		String language = Locale.getDefault().getLanguage();
		String country = Locale.getDefault().getCountry();

		// Each pair is a table label, then entry 0xa0001, then the value, and entry 0xa0000 goes
		// between pairs.
		requestParams.append(StringTable.get(0xa0009) + StringTable.get(0xa0001) + androidID);
		requestParams.append(StringTable.get(0xa0000));
		requestParams.append(StringTable.get(0xa000a) + StringTable.get(0xa0001) + packageName);
		requestParams.append(StringTable.get(0xa0000));
		requestParams.append(StringTable.get(0xa000b) + StringTable.get(0xa0001) + language);
		requestParams.append(StringTable.get(0xa0000));
		requestParams.append(StringTable.get(0xa000c) + StringTable.get(0xa0001) + country);
		requestParams.append(StringTable.get(0xa0000));
		requestParams.append(StringTable.get(0xa000d) + StringTable.get(0xa0001) + getChannelId(mContext));
		requestParams.append(StringTable.get(0xa0000));
		requestParams.append(StringTable.get(0xa000e) + StringTable.get(0xa0001) + getGameId(mContext));
		requestParams.append(StringTable.get(0xa0000));
		// The last fixed pair gets no separator after it, so one is added only when extra text
		// follows.
		requestParams.append(StringTable.get(0xa000f) + StringTable.get(0xa0001) + getVersionCode(mContext));

		// Null, empty or whitespace-only extra text adds nothing, not even a separator, so the
		// string still ends with the version pair.
		if (extra != null && !extra.trim().equals("")) {
			requestParams.append(StringTable.get(0xa0000));
			requestParams.append(extra);
		}
		Log.e("requestData:", requestParams.toString() + "6");
		return requestParams.toString();
	}
}
