/*
 * Stores the main screen's interstitial load result on the activity: the ad on success, null on
 * failure, so the rotate button's null check skips showing after a failed load.
 */
package app.core;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import digital.flip.clock.MainActivity;

public class MainAdLoadCallback extends InterstitialAdLoadCallback
    {
        public final MainActivity activity;

        public MainAdLoadCallback (MainActivity mainActivity)
        {
            this.activity = mainActivity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // A failed load leaves no earlier ad behind.
            activity.interstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            activity.interstitialAd = interstitialAd;
        }
    }
