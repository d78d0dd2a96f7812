/*
 * Receives the non-empty ad list after AdsGridManager parses a reply whose success is 1.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsLoadedCallback {
    void onAdsLoaded(ArrayList<AdItem> ads);
}
