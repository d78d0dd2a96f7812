/*
 * Form-encoded POST that recordClick queues for a tapped ad. It sends this app's package as
 * frompackagename and host.clickedPackage as clickedpackagename. Both are read from the host when
 * Volley builds the body, so the field must already hold the tapped package.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UpdateCountRequest extends StringRequest {

   final BackAdsDialog host;

   UpdateCountRequest(BackAdsDialog host, int method, String link, Response.Listener<String> stringListener,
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
      params.put("clickedpackagename", host.clickedPackage);
      return params;
   }
}
