// Stand-in for the ads SDK's internal app-open load path: the load listener that hands the loaded ad to the app-open load callback.
package c.b.b.b.g.a;

import c.b.b.b.a.v.a_2;

public class en2 {
    private final a_2.a_3 callback;

    public en2(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    public void a(a_2 ad) {
        callback.b(ad);
    }
}
