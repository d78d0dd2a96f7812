/*
 * Shows the final screen's bannerAd once an ad loads and hides it when loading fails, so a failed
 * banner takes no space.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class FinalAdVisibilityListener extends AdListener
 {


final FinalActivity activity;
FinalAdVisibilityListener(FinalActivity activity) {
        this.activity = activity;
        }

@Override
public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.bannerAd.setVisibility(View.GONE);
        }

@Override
public void onAdLoaded() {
        super.onAdLoaded();
        activity.bannerAd.setVisibility(View.VISIBLE);
        }
        }
