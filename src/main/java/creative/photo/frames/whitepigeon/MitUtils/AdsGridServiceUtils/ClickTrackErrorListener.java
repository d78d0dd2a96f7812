package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Click count errors are ignored, with no retry or log.
 */
class ClickTrackErrorListener implements Response.ErrorListener {
    final TrendingAdsDialog grid;

    ClickTrackErrorListener(TrendingAdsDialog grid) {
        this.grid = grid;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
