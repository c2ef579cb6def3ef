// Stand-in for the lifecycle library's ProcessLifecycleOwner: ON_START when the app comes to the foreground.
package b.n;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class r implements i, Application.ActivityLifecycleCallbacks {

    public static final r s = new r();

    public e_2 p;
    private int started;
    private boolean stopped;

    /** Called once as the app's process starts (ProcessLifecycleProvider), before the application's onCreate. */
    void attach(Application application) {
        p = new e_2(this);
        started = 0;
        stopped = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** After the activity's own start callbacks; a configuration change does not count as leaving. */
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0 && stopped) {
            stopped = false;
            p.b(e_2.a_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0 && !activity.isChangingConfigurations())
            stopped = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
