// Stand-in for a small utility library: starting a view intent and posting to the main thread.
package c.b.b.c;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class a_2 {

    /** Starts an intent of action on url, only in packageName when given; false when no app takes it. */
    public static boolean s(Context context, String action, String url, String packageName) {
        Intent intent = new Intent(action, Uri.parse(url));
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** Runs the runnable on the main thread after ms milliseconds. */
    public static void v(Runnable runnable, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, ms);
    }
}
