/*
 * Stand-in for Google Mobile Ads' RewardItem (play-services-ads): the reward a watched video
 * grants.
 */
package com.google.android.gms.ads.reward;

public class RewardItem {

    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
