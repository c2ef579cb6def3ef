package digital.flip.clock;

import android.app.Application;
import android.content.Context;

import c.b.b.b.a.n;
import c.b.b.b.a.z.b_2;
import c.b.b.b.a.z.c_2;

import digital.flip.clock.base.AppOpenManager;

public class FlipApplication extends Application {

    public static Context appContext;

    @Override
    public void onCreate () {
        super.onCreate();

        // Set before the n.m call and the AppOpenManager construction below.
        appContext = getApplicationContext();

        // The callback ignores the status it receives.
        n.m(this, new c_2() {
            @Override
            public void a(b_2 status) {
            }
        });

        // The instance is not kept in a field here.
        new AppOpenManager(this);
    }
}
