// Stand-in for the Google Mobile Ads SDK, which no registry here serves with this API: no network.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
