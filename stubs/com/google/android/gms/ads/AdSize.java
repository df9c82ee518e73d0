// Plain stand-in for AdMob's ad size: an anchored adaptive banner is a standard banner's 50 dp high, whatever the width.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(50);
    }

    /** The height in dp. */
    public int getHeight() {
        return height;
    }
}
