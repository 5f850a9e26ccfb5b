/*
 * Prints what GameActivity shows once its onCreate work has run on the main looper. For each view
 * in the content frame it prints the class, the gravity in hex and the child count, then the class
 * of any activity the game started. Bottom-centre placement prints as 0x51, which is
 * Gravity.BOTTOM (0x50) plus CENTER_HORIZONTAL (0x01).
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts GameActivity under Robolectric and prints what it shows. Run by the README's start
 * command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The banner and the interstitial load through posted work, so the looper is drained
        // before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = game.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            // The casts assume every content child is a ViewGroup with FrameLayout layout params;
            // any other view would throw here.
            System.out.println("Shown in the game: " + view.getClass().getName() + " with gravity 0x"
                    + Integer.toHexString(((FrameLayout.LayoutParams) view.getLayoutParams()).gravity)
                    + " (bottom|centre is 0x51), holding " + ((ViewGroup) view).getChildCount() + " ad view");
        }
        // A null intent means no interstitial activity was started, and it prints as none.
        Intent started = shadowOf(game).getNextStartedActivity();
        System.out.println("Interstitial screen started: "
                + (started == null ? "none" : started.getComponent().getClassName()));
    }
}
