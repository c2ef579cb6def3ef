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
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ClockTest extends AppTestBase {

    static int secondOfDay(MainActivity clock) {
        return Integer.parseInt(clock.hourFlip.getText().toString()) * 3600
                + Integer.parseInt(clock.minuteFlip.getText().toString()) * 60
                + Integer.parseInt(clock.secondFlip.getText().toString());
    }

    @Test
    public void clockShowsTodayAndTheCurrentTime() {
        MainActivity clock = openClock().get();
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        String date = new SimpleDateFormat("d MMM yyyy ", Locale.getDefault()).format(now)
                + new SimpleDateFormat("EEEE", Locale.ENGLISH).format(now).toUpperCase(Locale.ENGLISH);
        assertEquals(date, ((TextView) clock.findViewById(R.id.today_date)).getText().toString());
        int second = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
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
        for (int i = 0; i < 60 && shown.equals(clock.secondFlip.getText().toString()); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertNotEquals(shown, clock.secondFlip.getText().toString());
    }

    @Test
    public void cardsWrapAt24And60() {
        MainActivity clock = openClock().get();
        clock.hourFlip.setValue(23, 24, "HOUR");
        clock.minuteFlip.setValue(59, 60, "MINUTE");
        clock.secondFlip.setValue(58, 60, "SECOND");
        clock.handler.sendEmptyMessage(100);
        clock.handler.sendEmptyMessage(101);
        clock.handler.sendEmptyMessage(102);
        idle(0);
        assertEquals("00", clock.hourFlip.getText().toString());
        assertEquals("00", clock.minuteFlip.getText().toString());
        assertEquals("59", clock.secondFlip.getText().toString());
    }

    @Test
    public void rotateTogglesTheSavedOrientationAndShowsTheInterstitial() {
        MainActivity clock = openClock().get();
        idle(0);
        clock.findViewById(R.id.screen_rotate).performClick();
        assertFalse(clock.getSharedPreferences("flip_clock", 0).getBoolean("screen_orientation", true));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, clock.getRequestedOrientation());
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
