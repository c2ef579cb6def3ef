package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import digital.flip.clock.base.AppOpenManager;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenAdCallback (AppOpenManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent () {
        // Drop the finished ad and load a new one
        manager.appOpenAd = null;
        // Flag is static, so it is shared by every AppOpenManager instance.
        AppOpenManager.isShowingAd = false;

        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent (AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent () {
        // Set here and cleared only in onAdDismissedFullScreenContent above.
        AppOpenManager.isShowingAd = true;
    }
}
