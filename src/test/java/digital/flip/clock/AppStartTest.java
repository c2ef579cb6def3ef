/*
 * Checks how the AppOpenManager that follows the activities reacts to starts and returns. A launch
 * loads an ad, and a held ad shows over the clock when the user comes back. A second one never
 * opens while one shows, and an ad older than four hours is replaced rather than shown. The splash
 * handing over and a recreate count as no new start.
 */
package digital.flip.clock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContextWrapper;

import digital.flip.clock.base.AppOpenManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AppStartTest extends AppTestBase {

    @Test
    public void launchReachesAppOpenManagerOnStartOnce() {
        AppOpenManager manager = manager();
        startSplash();
        assertSame(splash.get(), manager.currentActivity);
        idle(0);
        // The load answers through a post to the main looper, so the ad is only there after
        // idling.
        assertNotNull("ON_START loaded an app-open ad", manager.appOpenAd);

        followSplash();
        idle(0);
        assertNull("the clock following the splash is no new start", ShadowDialog.getLatestDialog());
    }

    @Test
    public void heldAdShowsWhenTheAppComesBackAndTheNextLoadsAfterIt() {
        AppOpenManager manager = manager();
        ActivityController<MainActivity> clock = openClock();
        idle(0);

        leaveAndComeBack(clock);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The ad dialog's context wraps the clock, so the ad was shown over the activity the
        // manager holds as current.
        assertSame(clock.get(), ((ContextWrapper) ad.getContext()).getBaseContext());
        assertTrue(AppOpenManager.isShowingAd);
        leaveAndComeBack(clock);
        assertSame("none over a showing ad", ad, ShadowDialog.getLatestDialog());

        ad.dismiss();
        idle(0);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        leaveAndComeBack(clock);
        assertNotSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void adOlderThanFourHoursIsNotShownButReplaced() {
        AppOpenManager manager = manager();
        ActivityController<MainActivity> clock = openClock();
        idle(0);
        Object old = manager.appOpenAd;
        // Moving loadTime back four hours ages the held ad just past the limit, so isAdAvailable
        // is expected to refuse it and a new load to take its place.
        manager.loadTime -= 4 * 3600_000L;

        leaveAndComeBack(clock);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotSame(old, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void configurationChangeIsNoNewStart() {
        ActivityController<MainActivity> clock = openClock();
        idle(0);
        clock.recreate();
        idle(0);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
