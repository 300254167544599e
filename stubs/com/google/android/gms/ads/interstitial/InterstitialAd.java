// Stand-in for Google Mobile Ads (AdMob), an ad service that no registry here serves (see README).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/** An interstitial shows nothing here: showing it logs and then dismisses it. */
public class InterstitialAd {

    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {};

    /**
     * The context and request are ignored here; the real SDK fetches an ad over the network and
     * can fail for reasons besides the failRequests switch.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failRequests) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill for " + adUnitId));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "shown over " + activity.getLocalClassName());
        new Handler(Looper.getMainLooper()).post(() -> fullScreenContentCallback.onAdDismissedFullScreenContent());
    }
}
