/*
 * Stand-in for Google Mobile Ads' AdListener (play-services-ads): the ad events, each empty until
 * a subclass overrides it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
