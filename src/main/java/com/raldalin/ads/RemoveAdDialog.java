package com.raldalin.ads;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The remove-ad prompt: OK starts checkout, Cancel only closes it. Each show is counted.
 */
class RemoveAdDialog implements Runnable {

	final Activity activity;

	RemoveAdDialog(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(activity)
				.setTitle("Remove ads")
				.setMessage("Pay once to play without ads.")
				.setPositiveButton(android.R.string.ok, new DialogClickListener(this))
				.setNegativeButton(android.R.string.cancel, null)
				.show();
		// Counted as soon as show() returns, whether the user later presses OK, Cancel or neither.
		RemoveAdPrefs.incrementShowRemove(activity);
	}
}
