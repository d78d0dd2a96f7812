/*
 * Receives the list reply, hands it to the dialog for parsing and display, then logs it.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;

class BackAdsResponseListener implements Response.Listener<String> {
    final BackAdsDialog backAdsDialog;

    BackAdsResponseListener(BackAdsDialog backAdsDialog) {
        this.backAdsDialog = backAdsDialog;
    }

    @Override
    public void onResponse(String response) {

        backAdsDialog.parseAds(response);

        // Logged after parseAds returns, so the list is already updated when this appears.
        Log.e("onResponse: ", "Back diloge Respons...:::>>  "+response );


    }
}
