/*
 * Robolectric tests of the remove-ads prompt and its counters. With can_remove_ad set, the prompt
 * shows a dialog and counts a show. Its positive button counts a click and starts the checkout
 * intent, whose screen answers canceled at once. The counters then read back as a query string;
 * incrementPayRemove raises pay by one, and clearing sets all three to zero. Without that
 * preference no dialog appears and nothing is counted.
 */
package com.raldalin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import joy.sdk.CheckoutActivity;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdPrefsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void promptCountsShowAndClickAndCheckoutAnswersUnpaid() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("can_remove_ad", true).commit();
        RemoveAdPrefs.showRemoveAdPrompt(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so any work the click posted runs before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals("joy.sdk.intent.action.checkout", checkout.getAction());
        assertEquals(activity.getPackageName(), checkout.getPackage());
        assertEquals(10000, checkout.getIntExtra("extra_of_pay_param_charge_point", 0));
        // Resolving through the package manager proves the checkout action is routed to
        // CheckoutActivity within this package.
        assertEquals(CheckoutActivity.class.getName(),
                activity.getPackageManager().resolveActivity(checkout, 0).activityInfo.name);
        Activity screen = Robolectric.buildActivity(CheckoutActivity.class, checkout).setup().get();
        // Built from that same intent, the checkout screen sets RESULT_CANCELED and finishes
        // during setup, which is the unpaid answer.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        // One show and one click were counted, and the canceled checkout counted no payment.
        assertEquals("show_remove=1&click_remove=1&pay_remove=0", RemoveAdPrefs.toQueryString(activity));
        RemoveAdPrefs.incrementPayRemove(activity);
        assertEquals("show_remove=1&click_remove=1&pay_remove=1", RemoveAdPrefs.toQueryString(activity));
        assertTrue(RemoveAdPrefs.clearRemoveCounters(activity));
        assertEquals("show_remove=0&click_remove=0&pay_remove=0", RemoveAdPrefs.toQueryString(activity));
    }

    @Test
    public void noPromptUnlessRemovingAdsIsOffered() {
        RemoveAdPrefs.showRemoveAdPrompt(activity);
        // Robolectric resets ShadowDialog between tests, so null means this call opened no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("show_remove=0&click_remove=0&pay_remove=0", RemoveAdPrefs.toQueryString(activity));
    }
}
