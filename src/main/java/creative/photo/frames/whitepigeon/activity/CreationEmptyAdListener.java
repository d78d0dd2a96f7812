/*
 * Ad callbacks for the creation screen that ignore both a load and a failure, so the ad's outcome
 * changes nothing on screen.
 */
package creative.photo.frames.whitepigeon.activity;

import com.google.android.gms.ads.AdListener;

import creative.photo.frames.bikes.activity.CreationActivity;

class CreationEmptyAdListener extends AdListener
 {

final CreationActivity activity;
CreationEmptyAdListener(CreationActivity activity) {
        this.activity = activity;
        }

@Override
public void onAdLoaded() {
        }

@Override
public void onAdFailedToLoad(int errorCode) {

        }
        }
