/*
 * Checks, for each of the three ad-free flags in turn, that the splash shows no ad and waits its
 * full time, and that the clock has no interstitial and an empty exit banner. It also checks that
 * coming back to the app brings no app-open ad; each round clears the store first, so one flag
 * never carries into the next round.
 */
package digital.flip.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AdFreeTest extends AppTestBase {

    @Test
    public void anyAdFreeFlagTurnsEveryAdOff() {
        for (String flag : new String[] {"isPremiumUser", "isRemoveAdsForever", "isRemoveAdsTemporary"}) {
            store().edit().clear().putBoolean("isFirstUserAPP", false).putBoolean(flag, true)
                    .putLong("adFreeStartTime", System.currentTimeMillis()).commit();
            startSplash();
            // With no splash ad the clock is expected to start only between 3.8 and 4 seconds, so
            // the peek must still find nothing here.
            idle(3800);
            assertNull(flag + ": no splash ad, so the full wait", shadowOf(splash.get()).peekNextStartedActivity());
            idle(200);
            ActivityController<MainActivity> clock = followSplash();
            idle(0);
            assertNull(flag, clock.get().interstitialAd);
            assertEquals(flag, "", ((TextView) clock.get().exitDialog.findViewById(R.id.admob_ad_anchor)).getText().toString());

            leaveAndComeBack(clock);
            assertNull(flag, manager().appOpenAd);
            assertNull(flag, ShadowDialog.getLatestDialog());
            clock.pause().stop().destroy();
        }
    }
}
