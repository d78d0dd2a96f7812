/*
 * Builds the POST that AdsGridManager.reportClickCount sends to updatecount.php. It posts this
 * app's package name as frompackagename and the manager's clickedPackageName as
 * clickedpackagename, both read when Volley builds the body.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdsGridUpdateCountRequest extends com.android.volley.toolbox.StringRequest {
    final AdsGridManager manager;

    AdsGridUpdateCountRequest(AdsGridManager manager, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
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
        params.put(AdsApiConstants.KEY_FROM_PACKAGE_NAME, manager.activity.getPackageName());
        params.put(AdsApiConstants.KEY_CLICKED_PACKAGE_NAME, manager.clickedPackageName);
        return params;
    }
}
