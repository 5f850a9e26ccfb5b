/*
 * Reports display counts for one package to the count URL. The constructor stores the package name
 * and two counters. Each send builds three labelled pairs from them and passes those as the extra
 * text to RequestParams, so they come after the common device parameters.
 */
package com.raldalin.server.count;

import android.content.Context;

import com.raldalin.ads.StringTable;
import com.raldalin.server.BaseRequestServer;
import com.raldalin.server.RequestParams;
import com.raldalin.util.HttpUtil;

public class CountRequestServer extends BaseRequestServer {
	
	private String mPkgName;
	private int mShowTimes = 0;
	private int mOkTimes = 0;
	private Context mContext;
	
	public CountRequestServer(Context context,String pkgName, int showTimes,
			int okTimes) {
		mContext = context;
		mPkgName = pkgName;
		mShowTimes = showTimes;
		mOkTimes = okTimes;
	}

	/**
	 * With package "p", 3 shows and 1 ok, this gives label, joiner, "p", separator, label, joiner,
	 * "3", separator, label, joiner, "1".
	 */
	private String buildRequestData(){
		StringBuilder builder = new StringBuilder();
		builder.append(StringTable.get(0xa0002)+ StringTable.get(0xa0001) + mPkgName);
		builder.append(StringTable.get(0xa0000));
		builder.append(StringTable.get(0xa0003) + StringTable.get(0xa0001) + mShowTimes);
		builder.append(StringTable.get(0xa0000));
		builder.append(StringTable.get(0xa0004) + StringTable.get(0xa0001) + mOkTimes);
		return builder.toString();
	}


	@Override
	protected String getRequestData() {

		return RequestParams.initRequestParams(mContext,buildRequestData());
	}

	@Override
	protected String getRequestUrl() {

		return RequestParams.COUNT_AD_DIALOG_URL;
	}

	/**
	 * Each send rebuilds the data, so the device and locale values are read again at call time.
	 */
	@Override
	public String sendGetToServer() {

		return HttpUtil.sendGet(getRequestUrl(), getRequestData());
	}

	@Override
	public String sendPostToServer() {

		return HttpUtil.sendPost(getRequestUrl(), getRequestData());
		
	}
}
