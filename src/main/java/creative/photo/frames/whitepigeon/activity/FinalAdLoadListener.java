/*
 * Shows the final screen's interstitial as soon as it finishes loading, and does nothing when
 * loading fails.
 */
package creative.photo.frames.whitepigeon.activity;

import com.google.android.gms.ads.AdListener;

class FinalAdLoadListener extends AdListener
 {

final FinalActivity activity;
FinalAdLoadListener(FinalActivity activity) {
        this.activity = activity;
        }

@Override
public void onAdLoaded() {
        activity.showInterstitial();
        }

@Override
public void onAdFailedToLoad(int errorCode) {

        }
        }
