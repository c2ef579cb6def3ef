/*
 * Checks the rate and exit dialogs that back presses open on the clock. The rate dialog ignores
 * back and outside touches, and each of its buttons closes it. Its rate button goes to the store
 * app or falls back to the web page, and its feedback button mails or else shows a toast. The exit
 * dialog shows its banner and either cancels or starts the home screen without finishing the
 * clock.
 */
package digital.flip.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DialogsTest extends AppTestBase {

    static final String WEB_PAGE = "https://play.google.com/store/apps/details?id=digital.flip.clock";

    MainActivity clock;

    /**
     * Opens a first-use clock, whose first back press brings up the rate dialog; the clock is kept
     * in the field so that tests can read the intents it starts.
     */
    Dialog rateDialog() {
        clock = openClock().get();
        clock.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateDialogButtons() {
        Dialog rate = rateDialog();
        assertFalse(shadowOf(rate).isCancelableOnTouchOutside());
        // A full back key press, down then up, must not close this dialog.
        rate.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        rate.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(rate.isShowing());

        rate.findViewById(R.id.rate_dialog_rate_btn).performClick();
        Intent store = shadowOf(clock).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=digital.flip.clock"), store.getData());
        assertEquals("com.android.vending", store.getPackage());
        assertFalse(rate.isShowing());

        rate.show();
        rate.findViewById(R.id.rate_dialog_feedback_btn).performClick();
        Intent mail = shadowOf(clock).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:feedback@mail.example"), mail.getData());
        assertFalse(rate.isShowing());

        rate.show();
        rate.findViewById(R.id.rate_dialog_close_btn).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void withoutStoreOrMailAppRateOpensTheWebPageAndFeedbackSaysSo() {
        Dialog rate = rateDialog();
        // With checkActivities, starting an intent that no activity resolves throws, so the store
        // intent fails and only the browser registered for the web page can take the rate click.
        // Feedback then finds no mail app.
        shadowOf(clock.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(clock.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PAGE)), browser);

        rate.findViewById(R.id.rate_dialog_rate_btn).performClick();
        assertEquals(Uri.parse(WEB_PAGE), shadowOf(clock).getNextStartedActivity().getData());
        // Only the web page intent was recorded; the failed store attempt left none.
        assertNull(shadowOf(clock).getNextStartedActivity());

        rate.show();
        rate.findViewById(R.id.rate_dialog_feedback_btn).performClick();
        assertEquals("not email app to open", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isShowing());
    }

    @Test
    public void exitDialogShowsItsBannerAndSendsTheUserHome() {
        clock = openClock().get();
        clock.onBackPressed();
        // Dismissing the rate dialog first lets the next back press open the exit dialog.
        ShadowDialog.getLatestDialog().dismiss();
        clock.onBackPressed();
        assertEquals("Test banner", ((TextView) clock.exitDialog.findViewById(R.id.admob_ad_anchor)).getText().toString());

        clock.exitDialog.findViewById(R.id.exit_cancel).performClick();
        assertFalse(clock.exitDialog.isShowing());

        clock.onBackPressed();
        clock.exitDialog.findViewById(R.id.exit_ok).performClick();
        Intent home = shadowOf(clock).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The home intent carries FLAG_ACTIVITY_NEW_TASK and no other flag, since getFlags is
        // compared whole.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
        assertFalse(clock.exitDialog.isShowing());
        // Going home leaves the clock running rather than finishing it.
        assertFalse(clock.isFinishing());
    }
}
