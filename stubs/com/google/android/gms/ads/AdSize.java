// Stand-in for the Google Mobile Ads SDK, which no registry here serves with this API: no network.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Width is absent here; the SDK's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize(50);

    // Height in dp.
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
