/*
 * Shows the StartApp banner found in the activity layout. The banner is hidden first, then a
 * listener is attached and the banner is shown. Each failure runs the same setup again, so the
 * banner keeps asking for an ad until one arrives.
 */
package com.torroria.employeeid.AdsLib;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.employeeid.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

public class BannerAd {

    private AppCompatActivity mActivity;

    // startAppBanner no. 1
    private Banner startAppBanner;

    // banner container for admob
    private LinearLayout adContainer;

    public BannerAd(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        getContainer();
    }

    // getting layout container for admob && startAppBanner
    private void getContainer(){
        adContainer = mActivity.findViewById(R.id.banner_container);
        startAppBanner = mActivity.findViewById(R.id.startAppBanner);
        // Stays hidden until setStartAppBanner has attached its listener and called showBanner.
        startAppBanner.hideBanner();
        setStartAppBanner();
    }

    private void setStartAppBanner(){
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {

            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // Re-attaches the listener and calls showBanner again with no delay or limit, so
                // repeated failures keep retrying.
                setStartAppBanner();
            }

            @Override
            public void onImpression(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });
        startAppBanner.showBanner();
    }
}
