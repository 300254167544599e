// Stand-in for the Start.io SDK, an ad service that no registry here serves (see README).
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner that layouts inflate. Every request is filled, later on the main thread: the banner then
 * shows a plain orange placeholder.
 */
public class Banner extends FrameLayout {

    private BannerListener bannerListener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The height of the ad in dp. */
    protected int adHeight() {
        return 50;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    public void showBanner() {
        setVisibility(VISIBLE);
        new Handler(Looper.getMainLooper()).post(() -> {
            setMinimumHeight(Math.round(adHeight() * getResources().getDisplayMetrics().density));
            setBackgroundColor(Color.rgb(255, 183, 77));
            if (bannerListener != null) bannerListener.onReceiveAd(this);
        });
    }
}
