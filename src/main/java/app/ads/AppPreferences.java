package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: first use, ad-free flags and where the user came from.
 */
public class AppPreferences {

    private static AppPreferences instance;

    public final SharedPreferences sharedPreferences;

    private AppPreferences(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Keeps one instance once made, so a null context (no current activity) still gets the store.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null)
            instance = new AppPreferences(context);
        return instance;
    }
}
