// Stand-in for the ads SDK's interstitial ad (InterstitialAd): loads a test ad with no network.
package c.b.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.b.a.f;
import c.b.b.b.a.n;

public class a_2 {

    /** Loads an ad; the callback gets it on the main looper, like an answer from the ad server. */
    public static void a(Context context, String adUnitId, f request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    public void d(Activity activity) {
        n.showTestAd(activity, null);
    }
}
