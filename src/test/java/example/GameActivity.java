package example;

import android.app.Activity;
import android.os.Bundle;

import com.raldalin.core.Adunions;

/**
 * What a game does with the library: a banner at the bottom centre, an interstitial at game
 * start, and a reload when it comes back.
 */
public class GameActivity extends Activity {
    private Adunions adunions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adunions = Adunions.getInstance(this);
        adunions.showBannerAd(Adunions.BAD_POS_BOTTOM_CENTER);
        adunions.showInterstitial("1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is forwarded on every resume, including the one right after onCreate.
        adunions.onResume();
    }
}
