/*
 * Form-encoded POST that BackAdsDialog.updateClickCount sends to report a tapped ad, naming both
 * the host app and the tapped app.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Same form body as ClickTrackRequest, but reads the clicked package from the dialog's
 * clickedPackageName.
 */
class UpdateCountRequest extends StringRequest {
            /**
             * Supplies both body values: the activity's package name and clickedPackageName.
             */
            final BackAdsDialog backAdsDialog;

        UpdateCountRequest(BackAdsDialog backAdsDialog, int method, String url, Response.Listener<String>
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
        hashMap.put("frompackagename", this.backAdsDialog.activity.getPackageName());
        // Read when Volley builds the body, so it reflects the value updateClickCount stored just
        // before queuing.
        hashMap.put("clickedpackagename", this.backAdsDialog.clickedPackageName);
        return hashMap;
        }
        }
