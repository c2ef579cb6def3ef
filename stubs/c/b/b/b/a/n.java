// Stand-in for the ads SDK's entry point (MobileAds): no network, test ads only.
package c.b.b.b.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import c.b.b.b.a.z.b_2;
import c.b.b.b.a.z.c_2;

public class n {

    /** Initialises the SDK and reports its status to the listener. */
    public static void m(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static <T> T i(T reference, String message) {
        if (reference == null)
            throw new NullPointerException(message);
        return reference;
    }

    /** Shows a full-screen test ad over the activity; a tap or Back closes it. */
    public static void showTestAd(Activity activity, k callback) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Test ad");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        if (callback != null)
            dialog.setOnDismissListener(d -> callback.a());
        dialog.show();
        if (callback != null)
            callback.c();
    }
}
