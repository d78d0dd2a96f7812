/*
 * Stand-in for Google Mobile Ads' AdRequest (play-services-ads). With no ad network here a
 * request carries nothing; it only has to exist for loadAd.
 */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
