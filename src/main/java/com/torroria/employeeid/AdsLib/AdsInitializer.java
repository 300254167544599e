/*
 * Starts the AdMob and StartApp SDKs for an activity, in that order, through one public call.
 * AdMob is started with the application context. StartApp is started with the activity and an app
 * id from a string resource, then its built-in splash and automatic interstitials are switched
 * off.
 */
package com.torroria.employeeid.AdsLib;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.example.employeeid.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class AdsInitializer {

    private AppCompatActivity compatActivity;

    public AdsInitializer(AppCompatActivity compatActivity) {
        this.compatActivity = compatActivity;
    }

    /**
     * Call once before any banner or interstitial asks for an ad, as UserDataActivity.onCreate
     * does. AdMob's initialize returns before it finishes, so its setup may still be running when
     * StartApp starts.
     */
    public void setAdsInitializer(){
        admobInitializer();
        startAppInitializer();
    }

    private void admobInitializer(){
        // Initializing Admob Sdk for google ads
        MobileAds.initialize(compatActivity.getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Only logs; nothing in the shown code waits for this callback before loading ads.
                Log.e("admob_init","admob sdk success");
            }
        });
    }

    private void startAppInitializer(){
        // Initializing Start App Sdk, with its splash and auto interstitial turned off
        StartAppSDK.init(compatActivity, compatActivity.getString(R.string.start_app_id), true);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
    }
}
