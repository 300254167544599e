// Stand-in for the Start.io SDK, an ad service that no registry here serves (see README).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    /** Set by a test alone: every Start.io request then fails, as with no fill. */
    public static boolean failRequests = false;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.i("StartAppSDK", "started with app id " + appId);
    }
}
