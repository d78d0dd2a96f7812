/*
 * Loads the app's list of promoted apps from the ad service and passes them to an AdsListCallback;
 * it also reports download and click counts. The constructor reads the service base URL and takes
 * the activity as the callback if it implements AdsListCallback. It then starts loadAds when
 * ConnectivityReceiver.isConnected() is true. Requests are queued through AppController, and
 * replies come back on the MitList listener classes. Those listeners call parseAdsResponse or
 * write lastCountResponse, sharing the ads list, successFlag and clickedPackageName with this
 * class.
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

public class MitListAdsManager {

    private static String PREF_KEY_INSTALLED = "install_pref";
    private ArrayList<AdItem> ads;
    private LoadMakSekure secureLoader;
    public Activity activity;
    private int successFlag = 0;
    /**
     * Holds the last raw reply from either count endpoint; both count response listeners overwrite
     * it.
     */
    String lastCountResponse = "";
    /**
     * Set by reportClickCount before the click request is queued.
     */
    public String clickedPackageName = "";
    public AdsListCallback callback;
    private String serverUrl = "";

    public MitListAdsManager(Activity activity) {
        this.activity = activity;
        secureLoader = new LoadMakSekure(this.activity);
        // This is the base URL for every endpoint. Paths are joined to it by plain concatenation,
        // so it needs its own trailing separator.
        serverUrl = secureLoader.KetchAdsService();
        ads = new ArrayList<>();
        setCallback(this.callback);
        // An activity that implements AdsListCallback becomes the receiver. Otherwise callback
        // stays unset until setCallback is called.
        if (this.activity instanceof AdsListCallback) {
            callback = (AdsListCallback) this.activity;
        }
        // With no connection, nothing is queued, and a caller must call loadAds itself later.
        if (ConnectivityReceiver.isConnected())
            loadAds();
    }

    public void setCallback(AdsListCallback callback) {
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
            // Through MitListFetchRequest, this endpoint is asked for ad type 5.
            String url = serverUrl + AdsApiConstants.GET_AD_PATH;

            MitListFetchRequest request = new MitListFetchRequest(
                    this,
                    Request.Method.POST,
                    url,
                    new MitListFetchResponseListener(this),
                    new MitListFetchErrorListener(this)
            );

            // This only queues the request. The result comes back later through
            // MitListFetchResponseListener or MitListFetchErrorListener.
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

            MitListDownloadCountRequest request = new MitListDownloadCountRequest(
                    this,
                    Request.Method.POST,
                    url,
                    new MitListDownloadCountResponseListener(this),
                    new MitListDownloadCountErrorListener(this)
            );

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportClickCount(String clickedPackageName) {
        // Stored before the request is built and queued, so it already holds the clicked package
        // when the request goes out.
        this.clickedPackageName = clickedPackageName;
        try {
            String url = serverUrl + "updatecount.php";

            ClickTrackRequest request = new ClickTrackRequest(
                    this,
                    Request.Method.POST,
                    url,
                    new MitListUpdateCountResponseListener(this),
                    new MitListUpdateCountErrorListener(this)
            );

            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
