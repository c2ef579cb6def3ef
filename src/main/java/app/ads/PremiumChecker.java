/*
 * Decides whether ads may show: any of three stored flags being true gives false, and since each
 * missing key reads as false, a fresh install gives true.
 */
package app.ads;

import android.content.Context;

public class PremiumChecker {

    public static Boolean shouldShowAds(Context context) {
        if (AppPreferences.getInstance(context).sharedPreferences.getBoolean("isPremiumUser", false)||
                AppPreferences.getInstance(context).sharedPreferences.getBoolean("isRemoveAdsForever", false)||
                AppPreferences.getInstance(context).sharedPreferences.getBoolean("isRemoveAdsTemporary", false))
            return false;

        return true;
    }

}
