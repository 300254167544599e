/*
 * Gives an activity one entry point to its ads. Each banner method builds a new banner object,
 * which finds its own views in the activity's layout and starts loading at once. The interstitial
 * methods forward to the one FbInterstitialAd that the two-argument constructor creates.
 */
package com.torroria.employeeid.AdsLib;

import androidx.appcompat.app.AppCompatActivity;

public class AdsHelper {

    private FbInterstitialAd fbLibInterstitialAd;

    private AppCompatActivity mActivity;


    public AdsHelper(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    public AdsHelper(AppCompatActivity mActivity, String lesson){
        this.mActivity = mActivity;
        this.fbLibInterstitialAd = new FbInterstitialAd(mActivity);
    }

    public void showBanner(){
        new BannerAd(mActivity);
    }

    public void showExtraBanner(){
        new BannerExtraAd(mActivity);
    }

    public void showUnityBanner(){
        new BannerUnity(mActivity);
    }

    public void showRecBanner(){
        new BannerRecAd(mActivity);
    }

    /**
     * Needs the two-argument constructor; with the one-argument constructor the interstitial field
     * stays null.
     */
    public void loadFbInterstitialAd(){
        fbLibInterstitialAd.loadAd();
    }

    public void showFbInterstitialAd(){
        fbLibInterstitialAd.showLoadedInterstitial();
    }
}
