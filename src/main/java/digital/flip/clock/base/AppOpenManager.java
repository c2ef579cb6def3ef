/*
 * Loads and shows an app open ad whenever the app as a whole comes to the foreground. The
 * constructor hooks the manager into per-activity callbacks, which keep currentActivity pointing
 * at the last started or resumed activity, and into the process lifecycle, whose ON_START drives
 * onStart. When no ad is showing, onStart shows a held ad younger than four hours; otherwise it
 * calls loadAd, whose callback stores the ad and its load time for the next foreground.
 */
package digital.flip.clock.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.b.b.b.d.k;
import c.b.b.b.g.a.cd;
import c.b.b.b.g.a.en2;
import c.b.b.b.g.a.et2;
import c.b.b.b.g.a.j1;
import c.b.b.b.g.a.k1;
import c.b.b.b.g.a.nt2;
import c.b.b.b.g.a.st2;
import c.b.b.b.g.a.u;
import c.b.b.b.g.a.ut2;
import c.b.b.b.g.a.ws2;
import c.b.b.b.g.a.xs2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.AppOpenAdCallback;
import app.ads.PremiumChecker;

import digital.flip.clock.FlipApplication;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    private static final String APP_OPEN_AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

    /**
     * Null until the load callback stores an ad; isAdAvailable and onStart both treat null as no
     * ad.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public long loadTime = 0;
    /**
     * Static, so every instance shares it; while true, onStart skips showing and takes the loadAd
     * branch instead.
     */
    public static boolean isShowingAd = false;
    public final FlipApplication application;

    public AppOpenManager(FlipApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Registering with ProcessLifecycleOwner makes onStart follow the whole app entering the
        // foreground, not each activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {

        // A fresh ad is kept rather than replaced, so repeated calls from onStart do not start new
        // loads.
        if (isAdAvailable())
            return;

        {
            // A new callback is built on each load; failure is only logged and stores nothing, so
            // the next onStart tries again.
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                            Log.d(LOG_TAG, "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(LOG_TAG, "loadAdError");
                        }
                    };
            // currentActivity can be null here, for example once onActivityDestroyed has run.
            if (PremiumChecker.shouldShowAds(currentActivity)) {
                j1 builder = new j1();
                builder.d.add("YOUR_TEST_DEVICE_ID");
                k1 request = new k1(builder);
                FlipApplication context = this.application;
                // Loads the app open ad through the ads SDK's remote ad manager.
                Preconditions.checkNotNull(context, "Context cannot be null.");
                Preconditions.checkNotNull(APP_OPEN_AD_UNIT_ID, "adUnitId cannot be null.");
                cd adapterCreator = new cd();
                ws2 requestConverter = ws2.a;
                try {
                    xs2 adSize = xs2.t();
                    st2 clientApi = ut2.g.b;
                    Objects.requireNonNull(clientApi);
                    u adManager = (u) new nt2(clientApi, context, adSize, APP_OPEN_AD_UNIT_ID, adapterCreator).d(context, false);
                    et2 orientation = new et2(1);
                    // With a null manager the request is dropped without logging; nothing is
                    // stored and a later onStart tries again.
                    if (adManager != null) {
                        adManager.O1(orientation);
                        adManager.x3(new en2(loadCallback, APP_OPEN_AD_UNIT_ID));
                        adManager.d0(requestConverter.a(context, request));
                    }
                } catch (RemoteException e) {
                    k.i3("#007 Could not call remote method.", e);
                }
            }
        }
    }

    /**
     * Example: an ad loaded at loadTime T is available up to T + 14,399,999 ms and expires at T +
     * 14,400,000 ms (4 × 3,600,000).
     */
    public boolean isAdAvailable() {
        // A loaded ad is only used for four hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            AppOpenAdCallback callback =
                    new AppOpenAdCallback(AppOpenManager.this);
            appOpenAd.setFullScreenContentCallback(callback);
            // If ads are not allowed, the ad stays held and unshown, and no load starts because
            // this branch does not call loadAd.
            if (PremiumChecker.shouldShowAds(currentActivity))
                appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        }
        Log.d(LOG_TAG, "onStart");
    }


    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // Cleared for any destroyed activity, not only the current one, so later shows and loads
        // may see null until another activity starts or resumes.
        currentActivity = null;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
}
