/*
 * Stand-in for Google Mobile Ads' MobileAds entry point (play-services-ads): nothing to set up,
 * and a fresh rewarded video ad per call.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
