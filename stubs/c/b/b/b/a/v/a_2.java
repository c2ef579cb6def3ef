// Stand-in for the ads SDK's app-open ad (AppOpenAd) and its load callback a_3.
package c.b.b.b.a.v;

import android.app.Activity;

import c.b.b.b.a.k;
import c.b.b.b.a.l;
import c.b.b.b.a.n;

public class a_2 {

    private k contentCallback;

    public void a(k callback) {
        contentCallback = callback;
    }

    public void b(Activity activity) {
        n.showTestAd(activity, contentCallback);
    }

    public abstract static class a_3 {

        public abstract void b(Object ad);

        public abstract void a(l loadAdError);
    }
}
