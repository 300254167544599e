// Stand-in for the Start.io SDK, an ad service that no registry here serves (see README).
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

/** A medium rectangle banner. */
public class Mrec extends Banner {

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int adHeight() {
        return 250;
    }
}
