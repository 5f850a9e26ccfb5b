package joy.sdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * STAND-IN for the billing service's checkout screen (action joy.sdk.intent.action.checkout). No
 * payment can be made here: it always answers unpaid, finishing with RESULT_CANCELED, and touches
 * no counter or flag.
 */
public class CheckoutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
