/*
 * Builds a form-encoded Volley POST that asks the ad service for ad type 3 for the trending ads
 * dialog. Volley calls getParams only when it sends the request, so the package name is read from
 * the dialog's activity at send time, not at construction.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdTypeThreeRequest extends com.android.volley.toolbox.StringRequest {
    final TrendingAdsDialog trendingAdsDialog;

    AdTypeThreeRequest(TrendingAdsDialog trendingAdsDialog, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.trendingAdsDialog = trendingAdsDialog;
    }

    @Override
    public String getBodyContentType() {
        // The form content type matches the key/value body that StringRequest encodes from
        // getParams.
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdsApiConstants.KEY_PACKAGE_NAME, trendingAdsDialog.activity.getPackageName());
        params.put(AdsApiConstants.KEY_AD_TYPE, AdsApiConstants.AD_TYPE_3);
        return params;
    }
}
