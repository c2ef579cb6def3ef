/*
 * Shows the splash screen, updates launch and ad-free preferences, records install-source
 * analytics, then after a delay opens MainActivity. Returning users wait 4000 ms and start an
 * interstitial load; first-time users, judged by isFirstUserAPP, wait 500 ms with no ad.
 * startMainActivity launches MainActivity, shows the interstitial if one is held and ads are
 * allowed, and finishes the splash.
 */
package digital.flip.clock.base;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.PremiumChecker;
import app.ads.common.util.PreferenceStore;
import app.ads.SplashAdLoadCallback;

import digital.flip.clock.FlipApplication;
import digital.flip.clock.MainActivity;
import digital.flip.clock.R;

public class SplashActivity extends Activity {

    private static final String SPLASH_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public long startTime;
    public InterstitialAd interstitialAd;
    public boolean isAdShown;
    public int delayMillis;
    public String installerName;
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);
        startTime = System.currentTimeMillis();

        SharedPreferences prefs = FlipApplication.appContext.getSharedPreferences("global_sp", Activity.MODE_PRIVATE);

        // Stored once: -1 marks a missing key, so only the first launch writes the time and later
        // launches keep it.
        long installMillis = prefs.getLong("first_install_millis", -1);
        if (installMillis < 0)
            prefs.edit().putLong("first_install_millis", System.currentTimeMillis()).apply();

        // Temporary ad removal lasts one day from adFreeStartTime; for example, if it started 20
        // hours ago it stays on, and if it started 25 hours ago both keys are reset.
        if (PreferenceStore.from(this).prefs.getBoolean("isRemoveAdsTemporary", false)) {
            if (System.currentTimeMillis() - PreferenceStore.from(this).prefs.getLong("adFreeStartTime", 0L) < (DateUtils.DAY_IN_MILLIS)) {
                PreferenceStore.from(this).prefs.edit().putBoolean("isRemoveAdsTemporary", true).commit();
            } else {
                PreferenceStore.from(this).prefs.edit().putBoolean("isRemoveAdsTemporary", false).commit();
                PreferenceStore.from(this).prefs.edit().putLong("adFreeStartTime", 0L).commit();
            }
        }


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PreferenceStore.from(this).prefs.edit().putString("userFrom", "gp").commit();


        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.a.h(null, "pkg_from", PreferenceStore.from(this).prefs.getString("userFrom", "gp"), false);
        try {
            installerName = this.getPackageManager().getInstallerPackageName(this.getApplicationContext().getPackageName());
            // Only a Play Store installer sets installer to gp; any exception in the lookup is
            // ignored and startup continues.
            if (installerName != null && installerName.equals("com.android.vending")) {
                PreferenceStore.from(this).prefs.edit().putString("installer", "gp").commit();
                if (firebaseAnalytics != null)
                    firebaseAnalytics.a.h(null, "installer", PreferenceStore.from(SplashActivity.this).prefs.getString("installer", "not set"), false);
            }
        } catch (Exception e) {

        }

        // A missing isFirstUserAPP key counts as a first launch; this activity only reads the key.
        if (PreferenceStore.from(this).prefs.getBoolean("isFirstUserAPP", true)) {
            delayMillis = 500;
        } else {
            delayMillis = 4000;

            if (PremiumChecker.shouldShowAds(this)) {
                // The load is asynchronous; startMainActivity shows an ad only if interstitialAd
                // is non-null when it runs.
                InterstitialAd.load(this, SPLASH_AD_UNIT_ID, new AdRequest(new AdRequest.Builder()), new SplashAdLoadCallback(this));
            }
        }

        c.b.b.c.a_2.v(new Runnable() {
            @Override
            public void run() {

            }
        }, 1000);
        c.b.b.c.a_2.v(new Runnable() {
            @Override
            public void run() {
                // isAdShown is set when startMainActivity shows the interstitial, so this check
                // blocks a repeated navigation.
                if (!isAdShown)
                    startMainActivity(SplashActivity.this);
            }
        }, delayMillis);


    }

    /**
     * MainActivity is launched first, then the interstitial is shown from the splash, and finish
     * removes the splash so Back does not return to it.
     */
    public static void startMainActivity(SplashActivity splashActivity) {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        if (splashActivity.interstitialAd != null && PremiumChecker.shouldShowAds(splashActivity)) {

            splashActivity.interstitialAd.show(splashActivity);
            splashActivity.isAdShown = true;
        }
        splashActivity.finish();
    }

}
