package com.raldalin.server.dialog;

import android.content.Context;
import android.util.Log;

import com.raldalin.server.BaseRequestServer;
import com.raldalin.server.RequestParams;
import com.raldalin.util.HttpUtil;

/**
 * Requests an ad dialog from the dialog URL. It sends only the common device parameters, by GET or
 * by POST.
 */
public class DialogRequestServer extends BaseRequestServer {
	
	private Context mContext;
	
	public DialogRequestServer(Context context){
		mContext = context;
	}

	

	@Override
	protected String getRequestData() {
		
		// The empty string makes initRequestParams skip the extra branch, so no separator is added
		// at the end.
		return RequestParams.initRequestParams(mContext, "");
	}

	@Override
	protected String getRequestUrl() {
		Log.e("requestUrl:", RequestParams.REQUEST_AD_DIALOG_URL);
		
		return RequestParams.REQUEST_AD_DIALOG_URL;
	}

	@Override
	public String sendGetToServer() {

		return HttpUtil.sendGet(getRequestUrl(), getRequestData());
	}

	@Override
	public String sendPostToServer() {

		return HttpUtil.sendPost(getRequestUrl(), getRequestData());
	}

}
