// Stand-in for the ads SDK's internal logger.
package c.b.b.b.d;

import android.util.Log;

public class k {
    public static void i3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
