// Stand-in for the Start.io SDK, an ad service that no registry here serves (see README).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.i("StartAppSDK", "started with app id " + appId);
    }
}
