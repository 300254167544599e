// Stand-in for the Start.io SDK, an ad service that no registry here serves (see README).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/** Shows no ad here: showAd only logs that one was asked for. */
public class StartAppAd {

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd");
    }
}
