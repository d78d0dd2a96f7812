/*
 * Builds the POST that MitListAdsManager.fetchAds queues to load list ads. The form-encoded body
 * carries the app's package name and ad type 5.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class MitListFetchRequest extends com.android.volley.toolbox.StringRequest {
    final MitListAdsManager manager;

    MitListFetchRequest(MitListAdsManager manager, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.manager = manager;
    }

    @Override
    public String getBodyContentType() {
        return AdsApiConstants.CONTENT_TYPE_FORM;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdsApiConstants.KEY_PACKAGE_NAME, manager.activity.getPackageName());
        // Type 5 separates this fetch from the grid fetch, which posts type 1.
        params.put(AdsApiConstants.KEY_AD_TYPE, AdsApiConstants.AD_TYPE_5);
        return params;
    }
}
