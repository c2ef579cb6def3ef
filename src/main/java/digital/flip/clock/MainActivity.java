/*
 * Runs the flip clock screen: three FlipLayouts show hour, minute and second, a date line shows
 * day, month, year and weekday, and the window is kept on. A Timer task compares the current time
 * with the stored calendar every second and, for each field that changed, starts a thread that
 * posts a code to the main handler, which passes flip the wrapped distance from the digit's value
 * to the new time. Back presses show a rate dialog once, then an exit dialog whose OK goes to the
 * home screen; other buttons toggle orientation, which may also show an interstitial, and share a
 * store link.
 */
package digital.flip.clock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.ads.AppPreferences;
import app.ads.ExitDialog;
import app.ads.PremiumChecker;
import app.core.HourTickRunnable;
import app.core.MainAdLoadCallback;
import app.core.MinuteTickRunnable;
import app.core.SecondTickRunnable;
import app.rate.RateDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends Activity implements View.OnClickListener, ExitDialog.ExitConfirmListener {

    public TextView todayDate;

    /**
     * Set by MainAdLoadCallback when a load completes and read by the rotate button.
     */
    public InterstitialAd interstitialAd;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Time last seen by the tick task; replaced each second on the timer thread and read by the
     * handler to pick flip targets.
     */
    public Calendar calendar = Calendar.getInstance();
    public int year = calendar.get (Calendar.YEAR);
    public int day;
    /**
     * DAY_OF_WEEK gives 1 for Sunday up to 7 for Saturday, so weekdayNames keeps a placeholder at
     * index 0.
     */
    public int weekdayIndex;
    public String [] weekdayNames;
    public final SimpleDateFormat monthFormat;
    public String monthName;
    public FlipLayout secondFlip;
    public FlipLayout minuteFlip;
    public FlipLayout hourFlip;

    public ExitDialog exitDialog;
    public SharedPreferences prefs;
    /**
     * Count of rate dialogs shown, kept in the mySp preferences under rate_pop_times.
     */
    public int ratePopTimes;
    public Timer timer;

    /**
     * Reads the date fields from the calendar created with the instance, so the date line shows
     * construction time until the first hour message.
     */
    public MainActivity ()
    {
        day = calendar.get (Calendar.DAY_OF_MONTH);
        weekdayIndex = calendar.get (Calendar.DAY_OF_WEEK);
        weekdayNames = new String [] {"Error", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
        // Short month name in the default locale.
        monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        monthName = monthFormat.format(new Date());
    }

    /**
     * A missing screen_orientation key reads as true, so a first launch is landscape.
     */
    public final void applyOrientation() {
        // Lấy SharedPreferences để truy xuất trạng thái xoay màn hình đã lưu
        SharedPreferences prefs = getSharedPreferences("flip_clock", Context.MODE_PRIVATE);
        boolean isLandscape = prefs.getBoolean("screen_orientation", true);

        // Thiết lập hướng màn hình dựa trên trạng thái isLandscape
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the first back press ever shows the rate dialog: 0 becomes 1 and is committed, so
        // every later press, also after a restart, shows the exit dialog.
        if (ratePopTimes < 1) {
            ratePopTimes++;
            prefs.edit().putInt("rate_pop_times", ratePopTimes).commit();
            RateDialog rateDialog = new RateDialog(this);
            rateDialog.show();
        } else {
            exitDialog.show();
            // The listener is set after show but is read only on the OK click, so it is in place
            // before it is needed.
            exitDialog.listener = this::onConfirm;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);

        setContentView (R.layout.activity_main);
        applyOrientation();

        // Marks isFirstUserAPP false on every start of this screen.
        AppPreferences.getInstance(this).sharedPreferences.edit().putBoolean("isFirstUserAPP", false).commit();

        // Without ads allowed no load starts, interstitialAd stays null and the rotate button
        // shows nothing.
        if (PremiumChecker.shouldShowAds(this)) {
            final AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new MainAdLoadCallback(this));
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        secondFlip = this.findViewById (R.id.bit_flip_3);
        minuteFlip = this.findViewById (R.id.bit_flip_2);
        hourFlip = this.findViewById (R.id.bit_flip_1);
        todayDate = findViewById(R.id.today_date);
        // Day, short month, year and weekday name, separated by spaces.
        todayDate.setText(day + " " + monthName + " " + year + " " + weekdayNames[weekdayIndex]);


        // Digits start at the construction-time calendar values; later changes come only through
        // flips from the handler.
        hourFlip.setValue (calendar.get (Calendar.HOUR_OF_DAY), 24, "HOUR");
        minuteFlip.setValue (calendar.get (Calendar.MINUTE), 60, "MINUTE");
        secondFlip.setValue (calendar.get (Calendar.SECOND), 60, "SECOND");

        // prefs and exitDialog must be set here, since onBackPressed reads both.
        prefs = getSharedPreferences("mySp", Context.MODE_PRIVATE);
        ratePopTimes = prefs.getInt("rate_pop_times", 0);
        exitDialog = new ExitDialog(MainActivity.this);

        timer = new Timer ();

        final TimerTask tick = new TimerTask()
        {
            public void run () {
                final Calendar now = Calendar.getInstance();
                final int nH = now.get (Calendar.HOUR_OF_DAY);
                final int nM = now.get (Calendar.MINUTE);
                final int nS = now.get (Calendar.SECOND);
                final int lH = calendar.get (Calendar.HOUR_OF_DAY);
                final int lM = calendar.get(Calendar.MINUTE);
                final int lS = calendar.get(Calendar.SECOND);

                // The stored time is replaced before any thread starts, so the handler reads the
                // new time; the deltas use the values copied above.
                calendar = now;

                final int deltaH = nH - lH;
                final int deltaM = nM - lM;
                final int deltaS = nS - lS;

                // Any change counts: a wrap gives -23 or -59, a late tick a jump of several steps
                if (deltaH != 0)
                {
                    // Each change gets its own short thread that only posts a message; the digits
                    // themselves change on the handler's thread.
                    new Thread(new HourTickRunnable(MainActivity.this)).start();
                }

                if (deltaM != 0)
                {
                    new Thread(new MinuteTickRunnable(MainActivity.this)).start();
                }

                // Example: 59 to 0 seconds gives -59 and counts as a tick; 12 to 14 gives 2.
                if (deltaS != 0)
                {
                    new Thread(new SecondTickRunnable(MainActivity.this)).start();
                }
            }
        };

        // First tick after one second, then one second after each previous run; a late tick is
        // caught up by the delta checks.
        timer.schedule (tick, 1000, 1000);

        // Set click listener for the "Screen Rotate" button
        findViewById(R.id.screen_rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Đảo ngược trạng thái
                boolean isLandscape = !getSharedPreferences("flip_clock", Context.MODE_PRIVATE)
                        .getBoolean("screen_orientation", true);

                // Lưu trạng thái mới vào SharedPreferences
                getSharedPreferences("flip_clock", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("screen_orientation", isLandscape)
                        .apply();


                // apply updates the in-memory preferences at once, so this re-read sees the new
                // orientation.
                applyOrientation();
                c.b.b.c.a_2.v(new Runnable() {
                    @Override
                    public void run() {
                        // The ad is null until a load succeeds, after a failed load, or when ads
                        // are off.
                        if (interstitialAd != null) {
                            interstitialAd.show(MainActivity.this);
                        }
                    }
                },500);
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the share_content string, two spaces, then this package's
                // store page.
                String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();

                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.share_content) + "  " + shareBody);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
    }

    /**
     * Codes 100, 101 and 102 come from the hour, minute and second tick runnables; each message
     * flips its digit on to the time in calendar, and the hour message also renews the date line.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage (Message msg)
        {
            super.handleMessage (msg);

            if (msg.what == 100)
            {
                // Flip steps go forward with wrap: value 23 and calendar hour 0 give (0 - 23 + 24)
                // % 24 = 1 step.
                hourFlip.flip ((calendar.get (Calendar.HOUR_OF_DAY) - hourFlip.value + 24) % 24, 24, "HOUR", false);
                // The date line is renewed only on hour changes, which covers the date change at
                // midnight.
                todayDate.setText(calendar.get (Calendar.DAY_OF_MONTH) + " " + monthFormat.format(calendar.getTime()) + " " + calendar.get (Calendar.YEAR) + " " + weekdayNames[calendar.get (Calendar.DAY_OF_WEEK)]);
            }

            if (msg.what == 101)
            {
                // Value 58 and calendar minute 1 give (1 - 58 + 60) % 60 = 3 steps, so missed
                // ticks are covered.
                minuteFlip.flip ((calendar.get (Calendar.MINUTE) - minuteFlip.value + 60) % 60, 60, "MINUTE", false);
            }

            if (msg.what == 102)
            {
                // Same rule for seconds: value 59 and calendar second 0 give one step.
                secondFlip.flip ((calendar.get (Calendar.SECOND) - secondFlip.value + 60) % 60, 60, "SECOND", false);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Stops the ticks, so a destroyed or recreated clock neither runs on nor stays referenced.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onConfirm(Dialog dialog) {
        // Goes to the home screen in a new task and then dismisses the dialog; this activity is
        // not finished here.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        // Mặc định trong android app mở 1 activity khác thì cũng sẽ mở trong task của MainActivity,
        // Cờ FLAG_ACTIVITY_NEW_TASK dùng để câu lệnh mở 1 activity nghĩa là nó sẽ mở trong 1 task khác
        // ngoài MainActivity
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Khai báo category sẽ mở: Category home để mở ra màn hình home
        startMain.addCategory(Intent.CATEGORY_HOME);
        // Lệnh mở ra
        startActivity(startMain);
        exitDialog.dismiss();
    }
}
