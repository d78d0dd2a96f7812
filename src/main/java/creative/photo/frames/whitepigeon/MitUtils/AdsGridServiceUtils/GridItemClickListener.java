package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.bikes.MitUtils.AdsLauncher;

/**
 * Reports the tapped cell and opens its store page, using the position to index the dialog's ad list.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final TrendingAdsDialog trendingAdsDialog;

    GridItemClickListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position must lie within trendingAdsDialog.adItems, so that list has to match what the
        // adapter is showing.
        String packageName = trendingAdsDialog.adItems.get(position).getPackageName();
        // The click count is updated before the store page opens.
        trendingAdsDialog.updateClickCount(packageName);
        AdsLauncher.openAppPage(trendingAdsDialog.activity, packageName);
    }
}
