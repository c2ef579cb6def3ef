/*
 * Checks the splash. On first use it records the install time and the installer source in the
 * store and analytics, then opens the clock after half a second with no ad. On later use an
 * arriving splash ad shows over the clock, which is opened only once. A temporary ad removal holds
 * under a day and is cleared after.
 */
package digital.flip.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SplashTest extends AppTestBase {

    final Application app = RuntimeEnvironment.getApplication();

    Intent started() {
        return shadowOf(splash.get()).peekNextStartedActivity();
    }

    @Test
    public void firstUseRecordsTheInstallAndOpensTheClockAfterHalfASecond() {
        // With the store app as installer, the splash is expected to record the source as gp in
        // userFrom, installer and analytics.
        app.getPackageManager().setInstallerPackageName("digital.flip.clock", "com.android.vending");
        startSplash();
        SharedPreferences global = app.getSharedPreferences("global_sp", 0);
        assertTrue(global.getLong("first_install_millis", -1) > 0);
        assertEquals("gp", store().getString("userFrom", null));
        assertEquals("gp", store().getString("installer", null));
        assertEquals("gp", FirebaseAnalytics.getInstance(app).a.values.get("installer"));

        // Nothing started at 400 ms but the clock at 500 ms pins the first-use wait between the
        // two.
        idle(400);
        assertNull(started());
        idle(100);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertNull("no splash ad on the first use", ShadowDialog.getLatestDialog());

        // A later start must keep an install time already written, here 5, instead of overwriting
        // it.
        global.edit().putLong("first_install_millis", 5).commit();
        startSplash();
        assertEquals(5, global.getLong("first_install_millis", -1));
    }

    @Test
    public void laterUseShowsAnArrivingSplashAdOverTheClockOnce() {
        store().edit().putBoolean("isFirstUserAPP", false).commit();
        startSplash();
        // The ad load answers on the looper, so after one idle the clock is already started and
        // the ad dialog shows.
        idle(0);
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isAdShown);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(4000);
        assertNull("the clock is opened once", started());
    }

    @Test
    public void temporaryAdRemovalEndsAfterADay() {
        store().edit().putBoolean("isRemoveAdsTemporary", true)
                .putLong("adFreeStartTime", System.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS).commit();
        startSplash();
        assertTrue(store().getBoolean("isRemoveAdsTemporary", false));

        // A start time just over a day old ends the removal: the flag is cleared and
        // adFreeStartTime reset to 0.
        store().edit().putLong("adFreeStartTime", System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS - 1000).commit();
        startSplash();
        assertFalse(store().getBoolean("isRemoveAdsTemporary", true));
        assertEquals(0L, store().getLong("adFreeStartTime", -1));
    }
}
