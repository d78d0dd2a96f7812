/*
 * Handles a tap on an ad row: it takes the package of the item at that position in the host's ads
 * list, records the click through the host, then opens the package with AdsLauncher.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import creative.photo.frames.bikes.MitUtils.AdsLauncher;

class AdItemClickListener implements AdapterView.OnItemClickListener {

   final BackAdsDialog host;

   AdItemClickListener(BackAdsDialog host) {
      this.host = host;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
      String packageName = host.ads.get(position).getPackageName();
      host.recordClick(packageName);
      AdsLauncher.openAppPage(host.activity, packageName);
   }
}
