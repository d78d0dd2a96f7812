/*
 * Saves the raw click-count reply on the dialog's lastCountResponse, the same field the
 * download-count listener writes, so it holds whichever reply came last.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class UpdateCountResponseListener implements Response.Listener<String> {
    final BackAdsDialog backAdsDialog;

    UpdateCountResponseListener(BackAdsDialog backAdsDialog) {
        this.backAdsDialog = backAdsDialog;
    }

    @Override
    public void onResponse(String response) {
        this.backAdsDialog.lastCountResponse = response;
    }
}
