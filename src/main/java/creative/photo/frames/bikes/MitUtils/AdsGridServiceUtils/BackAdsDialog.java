/*
 * Builds a non-cancellable exit dialog that asks the server for promoted apps and lists them once
 * the reply arrives. show() inflates the layout and resets ads. Only when connected, it queues the
 * download count (on later shows) and the ad-list POST. The reply returns through
 * AdsResponseListener to parseAds, which fills ads and calls showAdList, and a row tap goes
 * through AdItemClickListener to recordClick. The helper requests and listeners read this object's
 * package-private fields, so those fields must stay reachable within the package.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import creative.photo.frames.bikes.MitUtils.LoadMakSekure;
import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.ConnectivityReceiver;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AppController;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.GridAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackAdsDialog {

    Activity activity;
    /**
     * Rebuilt empty in every show(). parseAds appends to it, and both the adapter and
     * AdItemClickListener read it, so a row position is an index into this list.
     */
    ArrayList<AdItem> ads;
    /**
     * Set by recordClick just before queueing; UpdateCountRequest reads it from here when it
     * builds the body.
     */
    String clickedPackage = "";
    private ListView listView;
    /**
     * A value of 1 means the last parsed reply reported success. The value is kept unchanged when
     * the reply is not valid JSON or lacks the key.
     */
    private int successCode = 0;
    private final static String PREF_INSTALL = "install_pref";
    private LoadMakSekure loader;
    /**
     * Holds the last raw reply from either count request, since both count listeners write here;
     * the later reply wins.
     */
    String downloadCountResponse = "";
    /**
     * Sent as the adtype form parameter by AdsListRequest; a subclass overwrites it in its
     * constructor.
     */
    String adType = "2";
    private String baseUrl = "";


    public BackAdsDialog(Activity activity) {
        this.activity = activity;
        loader = new LoadMakSekure(this.activity);
        // Read once per dialog object. Each endpoint URL is this base plus a file name, e.g.
        // baseUrl + "getad.php" for the ad list.
        baseUrl = loader.KetchAdsService();
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_onbackdialog, null);

        Button no = (Button) view.findViewById(R.id.btn_no_backadsdialog);
        Button yes = (Button) view.findViewById(R.id.btn_yes_backadsdialog);
        Button more = (Button) view.findViewById(R.id.btn_more_backadsdialog);

        listView = (ListView) view.findViewById(R.id.list_adsview_backdialog);

        dialog.setContentView(view);
        // With both flags off, neither the back key nor a tap outside closes the dialog, so only
        // the three buttons can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //for dialog full width
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        assert window != null;
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ads = new ArrayList<>();
        // Offline, nothing is queued and the install flag is not stored, so the first connected
        // show is the one that stores it.
        if (ConnectivityReceiver.isConnected()) {
            initAds();
        }

        no.setOnClickListener(new BackDismissListener(this, dialog));
        yes.setOnClickListener(new BackExitListener(this, dialog));
        more.setOnClickListener(new MoreAppsClickListener(this, dialog));
    }

    private void initAds() {
        // isInstallRecorded returns true when the flag was already stored. So the download count
        // is sent on every show except the very first.
        if (isInstallRecorded()) {
            sendDownloadCount();
        }
        loadAdList();
    }

    // Returns whether the install flag was already stored, storing it if not
    private boolean isInstallRecorded() {
        // Uses the preference file named after the app package, with the same key as
        // TrendingAdsDialog, so both dialogs share one flag.
        SharedPreferences sp = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean isInstalled = sp.getBoolean(PREF_INSTALL, false);
        if (!isInstalled) {
            sp.edit().putBoolean(PREF_INSTALL, true).apply();
        }
        return isInstalled;
    }

    private void loadAdList() {
        try {
            // Errors while building or queueing the request are only printed; network failures
            // arrive later at AdsErrorListener instead.
            String link = baseUrl + "getad.php";
            AdsListRequest req = new AdsListRequest(this, com.android.volley.Request.Method.POST,
                    link, new AdsResponseListener(this), new AdsErrorListener(this));
            AppController.getInstance().addToRequestQueue(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Example: {"success":1,"data":[{"app_name":"A","package_name":"p.a","app_icon":"i"}]} adds
     * one item, while {"success":0} adds none. A missing key throws JSONException, which is
     * caught, and any items added before it are kept.
     */
    void parseAds(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            successCode = jObj.getInt("success");
            if (successCode == 1) {
                JSONArray jarr = jObj.getJSONArray("data");
                AdItem item;
                for (int i = 0; i < jarr.length(); i++) {
                    JSONObject json = jarr.getJSONObject(i);
                    String name = json.getString("app_name");
                    String packageName = json.getString("package_name");
                    String icon = json.getString("app_icon");
                    item = new AdItem();
                    item.setAppName(name);
                    item.setPackageName(packageName);
                    item.setAppIcon(icon);
                    ads.add(item);
                    // Hands the whole list to AdItem after every add, not once after the loop.
                    AdItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException. A reply that breaks half way through, once success 1
        // was read, still shows the items parsed so far.
        showAdList();
    }

    private void showAdList() {
        boolean showList = false;
        // The list is shown only for success 1 with at least one item; success 1 with an empty
        // data array leaves the list untouched.
        if (successCode == 1) {
            if (ads.size() > 0) {
                showList = true;
            }
        }
        if (showList && listView != null) {
            listView.setVisibility(View.VISIBLE);
            GridAdapter adapter = new GridAdapter(activity, R.layout.ads_listitem_backdialog,
                    ads);
            listView.setAdapter(adapter);
            // Passes this object, so a tap calls this object's recordClick, which subclasses can
            // override.
            listView.setOnItemClickListener(new AdItemClickListener(this));
        }
    }

    private void sendDownloadCount() {
        try {
            String link = baseUrl + "updatedownloadcount.php";
            DownloadCountRequest req = new DownloadCountRequest(this, com.android.volley.Request
                    .Method.POST, link, new DownloadCountListener(this), new
                    DownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void recordClick(String packageName) {
        // Must be set before queueing, because UpdateCountRequest reads host.clickedPackage when
        // Volley builds the body, not when the request is created.
        clickedPackage = packageName;
        try {
            String link = baseUrl + "updatecount.php";
            UpdateCountRequest req = new UpdateCountRequest(this, com.android.volley.Request.Method
                    .POST, link, new UpdateCountListener(this),
                    new UpdateCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
