/*
 * Receives the splash screen's interstitial load result, storing the ad or null on the activity,
 * and moves on to the main screen only for an ad that loads quickly.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import digital.flip.clock.base.SplashActivity;

public class SplashAdLoadCallback extends InterstitialAdLoadCallback
{
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity)
    {
        this.activity = splashActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError)
    {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd)
    {
        // The ad is stored even when late; one loaded 5000 ms after startTime is kept but does not
        // start the main screen from here.
        activity.interstitialAd = interstitialAd;

        // Only continue if the ad arrived within 4.5 seconds of the splash start
        if (System.currentTimeMillis() - activity.startTime < 4500)
            SplashActivity.startMainActivity(activity);
    }

}
