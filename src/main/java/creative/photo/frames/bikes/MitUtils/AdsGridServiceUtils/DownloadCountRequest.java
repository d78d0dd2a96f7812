/*
 * Form-encoded POST that sends this app's package as packagename to the download-count endpoint.
 * BackAdsDialog queues it only when the install flag was already stored. getParams reads
 * host.activity when Volley builds the body, not at construction.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends StringRequest {

   final BackAdsDialog host;

   DownloadCountRequest(BackAdsDialog host, int method, String link, Response.Listener<String> stringListener,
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
      params.put("packagename", host.activity.getPackageName());
      return params;
   }
}
