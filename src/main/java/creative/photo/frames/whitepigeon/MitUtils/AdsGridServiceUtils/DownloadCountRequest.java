/*
 * Form-encoded POST that BackAdsDialog.updateDownloadCount sends, carrying only the host app's
 * package name.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends StringRequest {
    final BackAdsDialog backAdsDialog;

    DownloadCountRequest(BackAdsDialog backAdsDialog, int method, String url, Response.Listener<String>
            stringResponseListener, Response.ErrorListener errorListener) {
        super(method, url, stringResponseListener, errorListener);
        this.backAdsDialog = backAdsDialog;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {

        HashMap<String, String> hashMap = new HashMap<String, String>();
        // Uses the same packagename key as the list request; the click requests use
        // frompackagename instead.
        hashMap.put("packagename", this.backAdsDialog.activity.getPackageName());
        return hashMap;
    }
}
