/*
 * Builds a form-encoded POST that reports a click from the trending ads dialog. It posts this
 * app's package name as frompackagename and the dialog's clickedPackageName as clickedpackagename.
 * Both values are read when Volley builds the body, so the dialog's clickedPackageName must be set
 * before the request is queued.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class TrendingClickTrackRequest extends com.android.volley.toolbox.StringRequest {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingClickTrackRequest(TrendingAdsDialog trendingAdsDialog, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdsApiConstants.KEY_FROM_PACKAGE_NAME, trendingAdsDialog.activity.getPackageName());
        params.put(AdsApiConstants.KEY_CLICKED_PACKAGE_NAME, trendingAdsDialog.clickedPackageName);
        return params;
    }
}
