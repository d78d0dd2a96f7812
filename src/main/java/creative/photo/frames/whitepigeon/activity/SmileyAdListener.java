/*
 * Shows the smiley screen's bannerAdView once an ad loads and hides it when loading fails.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SmileyAdListener extends AdListener
 {

final SmileyActivity activity;
SmileyAdListener(SmileyActivity activity) {
        this.activity = activity;
        }

@Override
public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.bannerAdView.setVisibility(View.GONE);
        }

@Override
public void onAdLoaded() {
        super.onAdLoaded();
        activity.bannerAdView.setVisibility(View.VISIBLE);
        }
        }
