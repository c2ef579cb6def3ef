package app.ads.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AppPreferences;

/**
 * The app's settings store under another name: it hands on to AppPreferences.
 */
public class PreferenceStore {

    public final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = AppPreferences.getInstance(context).sharedPreferences;
    }

    public static PreferenceStore from(Context context) {
        return new PreferenceStore(context);
    }
}
