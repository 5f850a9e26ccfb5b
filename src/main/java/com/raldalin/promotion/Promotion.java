/*
 * Keeps one "More games" button per activity in its content view. All view work runs on the UI
 * thread: show adds the button once and later calls only move it, while destroy removes it so that
 * the next show builds a new one.
 */
package com.raldalin.promotion;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.raldalin.core.Adunions;
import com.raldalin.linkto.LinkTo;
import com.raldalin.util.ConstUtil;

/**
 * A "More games" button in the current activity that opens ConstUtil.URL_MOREGAME.
 */
public class Promotion {
    private static Promotion mInstance;
    private final Activity mActivity;
    private Button mButton;

    private Promotion(Activity activity) {
        mActivity = activity;
    }

    /**
     * Like Adunions, one instance serves the activity last passed; a new activity gets a new one.
     */
    public static synchronized Promotion getInstance(Activity activity) {
        // The check is by identity, so a recreated activity gets a new instance with no button
        // yet.
        if (mInstance == null || mInstance.mActivity != activity) {
            mInstance = new Promotion(activity);
        }
        return mInstance;
    }

    /**
     * Adds the button at a position of ConstUtil.POSITION_GRAVITY, or moves it there.
     */
    public void show(final int position) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // position must be 0 to 8 to index POSITION_GRAVITY; for example, 7 gives the
                // bottom row, centred horizontally.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ConstUtil.POSITION_GRAVITY[position]);
                // An existing button only gets the new params, so show(0) then show(8) moves it
                // from top-left to bottom-right.
                if (mButton != null) {
                    mButton.setLayoutParams(params);
                    return;
                }
                mButton = new Button(mActivity);
                mButton.setText("More games");
                mButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // While URL_MOREGAME is still empty, the click opens nothing.
                        LinkTo.getInstance(mActivity).link(Adunions.LINK_TYPE_MOREGAME);
                    }
                });
                ((ViewGroup) mActivity.findViewById(android.R.id.content)).addView(mButton, params);
            }
        });
    }

    public void destroy() {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // The null check makes a repeated destroy do nothing.
                if (mButton != null) {
                    ((ViewGroup) mButton.getParent()).removeView(mButton);
                    mButton = null;
                }
            }
        });
    }
}
