// Stand-in for the ads SDK's internal app-open load path: the load listener that hands the loaded ad to the app-open load callback.
package c.b.b.b.g.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class en2 {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public en2(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void a(AppOpenAd ad) {
        callback.onAdLoaded(ad);
    }
}
