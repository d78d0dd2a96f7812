/*
 * Shows the trending variant of the ad dialog with the parent's request, parse and show steps. It
 * uses its own listView, successCode, loader and baseUrl, which hide the parent's private fields.
 * parseAds and recordClick override the parent's versions, so AdsResponseListener and
 * AdItemClickListener, which call through a BackAdsDialog reference, reach this class's code. The
 * private helpers are not overridden: this show() calls this class's own initAds, loadAdList and
 * showAdList.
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
import android.widget.ImageView;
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

/**
 * Same flow as BackAdsDialog, whose request and listener helpers it shares as its subclass (with
 * adtype "3"), but it has a single close button and uses the trending layout.
 */
public class TrendingAdsDialog extends BackAdsDialog {

    /**
     * Hides the parent's private listView; only this class's show() and showAdList use this one.
     */
    private ListView listView;
    /**
     * Separate from the parent's successCode; only this class's parseAds sets it and only its
     * showAdList reads it.
     */
    private int successCode = 0;
    /**
     * Same key as the parent, and with the same preference file it is the same stored flag.
     */
    private final static String PREF_INSTALL = "install_pref";
    private LoadMakSekure loader;
    /**
     * Hides the parent's baseUrl; the constructor sets both from a KetchAdsService call.
     */
    private String baseUrl = "";

    public TrendingAdsDialog(Activity activity) {
        // super(activity) already stores activity and loads the parent's base URL; the lines after
        // it set this class's own copies.
        super(activity);
        // Overwrites the inherited field after the parent constructor set "2", so AdsListRequest
        // sends adtype 3 for this dialog.
        adType = "3";
        loader = new LoadMakSekure(this.activity);
        baseUrl = loader.KetchAdsService();
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_ontrendingdialog, null);

        // The single close control; since the dialog cannot be cancelled, this is the only way to
        // close it.
        ImageView yes = (ImageView) view.findViewById(R.id.btn_yes_backadsdialog);

        listView = (ListView) view.findViewById(R.id.list_adsview_backdialog);

        dialog.setContentView(view);
        // Back key and outside taps are ignored, as in the parent.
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

        // Fills the inherited ads field, which AdItemClickListener reads, so row positions match
        // this list.
        ads = new ArrayList<>();
        // Offline, neither request is sent and the shared install flag stays unset.
        if (ConnectivityReceiver.isConnected()) {
            initAds();
        }

        yes.setOnClickListener(new TrendingDismissListener(this, dialog));

    }

    private void initAds() {
        // isInstallRecorded returns true when the flag was already stored. So the count is sent on
        // every show except the first in the app.
        if (isInstallRecorded()) {
            sendDownloadCount();
        }
        loadAdList();
    }

    // Returns whether the install flag was already stored, storing it if not
    private boolean isInstallRecorded() {
        // Same file and key as the parent, so the first connected show of either dialog stores the
        // flag for both.
        SharedPreferences sp = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean isInstalled = sp.getBoolean(PREF_INSTALL, false);
        if (!isInstalled) {
            sp.edit().putBoolean(PREF_INSTALL, true).apply();
        }
        return isInstalled;
    }

    private void loadAdList() {
        try {
            // Built from this class's baseUrl; the AdsListRequest reads the inherited adType,
            // which is now "3".
            String link = baseUrl + "getad.php";
            AdsListRequest req = new AdsListRequest(this, com.android.volley.Request.Method.POST,
                    link, new AdsResponseListener(this), new AdsErrorListener(this));
            AppController.getInstance().addToRequestQueue(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overrides the parent's parseAds, so host.parseAds in AdsResponseListener lands here for this
     * dialog. Items go into the inherited ads list, and the result goes into this class's
     * successCode. final blocks any further override.
     */
    final void parseAds(String response) {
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
                    AdItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Calls this class's private showAdList, which binds the hidden listView rather than the
        // parent's.
        showAdList();
    }

    private void showAdList() {
        boolean showList = false;
        // Example: success 1 with two items shows the list, while success 0 or an empty data array
        // shows nothing.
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
            // Passes this, so a tap runs the overriding recordClick below.
            listView.setOnItemClickListener(new AdItemClickListener(this));
        }
    }

    private void sendDownloadCount() {
        try {
            // Only the package name is sent; the reply goes to the inherited
            // downloadCountResponse.
            String link = baseUrl + "updatedownloadcount.php";
            DownloadCountRequest req = new DownloadCountRequest(this, com.android.volley.Request
                    .Method.POST, link, new DownloadCountListener(this), new
                    DownloadCountErrorListener(this));
            AppController.getInstance().addToRequestQueue(req);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overrides the parent's recordClick, so taps use this class's baseUrl. The package still goes
     * into the inherited clickedPackage, which UpdateCountRequest reads.
     */
    public void recordClick(String packageName) {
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
