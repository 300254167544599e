/*
 * Runs an AdMob-first banner in the main banner slot, using the same container and StartApp banner
 * ids as BannerAd. One large AdView is built in getContainer and reused for every AdMob attempt.
 * setAdmobBanner loads that view and puts it in the container, and a failed load switches to the
 * StartApp banner. A StartApp failure loads the same AdView again, while a StartApp ad that
 * arrives clears the AdMob view from the container.
 */
package com.torroria.employeeid.AdsLib;

import android.util.Log;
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
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

public class BannerUnity {
    private AppCompatActivity mActivity;

    // startAppBanner no. 1
    private Banner startAppBanner;

    // banner container for admob
    private LinearLayout adContainer;

    // admob elements
    private AdView adView;

    public BannerUnity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        getContainer();
    }

    // getting layout container for admob && startAppBanner
    private void getContainer(){
        adContainer = mActivity.findViewById(R.id.banner_container);
        // Empties the slot before any new view goes in, so views left in this container by an
        // earlier banner are removed.
        adContainer.removeAllViews();

        // Built once here, not in setAdmobBanner, so every retry reuses this view and its size and
        // ad unit are set only once.
        adView = new AdView(mActivity);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(mActivity.getString(R.string.admob_bnr));

        startAppBanner = mActivity.findViewById(R.id.startAppBanner);
        startAppBanner.hideBanner();
        setAdmobBanner();
    }

    private void setAdmobBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The reused AdView is removed and added back, which keeps it the only child even when a
        // retry follows a StartApp ad that already cleared the container.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("admob_banner","loaded banner");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Falls back to StartApp; the AdMob view stays in the container until a StartApp
                // ad arrives.
                setStartAppBanner();
                Log.e("admob_banner",loadAdError.toString());
            }
        });
    }

    private void setStartAppBanner(){
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                adContainer.removeAllViews();
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // Loads the same AdView again; if both networks keep failing, the two methods call
                // each other without limit.
                setAdmobBanner();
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
