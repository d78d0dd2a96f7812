/*
 * Shows the creation screen's adView once an ad loads and hides it when loading fails, so a failed
 * ad leaves no empty space.
 */
package creative.photo.frames.whitepigeon.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.bikes.activity.CreationActivity;

class CreationAdListener extends AdListener
 {

final CreationActivity activity;
CreationAdListener(CreationActivity activity) {
        this.activity = activity;
        }

@Override
public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        activity.adView.setVisibility(View.GONE);
        }

@Override
public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
        }
        }
