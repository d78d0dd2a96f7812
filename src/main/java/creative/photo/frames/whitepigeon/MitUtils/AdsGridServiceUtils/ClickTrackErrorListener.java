/*
 * Holds the trending ads dialog but never reads it. Every Volley error it receives is dropped
 * without logging or retrying.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClickTrackErrorListener implements Response.ErrorListener {
    final TrendingAdsDialog trendingAdsDialog;

    ClickTrackErrorListener(TrendingAdsDialog trendingAdsDialog) {
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
