// Stand-in for Google Mobile Ads (AdMob), an ad service that no registry here serves (see README).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
