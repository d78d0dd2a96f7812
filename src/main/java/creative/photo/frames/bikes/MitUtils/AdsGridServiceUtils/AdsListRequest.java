package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form-encoded POST that asks for the ad list for this package, with the host's adtype ("2" exit
 * dialog, "3" trending dialog).
 */
class AdsListRequest extends StringRequest {

   final BackAdsDialog host;

   AdsListRequest(BackAdsDialog host, int method, String link, Response.Listener<String> stringListener,
         Response.ErrorListener errorListener) {
      super(method, link, stringListener, errorListener);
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
      params.put("adtype", host.adType);
      return params;
   }
}
