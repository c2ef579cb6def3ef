/*
 * Runs once at process start: stores the application context in a static field for code that has
 * no Context of its own, starts the Mobile Ads SDK, and constructs an AppOpenManager with this
 * application.
 */
package digital.flip.clock;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import digital.flip.clock.base.AppOpenManager;

public class FlipApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate () {
        super.onCreate();

        // Set before the MobileAds.initialize call and the AppOpenManager construction below.
        appContext = getApplicationContext();

        // The completion callback is empty; nothing here waits for the SDK before going on.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });

        new AppOpenManager(this);
    }
}
