package com.raldalin.linkto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.raldalin.core.Adunions;
import com.raldalin.util.ConstUtil;
import com.raldalin.util.PropertyUtil;

/**
 * Opens the more-games page, the app's market page or the gain-coins page.
 */
public class LinkTo {
    private final Activity mActivity;

    private LinkTo(Activity activity) {
        mActivity = activity;
    }

    /**
     * It keeps nothing but the activity, so each call gets its own.
     */
    public static LinkTo getInstance(Activity activity) {
        return new LinkTo(activity);
    }

    /**
     * Opens the link of the type (an Adunions LINK_TYPE_*) and returns it. An unknown type or an
     * empty link opens nothing and returns "".
     */
    public String link(String type) {
        String url = "";
        // type is the argument of equals, so a null type matches nothing and "" is returned.
        if (Adunions.LINK_TYPE_MOREGAME.equals(type)) {
            // Empty until Adunions' init has set it, so an earlier call opens nothing.
            url = ConstUtil.URL_MOREGAME;
        } else if (Adunions.LINK_TYPE_GAMESCORE.equals(type)) {
            // Built from this app's own package name, so it opens the app's own market page.
            url = "market://details?id=" + mActivity.getPackageName();
        } else if (Adunions.LINK_TYPE_GAINCOINS.equals(type)) {
            url = PropertyUtil.getPropertyDefault(mActivity, "gaincoins", "");
        }
        // Also skips a gain-coins link left unset in the settings file.
        if (!"".equals(url)) {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return url;
    }
}
