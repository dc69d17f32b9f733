package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener: the banner events an AdView reports.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
