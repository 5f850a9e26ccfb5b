/*
 * Handles any button of the remove-ad dialog, ignoring which one, by starting checkout for the
 * dialog's activity and then counting the click.
 */
package com.raldalin.ads;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

	final RemoveAdDialog owner;

	DialogClickListener(RemoveAdDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RemoveAdPrefs.startCheckout(owner.activity);
		RemoveAdPrefs.incrementClickRemove(owner.activity);
	}

}
