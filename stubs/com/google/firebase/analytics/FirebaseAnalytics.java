// Stand-in for the analytics SDK: keeps the user properties in memory, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final UserProperties a = new UserProperties();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }

    public static class UserProperties {
        public final Map<String, Object> values = new HashMap<>();

        /** Sets the user property name to value. */
        public void h(String origin, String name, Object value, boolean b) {
            values.put(name, value);
        }
    }
}
