/*
 * Builds a form-encoded POST for the trending ads dialog whose body holds only this app's package
 * name. The name is read through the dialog's activity when Volley builds the body, not when the
 * request is created.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class TrendingDownloadCountRequest extends com.android.volley.toolbox.StringRequest {
    final TrendingAdsDialog trendingAdsDialog;

    TrendingDownloadCountRequest(TrendingAdsDialog trendingAdsDialog, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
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
        params.put(AdsApiConstants.KEY_PACKAGE_NAME, trendingAdsDialog.activity.getPackageName());
        return params;
    }
}
