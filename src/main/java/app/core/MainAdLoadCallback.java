package app.core;

import c.b.b.b.a.b0.a_2;
import c.b.b.b.a.b0.b_2;
import c.b.b.b.a.l;

import digital.flip.clock.MainActivity;

/**
 * Keeps the activity's interstitial in step with the load result.
 */
public class MainAdLoadCallback extends b_2
    {
        public final MainActivity activity;

        public MainAdLoadCallback (MainActivity mainActivity)
        {
            this.activity = mainActivity;
        }

        @Override
        public void a(l adError) {
            // Cleared so the rotate button's null check skips showing anything.
            activity.interstitialAd = null;
        }

        @Override
        public void b(Object ads) {
            // The delivered object must be an a_2, or this cast throws.
            a_2 interstitial = (a_2) ads;
            activity.interstitialAd = interstitial;
        }
    }
