/*
 * Form-encoded POST that reports a click. It sends the current app's package as frompackagename
 * and the host's clickedPackageName as clickedpackagename. The host here is a MitListAdsManager
 * rather than a BackAdsDialog, and both values are read from its fields only when Volley asks for
 * the body.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.MitListAdsManager;

import java.util.HashMap;
import java.util.Map;

class ClickCountRequest extends StringRequest {

   final MitListAdsManager host;

   ClickCountRequest(MitListAdsManager host, int method, String link, Response.Listener<String> stringListener,
         Response.ErrorListener stringErrorListener) {
      super(method, link, stringListener, stringErrorListener);
      this.host = host;
   }

   @Override
   public String getBodyContentType() {
      return "application/x-www-form-urlencoded; charset=UTF-8";
   }

   @Override
   protected Map<String, String> getParams() {
      Map<String, String> params = new HashMap<>();
      params.put("frompackagename", host.activity.getPackageName());
      params.put("clickedpackagename", host.clickedPackageName);
      return params;
   }
}
