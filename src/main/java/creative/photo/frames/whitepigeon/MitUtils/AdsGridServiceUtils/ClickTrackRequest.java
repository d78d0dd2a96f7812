/*
 * Form-encoded POST that reports a click from a MitListAdsManager, sending the manager activity's
 * package name as frompackagename and the manager's clickedPackageName as clickedpackagename.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ClickTrackRequest extends StringRequest {
    final MitListAdsManager manager;

    ClickTrackRequest(MitListAdsManager manager, int method, String url, Response.Listener<String>
            stringResponseListener, Response.ErrorListener errorListener)
    {
        super(method, url, stringResponseListener, errorListener);
        this.manager=manager;
    }

    @Override
    public String getBodyContentType()
    {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("frompackagename", manager.activity.getPackageName());
        // Read when Volley builds the body rather than at construction, so it carries whatever the
        // manager holds at send time.
        hashMap.put("clickedpackagename", manager.clickedPackageName);
        return hashMap;
    }
}
