/*
 * Runs the same load-and-show flow as BackAdsDialog, but with a single close image and its own
 * request and listener classes. showTrendingDialog builds a non-cancelable, full-width dialog and,
 * when connected, calls loadAds. That sends a download-count request on runs after the first, then
 * a list request. parseAdsResponse turns a list reply into adItems and calls showAdsList, which
 * attaches GridItemClickListener. updateClickCount stores the package in clickedPackageName before
 * queuing the click request.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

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

import com.android.volley.Request;

import creative.photo.frames.bikes.R;
import creative.photo.frames.whitepigeon.MitUtils.LoadMakSekure;
import creative.photo.frames.bikes.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendingAdsDialog {


    Activity activity;

    private ListView listView;

    ArrayList<AdItem> adItems;

    /**
     * Same key and preference file as BackAdsDialog, so the first-run flag is shared between the
     * two dialogs.
     */
    private static String installPrefKey = "install_pref";
    /**
     * Only a value of 1 lets showAdsList display the list.
     */
    private int success_flag = 0;

    /**
     * clickedPackageName is written before each click request is queued, so request code that
     * reads it sees the latest tapped package.
     */
    String lastCountResponse = "", clickedPackageName = "";

    private String baseUrl = "";

    private LoadMakSekure secure;

    public TrendingAdsDialog(Activity activity) {
        this.activity = activity;

        secure = new LoadMakSekure(activity);
        baseUrl = secure.KetchAdsService();

    }


    public void showTrendingDialog() {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_ontrendingdialog, null);

        // The close control is an ImageView found by the same id the back dialog uses for its yes
        // button, inside a different layout.
        ImageView closeBtn = view.findViewById(R.id.btn_yes_backadsdialog);


        listView = view.findViewById(R.id.list_adsview_backdialog);

        dialog.setContentView(view);

        // Back presses and outside taps are ignored, so the close image is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        assert window != null;
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // A fresh list per showing, so items from an earlier showing are never appended to.
        adItems = new ArrayList<>();

        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }

        closeBtn.setOnClickListener(new DialogDismissListener(this, dialog));

    }


    private void loadAds() {

        // Skipped on the first load ever, because checkFirstRun reports the flag before setting
        // it.
        if (checkFirstRun()) {
            updateDownloadCount();
        }

        getAdsFromServer();
    }

    /**
     * First call: it reads false, stores true and returns false. Any later call reads true and
     * returns it.
     */
    private boolean checkFirstRun() {

        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean installed = preferences.getBoolean(installPrefKey, false);
        if (!installed) {

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(installPrefKey, true).apply();
        }
        return installed;
    }

    private void getAdsFromServer() {

        try {
            String url = baseUrl + "getad.php";

            AdTypeThreeRequest request = new AdTypeThreeRequest(TrendingAdsDialog.this, Request.Method.POST, url, new TrendingAdsResponseListener(TrendingAdsDialog.this),
                    new GridAdsErrorLogListener(TrendingAdsDialog.this));
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses {"success":1,"data":[{app_name, package_name, app_icon}, ...]}. On a JSONException
     * the items added so far are kept, and showAdsList still runs.
     */
    final void parseAdsResponse(String response) {

        try {
            JSONObject jsonobject = new JSONObject(response);
            success_flag = jsonobject.getInt("success");

            if (success_flag == 1) {
                JSONArray data = jsonobject.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject curr_adjson = data.getJSONObject(i);
                    String app_name = curr_adjson.getString("app_name");
                    String packagename = curr_adjson.getString("package_name");
                    String app_icon = curr_adjson.getString("app_icon");

                    AdItem item = new AdItem();
                    item.setAppName(app_name);
                    item.setPackageName(packagename);
                    item.setAppIcon(app_icon);
                    adItems.add(item);
                    // AdItem.items then refers to this dialog's list until another dialog replaces
                    // it.
                    AdItem.setItems(adItems);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs for both parsed and failed replies; the decision is made from success_flag and the
        // list size.
        showAdsList();

    }


    private void showAdsList() {

        boolean showads = false;

        // Example: success 1 with an empty data array leaves the list view untouched.
        if (success_flag == 1) {
            if (adItems.size() > 0) {
                showads = true;
            }
        }

        if (showads && listView != null) {
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new GridAdapter(activity, R.layout.ads_listitem_backdialog, adItems));

            listView.setOnItemClickListener(new GridItemClickListener(TrendingAdsDialog.this));
        }

    }

    private void updateDownloadCount() {
        try {
            String url = baseUrl + "updatedownloadcount.php";

            TrendingDownloadCountRequest request = new TrendingDownloadCountRequest(TrendingAdsDialog.this, Request.Method.POST, url,
                    new TrendingDownloadCountResponseListener(TrendingAdsDialog.this), new TrendingDownloadCountErrorListener(TrendingAdsDialog.this));
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the field first, because the request reads the package from this object rather than
     * from a constructor argument.
     */
    public void updateClickCount(String packageName) {
        clickedPackageName = packageName;

        try {
            String url = baseUrl + "updatecount.php";

            TrendingClickTrackRequest updateCountRequest = new TrendingClickTrackRequest(TrendingAdsDialog.this, Request.Method.POST, url,
                    new TrendingClickTrackResponseListener(TrendingAdsDialog.this), new ClickTrackErrorListener(TrendingAdsDialog.this));
            AppController.getInstance().addToRequestQueue(updateCountRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
