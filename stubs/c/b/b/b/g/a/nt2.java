// Stand-in for the ads SDK's internal app-open load path: the task that creates the ad manager u.
package c.b.b.b.g.a;

import android.content.Context;

public class nt2 {
    public nt2(st2 clientApi, Context context, xs2 adSize, String adUnitId, cd adapterCreator) {
    }

    public Object d(Context context, boolean b) {
        return new u();
    }
}
