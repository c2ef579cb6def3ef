package app.ads;

import c.b.b.b.a.b0.a_2;
import c.b.b.b.a.b0.b_2;
import c.b.b.b.a.l;

import digital.flip.clock.base.SplashActivity;

public class SplashAdLoadCallback extends b_2
{
    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity splashActivity)
    {
        this.activity = splashActivity;
    }

    @Override
    public void a(l adError)
    {
        activity.appOpenAd = null;
    }

    @Override
    public void b(Object ad)
    {
        a_2 appOpenAd = (a_2) ad;
        // The ad is stored even when late, for example 5000 ms after startTime, but then this
        // callback does not open the main activity.
        activity.appOpenAd = appOpenAd;

        // Only continue if the ad arrived within 4.5 seconds of the splash start
        if (System.currentTimeMillis() - activity.startTime < 4500)
            SplashActivity.startMainActivity(activity);
    }

}
