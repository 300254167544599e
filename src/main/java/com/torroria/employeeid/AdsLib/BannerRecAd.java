/*
 * Fills the rectangle slot with a medium-rectangle AdMob banner and falls back to a StartApp Mrec
 * view. The AdView is put into the container only after it has loaded, so a failed AdMob load
 * leaves the container as it was. A StartApp failure starts a new AdMob attempt, so the two keep
 * alternating until one of them succeeds.
 */
package com.torroria.employeeid.AdsLib;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.employeeid.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;

public class BannerRecAd {

    private AppCompatActivity mActivity;

    private AdRequest adRequest;
    private AdView adView;
    private LinearLayout adContainer;
    private Mrec startAppBanner;

    public BannerRecAd(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        getContainer();
    }

    private void getContainer(){
        adContainer = mActivity.findViewById(R.id.banner_container_rec);
        startAppBanner = mActivity.findViewById(R.id.startAppBannerRec);
        // Hidden until an AdMob load fails.
        startAppBanner.hideBanner();
        setAdmobRectangleBanner();
    }

    private void setAdmobRectangleBanner(){
        adView = new AdView(mActivity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // Uses the same ad unit resource as the standard banners, only with the MEDIUM_RECTANGLE
        // size.
        adView.setAdUnitId(mActivity.getString(R.string.admob_bnr));
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Clears any view left from an earlier attempt before adding the loaded one, so
                // the container holds at most one AdView.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The Mrec view is shown while the failed AdView stays out of the container.
                setStartAppRecBanner();
            }
        });
    }

    private void setStartAppRecBanner(){
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {

            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // Builds a new AdView and tries AdMob again, with no delay or retry limit.
                setAdmobRectangleBanner();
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
