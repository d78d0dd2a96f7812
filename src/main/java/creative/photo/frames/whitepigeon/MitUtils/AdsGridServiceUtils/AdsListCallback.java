/*
 * Declares one callback that hands over a list of ad items once they have been loaded.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsListCallback {

    void onAdsLoaded(ArrayList<AdItem> adItemArrayList);
}
