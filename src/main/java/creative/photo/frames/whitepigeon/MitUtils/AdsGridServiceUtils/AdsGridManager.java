/*
 * Loads the app's grid of promoted apps from the ad service and passes them to a callback; it also
 * reports download and click counts. The constructor reads the service base URL and takes the
 * activity as the callback if it implements AdsLoadedCallback. It then starts loadAds when
 * ConnectivityReceiver.isConnected() is true. Each call is a Volley request queued through
 * AppController, and the replies arrive on listener classes that call parseAdsResponse or write
 * lastCountResponse. The ads list, successFlag and clickedPackageName are the state those
 * listeners and requests share with this class.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import creative.photo.frames.whitepigeon.MitUtils.LoadMakSekure;
import creative.photo.frames.bikes.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsGridManager {

    private static String PREF_KEY_INSTALLED = "install_pref";
    private ArrayList<AdItem> ads;
    private LoadMakSekure secureLoader;
    Activity activity;
    private int successFlag = 0;
    /**
     * Holds the last raw reply from either count endpoint; both count response listeners overwrite
     * it.
     */
    String lastCountResponse = "";
    /**
     * AdsGridUpdateCountRequest.getParams reads this when Volley sends the click report.
     */
    String clickedPackageName = "";
    public AdsLoadedCallback callback;
    private String serverUrl = "";

    public AdsGridManager(Activity activity) {
        this.activity = activity;
        secureLoader = new LoadMakSekure(this.activity);
        // This is the base URL for every endpoint. Paths are joined to it by plain concatenation,
        // so it needs its own trailing separator.
        serverUrl = secureLoader.KetchAdsService();
        ads = new ArrayList<>();
        setCallback(this.callback);
        // An activity that implements AdsLoadedCallback becomes the receiver. Otherwise callback
        // stays unset until setCallback is called.
        if (this.activity instanceof AdsLoadedCallback) {
            callback = (AdsLoadedCallback) this.activity;
        }
        // With no connection, nothing is queued, and a caller must call loadAds itself later.
        if (ConnectivityReceiver.isConnected())
            loadAds();
    }

    public void setCallback(AdsLoadedCallback callback) {
        this.callback = callback;
    }

    public void loadAds() {
        // checkFirstRun returns true only when the install flag was already stored. So the
        // download count is sent on every load except the very first. The if governs only this
        // statement, so fetchAds runs every time.
        if (checkFirstRun())
        reportDownloadCount();
        fetchAds();
    }

    // Returns whether the install flag was already set, and sets it if not
    private boolean checkFirstRun() {
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean installed = prefs.getBoolean(PREF_KEY_INSTALLED, false);
        if (!installed) {
            prefs.edit().putBoolean(PREF_KEY_INSTALLED, true).apply();
        }
        return installed;
    }

    private void notifyCallbackIfReady() {
        // The callback fires only when the last parsed reply had success 1 and the list is
        // non-empty. For example, success 1 with an empty data array notifies nobody.
        boolean allLoaded = successFlag == 1;
        boolean hasGamesAndAppsToShow = ads.size() > 0;
        boolean adLoadedSuccessfully = allLoaded && hasGamesAndAppsToShow;

        if (adLoadedSuccessfully && ads != null)
            callback.onAdsLoaded(ads);
    }

    private void fetchAds() {
        try {
            String url = serverUrl + AdsApiConstants.GET_AD_PATH;

            AdsFetchRequest request = new AdsFetchRequest(
                    this,
                    Request.Method.POST,
                    url,
                    new AdsFetchResponseListener(this),
                    new AdsFetchErrorListener(this)
            );

            // This only queues the request. The result comes back later through
            // AdsFetchResponseListener or AdsFetchErrorListener.
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a reply shaped as {success, data:[{app_name, package_name, app_icon}]} and appends
     * each entry to ads. Nothing clears the list, so a second successful load adds its entries
     * after the earlier ones. A missing key or malformed JSON stops parsing there and keeps the
     * items already added; notifyCallbackIfReady still runs.
     */
    final void parseAdsResponse(String response) {
        try {
            JSONObject jo = new JSONObject(response);
            // If this line throws, successFlag keeps its previous value, which is 0 on the first
            // reply.
            successFlag = jo.getInt("success");
            if (successFlag == 1) {
                JSONArray ja = jo.getJSONArray("data");
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject curr = ja.getJSONObject(i);
                    String app_name = curr.getString("app_name");
                    String app_pack = curr.getString("package_name");
                    String app_icon = curr.getString("app_icon");

                    AdItem item = new AdItem();
                    item.setAppName(app_name);
                    item.setPackageName(app_pack);
                    item.setAppIcon(app_icon);
                    ads.add(item);

                    // After each item is added, the static list is given the same shared ads list.
                    AdItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        notifyCallbackIfReady();
    }

    private void reportDownloadCount() {
        try {
            // This is called only from loadAds, and only when checkFirstRun returns true.
            String url = serverUrl + "updatedownloadcount.php";

            AdsGridDownloadCountRequest request = new AdsGridDownloadCountRequest(
                    this,
                    Request.Method.POST,
                    url,
                    new AdsGridDownloadCountResponseListener(this),
                    new AdsGridDownloadCountErrorListener(this)
            );

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportClickCount(String clickedPackageName) {
        // Stored before queuing, because the request reads it when its body is built.
        this.clickedPackageName = clickedPackageName;
        try {
            String url = serverUrl + "updatecount.php";

            AdsGridUpdateCountRequest request = new AdsGridUpdateCountRequest(
                    this,
                    Request.Method.POST,
                    url,
                    new AdsGridUpdateCountResponseListener(this),
                    new AdsGridUpdateCountErrorListener(this)
            );

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
