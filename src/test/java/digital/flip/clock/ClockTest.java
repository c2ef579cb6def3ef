/*
 * Checks the clock screen: the date line and the three cards against the system time, and the
 * landscape orientation and keep-screen-on flag. It covers the ticking that stops with the
 * activity, the wrap at midnight, and the rotate, share and back buttons with their dialogs. Tests
 * that need a tick sleep real time and then idle the main looper so that the posted updates run.
 */
package digital.flip.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;
import android.widget.TextView;

import app.ads.ExitDialog;
import app.rate.RateDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ClockTest extends AppTestBase {

    /**
     * Reads the cards back as seconds since midnight, e.g. 10, 05 and 30 give 36000 + 300 + 30 =
     * 36330.
     */
    static int secondOfDay(MainActivity clock) {
        return Integer.parseInt(clock.hourFlip.getText().toString()) * 3600
                + Integer.parseInt(clock.minuteFlip.getText().toString()) * 60
                + Integer.parseInt(clock.secondFlip.getText().toString());
    }

    @Test
    public void clockShowsTodayAndTheCurrentTime() {
        MainActivity clock = openClock().get();
        Calendar calendar = Calendar.getInstance();
        assertEquals(dateLine(calendar), ((TextView) clock.findViewById(R.id.today_date)).getText().toString());
        int second = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
        // Two seconds of slack allow for ticks between opening the clock and reading the calendar.
        assertTrue(Math.abs(second - secondOfDay(clock)) <= 2);

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, clock.getRequestedOrientation());
        assertTrue((clock.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertFalse(store().getBoolean("isFirstUserAPP", true));
        idle(0);
        assertNotNull(clock.interstitialAd);
    }

    @Test
    public void timerMovesTheSecondsCardOn() throws InterruptedException {
        MainActivity clock = openClock().get();
        String shown = clock.secondFlip.getText().toString();
        waitForTick(clock);
        assertNotEquals(shown, clock.secondFlip.getText().toString());
    }

    static String dateLine(Calendar day) {
        return new SimpleDateFormat("d MMM yyyy ", Locale.getDefault()).format(day.getTime())
                + new SimpleDateFormat("EEEE", Locale.ENGLISH).format(day.getTime()).toUpperCase(Locale.ENGLISH);
    }

    /**
     * Polls up to 60 times every 50 ms, about three seconds, idling the looper each round. It
     * returns either way, so the caller's assertion decides.
     */
    static void waitForTick(MainActivity clock) throws InterruptedException {
        String shown = clock.secondFlip.getText().toString();
        for (int i = 0; i < 60 && shown.equals(clock.secondFlip.getText().toString()); i++) {
            Thread.sleep(50);
            idle(0);
        }
    }

    @Test
    public void lateTickBringsTheCardsToTheTime() throws InterruptedException {
        MainActivity clock = openClock().get();
        waitForTick(clock);
        // Right after a tick: the next one finds six seconds gone, as after a sleep.
        Calendar late = Calendar.getInstance();
        // Putting the calendar and the seconds card five seconds back makes the clock behind; the
        // next tick is expected to bring the card to the real second.
        late.add(Calendar.SECOND, -5);
        clock.calendar = late;
        clock.secondFlip.setValue(late.get(Calendar.SECOND), 60, "SECOND");
        waitForTick(clock);
        int behind = Calendar.getInstance().get(Calendar.SECOND) - Integer.parseInt(clock.secondFlip.getText().toString());
        // Adding 60 before the modulo keeps a wrap past zero positive: a real second of 02 with
        // the card at 01 gives 1 and passes, but with the card at 59 it gives -57 + 60 = 3 and
        // fails.
        assertTrue((behind + 60) % 60 <= 1);
    }

    @Test
    public void destroyedClockStopsTicking() throws InterruptedException {
        ActivityController<MainActivity> controller = openClock();
        controller.pause().stop().destroy();
        // The first sleep and idle let any tick already posted land; the reading taken after that
        // must then hold through 1.5 s, longer than one tick.
        Thread.sleep(100);
        idle(0);
        String shown = controller.get().secondFlip.getText().toString();
        Thread.sleep(1500);
        idle(0);
        assertEquals(shown, controller.get().secondFlip.getText().toString());
    }

    @Test
    public void cardsWrapAt24And60AndTheDateTurnsOver() {
        ActivityController<MainActivity> controller = openClock();
        MainActivity clock = controller.get();
        // Stops the timer, so that only this test sets the time.
        controller.pause().stop().destroy();
        clock.hourFlip.setValue(23, 24, "HOUR");
        clock.minuteFlip.setValue(59, 60, "MINUTE");
        clock.secondFlip.setValue(59, 60, "SECOND");
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        clock.calendar = midnight;
        // The three handler messages, 100 to 102, are expected together to move the cards from
        // 23:59:59 to the midnight calendar and the date line to the next day.
        clock.handler.sendEmptyMessage(100);
        clock.handler.sendEmptyMessage(101);
        clock.handler.sendEmptyMessage(102);
        idle(0);
        assertEquals("00:00:00", clock.hourFlip.getText() + ":" + clock.minuteFlip.getText() + ":" + clock.secondFlip.getText());
        assertEquals(dateLine(midnight), ((TextView) clock.findViewById(R.id.today_date)).getText().toString());
    }

    @Test
    public void rotateTogglesTheSavedOrientationAndShowsTheInterstitial() {
        MainActivity clock = openClock().get();
        idle(0);
        clock.findViewById(R.id.screen_rotate).performClick();
        // The first click turns the saved flag under flip_clock from its default true to false and
        // asks for portrait; a second click goes back to landscape.
        assertFalse(clock.getSharedPreferences("flip_clock", 0).getBoolean("screen_orientation", true));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, clock.getRequestedOrientation());
        // The interstitial is expected between 400 and 500 ms after the click, not at once.
        idle(400);
        assertNull(ShadowDialog.getLatestDialog());
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        clock.findViewById(R.id.screen_rotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, clock.getRequestedOrientation());
    }

    @Test
    public void shareSendsTheStoreLink() {
        MainActivity clock = openClock().get();
        clock.findViewById(R.id.share).performClick();
        Intent sent = shadowOf(clock).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(clock.getString(R.string.share_content) + "  https://play.google.com/store/apps/details?id=digital.flip.clock",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void firstBackEverAsksForARatingLaterOnesOfferToExit() {
        MainActivity clock = openClock().get();
        // Only the first back press ever opens the rating dialog. Later presses, even after a
        // relaunch that keeps the store, open the exit dialog.
        clock.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
        ShadowDialog.getLatestDialog().dismiss();
        clock.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertTrue(clock.exitDialog.isShowing());

        clock.exitDialog.dismiss();
        MainActivity relaunched = openClock().get();
        relaunched.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }
}
