/*
 * Keeps one AdMob interstitial ready and shows it on request, with a StartApp interstitial as the
 * fallback. loadAd starts a load that stores the ad on success and retries at once on failure. A
 * stored ad gets a full-screen callback that loads the next ad when this one is dismissed or fails
 * to show. showLoadedInterstitial shows the stored ad and clears the field; when no ad is ready,
 * it shows a StartApp ad and starts a new load.
 */
package com.torroria.employeeid.AdsLib;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.employeeid.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

public class FbInterstitialAd {

    private AppCompatActivity mActivity;
    /**
     * Null until a load succeeds, and set back to null when a load fails or the ad is shown.
     */
    private InterstitialAd admobInterstitial;

    public FbInterstitialAd(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Every reload in this class goes through this public method.
     */
    public void loadAd(){
        loadAdmobAd();
    }

    private void loadAdmobAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(mActivity, mActivity.getString(R.string.admob_inter), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                        // The callback is attached as soon as the ad loads, before it can be
                        // shown, so every shown ad leads to the next load.
                        setAdmobContentCallBack(admobInterstitial);
                        Log.e("admob_ad","ad loaded");
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        admobInterstitial = null;
                        // Retries immediately with no delay or count, so a network that keeps
                        // failing keeps being asked.
                        loadAd();
                    }
                });
    }

    private void setAdmobContentCallBack(InterstitialAd interstitialAd){
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                Log.e("admob_ad","ad dismissed");
                loadAd();
            }
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("admob_ad","content issue : "+adError);
                loadAd();
            }
        });
    }

    public void showLoadedInterstitial(){
        if (admobInterstitial != null) {
            admobInterstitial.show(mActivity);
            // Cleared right after show so a second call cannot show the same ad again; the next ad
            // comes from the loadAd in the full-screen callback.
            admobInterstitial = null;
        }else{
            // Used when no AdMob ad is ready, for example when this is called before the first
            // load finishes; the load started here lets a later call use AdMob.
            StartAppAd.showAd(mActivity.getApplicationContext());
            loadAd();
        }
    }

}
