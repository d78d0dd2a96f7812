/*
 * Form-encoded POST for the ad list, sending the host app's package name and adtype "2"; the
 * dialog reference supplies the activity whose package name goes in the body.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class BackAdsListRequest extends StringRequest {
        final BackAdsDialog backAdsDialog;

    BackAdsListRequest(BackAdsDialog backAdsDialog, int method, String url, Response.Listener<String>
        stringResponseListener, Response.ErrorListener errorListener) {
        super(method, url, stringResponseListener, errorListener);
        this.backAdsDialog = backAdsDialog;
        }

        @Override
        public String getBodyContentType() {
        // URL-encoded form data, the format StringRequest produces from getParams.
        return "application/x-www-form-urlencoded; charset=UTF-8";
        }

        @Override
    protected Map<String, String> getParams() {

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("packagename", this.backAdsDialog.activity.getPackageName());
        hashMap.put("adtype", "2");
        return hashMap;
        }
        }
