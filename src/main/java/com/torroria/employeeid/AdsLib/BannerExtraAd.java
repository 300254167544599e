/*
 * Fills the extra banner slot by switching between networks. A large AdMob banner is tried first
 * inside its container. A failed AdMob load switches to the StartApp banner, and a failed StartApp
 * load goes back to AdMob with a fresh AdView. Both views are looked up in the activity layout, so
 * the layout must contain the ids used in getContainer.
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

public class BannerExtraAd {

    private AppCompatActivity mActivity;

    // startAppBanner no. 2
    private Banner startAppBanner;

    // admob banner extra
    private AdView adView;
    private AdRequest adRequest;
    private LinearLayout adContainer;


    public BannerExtraAd(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        getContainer();
    }

    private void getContainer(){
        adContainer = mActivity.findViewById(R.id.banner_container_extra);
        startAppBanner = mActivity.findViewById(R.id.startAppBannerExtra);
        // Kept hidden so only AdMob shows at first; it is shown only after an AdMob load fails.
        startAppBanner.hideBanner();
        setAdmobBanner();
    }

    private void setAdmobBanner(){
        // A new AdView is built on every attempt, including retries after a StartApp failure;
        // removeAllViews below drops the previous one from the container.
        adView = new AdView(mActivity);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(mActivity.getString(R.string.admob_bnr));

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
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
                // Hands the slot to StartApp; the AdMob view stays in the container until StartApp
                // receives an ad.
                setStartAppBanner();
                Log.e("admob_banner",loadAdError.toString());
            }
        });
    }

    private void setStartAppBanner(){
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                // Removes the AdMob view so only the StartApp banner is left showing in this slot.
                adContainer.removeAllViews();
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // Back to AdMob; while both networks keep failing, the two methods call each other
                // without limit.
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
