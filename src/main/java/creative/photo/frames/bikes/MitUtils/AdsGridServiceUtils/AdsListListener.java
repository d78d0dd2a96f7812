/*
 * Callback contract that receives a loaded list of ad items.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsListListener {
    void onAdsLoaded(ArrayList<AdItem> ads);
}
