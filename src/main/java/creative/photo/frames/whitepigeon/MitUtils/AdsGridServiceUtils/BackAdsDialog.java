/*
 * Shows a non-cancelable, full-width dialog with no, yes and more buttons and a list of promoted
 * apps fetched from a server whose base address comes from LoadMakSekure. When the device is
 * connected, showBackDialog calls loadAds, which sends a download-count request on runs after the
 * first and then a list request. BackAdsResponseListener passes the reply to parseAds, which fills
 * adItems and calls showAdsList. The helper request and listener classes read activity, adItems
 * and clickedPackageName straight from this object.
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
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.Request;

import creative.photo.frames.bikes.R;
import creative.photo.frames.whitepigeon.MitUtils.LoadMakSekure;
import creative.photo.frames.bikes.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackAdsDialog {


    Activity activity;

    private ListView listView;
    /**
     * TrendingAdsDialog uses the same key in the same preference file, so whichever dialog loads
     * first sets the flag for both.
     */
    private static String installPrefKey="install_pref";

    /**
     * A new empty list on each showBackDialog; parseAds appends to it and row clicks index it by
     * position.
     */
    ArrayList<AdItem> adItems;

    /**
     * Stays at its old value if the reply fails to parse before "success" is read.
     */
    private int success_flag=0;

    /**
     * Both count listeners write lastCountResponse; clickedPackageName is set just before a click
     * request is queued.
     */
    String lastCountResponse=""  ,clickedPackageName="";
    private String baseUrl="";

    private LoadMakSekure secure;

    public BackAdsDialog(Activity activity)
    {
        this.activity= activity;

        secure=new LoadMakSekure(activity);
        baseUrl=secure.KetchAdsService();

    }

    public void showBackDialog()
    {

        final Dialog dialog=new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_onbackdialog, null);

        Button noBtn = view.findViewById(R.id.btn_no_backadsdialog);
        Button yesBtn = view.findViewById(R.id.btn_yes_backadsdialog);
        Button moreBtn = view.findViewById(R.id.btn_more_backadsdialog);


        listView = view.findViewById(R.id.list_adsview_backdialog);

        dialog.setContentView(view);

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


        adItems=new ArrayList<>();

        // Offline, no request is sent and the list view is left as the layout defines it.
        if (ConnectivityReceiver.isConnected())
        {
            loadAds();
        }

        noBtn.setOnClickListener(new DismissDialogListener(this, dialog));
        yesBtn.setOnClickListener(new CloseDialogListener(this, dialog));
        moreBtn.setOnClickListener(new MoreAdsClickListener(this, dialog));

    }


    private void loadAds()
    {

        // True on every run after the first, so the download count is not sent on the very first
        // load.
        if (checkFirstRun())
        {
            updateDownloadCount();
        }

        getAdsFromServer();
    }

    /**
     * Returns the flag as read before writing it. First call: it reads false, stores true and
     * returns false. Later calls read and return true while the preference is kept.
     */
    private boolean checkFirstRun()
    {

        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        boolean installed = preferences.getBoolean(installPrefKey, false);
        if (!installed) {

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(installPrefKey, true).apply();
        }
        return installed;
    }

    private void getAdsFromServer()
    {

        try
        {
            String url=baseUrl+"getad.php";

            BackAdsListRequest request=new BackAdsListRequest(BackAdsDialog.this, Request.Method.POST, url, new BackAdsResponseListener(BackAdsDialog.this),
                    new BackAdsErrorListener(BackAdsDialog.this));
            AppController.getInstance().addToRequestQueue(request);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Expects an object with an int "success" and, when it is 1, an array "data" of objects with
     * string app_name, package_name and app_icon. A bad or missing key stops the loop, but items
     * already added stay and are still shown.
     */
    final void parseAds(String response)
    {

        try
        {
            JSONObject jsonobject = new JSONObject(response);
            success_flag = jsonobject.getInt("success");

            if(success_flag == 1)
            {
                JSONArray data = jsonobject.getJSONArray("data");
                for (int i = 0; i<data.length(); i++){
                    JSONObject curr_adjson = data.getJSONObject(i);
                    String app_name = curr_adjson.getString("app_name");
                    String packagename = curr_adjson.getString("package_name");
                    String app_icon = curr_adjson.getString("app_icon");

                    AdItem item = new AdItem();
                    item.setAppName(app_name);
                    item.setPackageName(packagename);
                    item.setAppIcon(app_icon);
                    adItems.add(item);
                    // Runs after each addition, so AdItem.items stays unchanged when "data" is
                    // empty.
                    AdItem.setItems(adItems);
                }

            }

        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        showAdsList();

    }


    private void showAdsList() {

        boolean showads=false;

        if (success_flag==1)
        {
            if (adItems.size()>0)
            {
                showads=true;
            }
        }

        // listView is assigned in showBackDialog before any request goes out, so it is set
        // whenever a reply for this object arrives.
        if (showads && listView!=null)
        {
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new GridAdapter(activity, R.layout.ads_listitem_backdialog, adItems));

            listView.setOnItemClickListener(new BackAdItemClickListener(BackAdsDialog.this));
        }

    }

    private void updateDownloadCount()
    {
        try
        {
            String url=baseUrl+"updatedownloadcount.php";

            DownloadCountRequest request=new DownloadCountRequest(BackAdsDialog.this, Request.Method.POST, url,
                    new DownloadCountResponseListener(BackAdsDialog.this),  new DownloadCountErrorListener(BackAdsDialog.this));
            AppController.getInstance().addToRequestQueue(request);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    public void updateClickCount(String packageName)
    {
        clickedPackageName=packageName;

        try
        {
            String url=baseUrl+"updatecount.php";

            UpdateCountRequest updateCountRequest=new UpdateCountRequest(BackAdsDialog.this, Request.Method.POST, url,
                    new UpdateCountResponseListener(BackAdsDialog.this),  new UpdateCountErrorListener(BackAdsDialog.this));
            AppController.getInstance().addToRequestQueue(updateCountRequest);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
