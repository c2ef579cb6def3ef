// Stand-in for the ads SDK's internal app-open load path: the request converter; with no remote side the request goes on as it is.
package c.b.b.b.g.a;

import android.content.Context;

public class ws2 {
    public static final ws2 a = new ws2();

    public k1 a(Context context, k1 request) {
        return request;
    }
}
