/*
 * Checks which banner ends up visible on the card details and preview screens. A filled AdMob
 * request leaves one child in its container and keeps the Start.io banner hidden; a failed request
 * leaves the container empty and shows the Start.io banner instead. The interstitial tests count
 * log lines, because nothing appears on screen. The tests flip the static MobileAds.failRequests
 * switch, and fillAgain resets it after each test.
 */
package com.torroria.employeeid.AdsLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.employeeid.R;
import com.google.android.gms.ads.MobileAds;
import com.torroria.employeeid.TemplateThumbActivity;
import com.torroria.employeeid.UserDataActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The banners on the screens that hold their views, with AdMob filled and failing, and the
 * interstitial. Ads answer on the main looper, which each lifecycle step of setup() runs. AdMob
 * containers only ever get AdViews.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * failRequests is static, so without this reset a test that sets it would leave later tests
     * seeing every request fail.
     */
    @After
    public void fillAgain() {
        MobileAds.failRequests = false;
    }

    /**
     * Runs the callbacks the stubs have posted, for calls made after setup() has returned.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the container's children; one means the AdMob banner was added, zero means none was.
     */
    private static int adViews(Activity activity, int containerId) {
        return ((LinearLayout) activity.findViewById(containerId)).getChildCount();
    }

    private static boolean shown(Activity activity, int viewId) {
        return activity.findViewById(viewId).getVisibility() == View.VISIBLE;
    }

    /**
     * Counts entries whose tag and message match exactly; ShadowLog records every android.util.Log
     * call.
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void cardDetailsBannerFallsBackToStartApp() {
        // With requests filled, the AdMob banner lands in the container and the Start.io banner
        // stays hidden.
        Activity activity = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        assertEquals(1, adViews(activity, R.id.banner_container));
        assertFalse(shown(activity, R.id.startAppBanner));

        // A fresh activity is built after the switch, so its request is the one that fails.
        MobileAds.failRequests = true;
        activity = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        assertEquals(0, adViews(activity, R.id.banner_container));
        assertTrue(shown(activity, R.id.startAppBanner));
    }

    @Test
    public void previewBannersFallBackToStartApp() {
        // The preview holds two AdMob containers, each with its own Start.io fallback, checked in
        // pairs.
        Activity activity = Robolectric.buildActivity(TemplateThumbActivity.class).setup().get();
        assertEquals(1, adViews(activity, R.id.banner_container_extra));
        assertEquals(1, adViews(activity, R.id.banner_container_rec));
        assertFalse(shown(activity, R.id.startAppBannerExtra) || shown(activity, R.id.startAppBannerRec));

        MobileAds.failRequests = true;
        activity = Robolectric.buildActivity(TemplateThumbActivity.class).setup().get();
        assertEquals(0, adViews(activity, R.id.banner_container_extra));
        assertEquals(0, adViews(activity, R.id.banner_container_rec));
        // Both fallbacks must be visible, so each failed request is handled on its own.
        assertTrue(shown(activity, R.id.startAppBannerExtra) && shown(activity, R.id.startAppBannerRec));
    }

    @Test
    public void showBannerShowsStartAppOnly() {
        // A bare activity given the card details layout, so AdsHelper finds the ids it needs
        // without the screen's own ad calls.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_user_data);
        new AdsHelper(activity, "lesson").showBanner();
        idle();

        // Requests are filled here, yet the container stays empty: showBanner only uses the
        // Start.io banner.
        assertEquals(0, adViews(activity, R.id.banner_container));
        assertTrue(shown(activity, R.id.startAppBanner));
    }

    @Test
    public void interstitialShowsAdmobAndLoadsTheNext() {
        AdsHelper adsHelper = new AdsHelper(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "lesson");
        // idle runs the stub's posted load answer, so an ad is ready before show is called.
        adsHelper.loadFbInterstitialAd();
        idle();
        adsHelper.showFbInterstitialAd();
        idle();

        // The second "ad loaded" is the next interstitial, loaded after the first was dismissed.
        // No Start.io ad is asked for while an AdMob ad is ready.
        assertEquals(1, logged("admob_ad", "ad dismissed"));
        assertEquals(2, logged("admob_ad", "ad loaded"));
        assertEquals(0, logged("StartAppAd", "showAd"));
    }

    @Test
    public void interstitialWithNoneLoadedAsksStartAppAndLoads() {
        AdsHelper adsHelper = new AdsHelper(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "lesson");
        adsHelper.showFbInterstitialAd();
        // Checked before idle: with nothing loaded, the Start.io ad is asked for inside the show
        // call itself.
        assertEquals(1, logged("StartAppAd", "showAd"));
        idle();

        // A load still follows, and it completes once the main looper runs.
        assertEquals(1, logged("admob_ad", "ad loaded"));
    }
}
