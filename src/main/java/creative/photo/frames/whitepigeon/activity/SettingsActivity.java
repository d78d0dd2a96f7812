/*
 * Settings screen that wires rate, more-apps and social share buttons, shows a recommended-apps
 * list when an ads list arrives through the AdsListCallback, and optionally loads an interstitial
 * ad to show on back. onCreate looks up the views first, then stores the activity reference and
 * the shared AdRequest, because the ad loader, the MitListAdsManager and every click handler read
 * those fields. All button actions go through onClick except the privacy button, which has its own
 * listener. Both interstitial methods check the same isAdVisible boolean resource, so the ad
 * object has been created whenever showInterstitialAd gets past that check.
 */
package creative.photo.frames.whitepigeon.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.MitUtils.AdsLauncher;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdsListCallback;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.GridAdapter;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.MitListAdsManager;
import creative.photo.frames.bikes.utils.ConnectivityReceiver;
import creative.photo.frames.bikes.utils.SocialShareUtils;

import java.util.ArrayList;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, AdsListCallback {

    TextView rateNowButton, moreAppsButton, privacyButton;
    ImageView facebookButton, twitterButton, whatsappButton, instagramButton;
    Toolbar toolbar;
    MitListAdsManager adsHelper;
    ListView recommendedAppsList;
    LinearLayout recommendedAppsLayout;
    /**
     * Set to this in onCreate after initViews; click handlers and ad code pass it on as the
     * context.
     */
    Activity activity;
    AdRequest adRequest;
    /**
     * Stays null when the isAdVisible resource is false; it is only ever created in
     * loadInterstitialAd.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Views must be looked up before anything below touches toolbar or the list fields.
        initViews();
        // Must be assigned before loadInterstitialAd and the MitListAdsManager, which both read it.
        activity = this;

        // One request object is built here and reused by loadInterstitialAd, so it has to exist
        // before that call.
        adRequest = new AdRequest.Builder().build();

        loadInterstitialAd();

        setSupportActionBar(toolbar);
        adsHelper = new MitListAdsManager(activity);

        // The bar set from the toolbar may be null, in which case title, colour and navigation
        // setup are all skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Settings");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back_black_addtext));
            // Tapping the navigation icon is handled by SettingsDoneListener, not by the onClick
            // switch below.
            toolbar.setNavigationOnClickListener(new SettingsDoneListener(this));
        }

    }

    private void initViews() {

        toolbar = (Toolbar) findViewById(R.id.setting_toolbar);
        rateNowButton = (TextView) findViewById(R.id.btn_ratenowST);
        moreAppsButton = (TextView) findViewById(R.id.btn_moreappsST);
        privacyButton = (TextView) findViewById(R.id.btn_privacyST);
        facebookButton = (ImageView) findViewById(R.id.btn_facebookST);
        twitterButton = (ImageView) findViewById(R.id.btn_twitterST);
        whatsappButton = (ImageView) findViewById(R.id.btn_whatsappST);
        instagramButton = (ImageView) findViewById(R.id.btn_instagramST);
        recommendedAppsLayout = (LinearLayout) findViewById(R.id.layout_recommendedappST);
        recommendedAppsList = (ListView) findViewById(R.id.list_recommendedapps);

        rateNowButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        // The privacy button gets its own listener, which is why onClick below has no case for it.
        privacyButton.setOnClickListener(new SettingsPrivacyListener(this));

    }

    @Override
    public void onClick(View v) {

        // Every action requires ConnectivityReceiver.isConnected(); when offline the tap is
        // ignored without any message. Ids not listed do nothing.
        switch (v.getId()) {
            case R.id.btn_ratenowST:
                if (ConnectivityReceiver.isConnected()) {
                    AdsLauncher.rateApp(activity);
                }
                break;
            case R.id.btn_moreappsST:
                if (ConnectivityReceiver.isConnected()) {
                    AdsLauncher.openMoreApps(activity);
                }

                break;
            case R.id.btn_facebookST:
                if (ConnectivityReceiver.isConnected()) {
                    SocialShareUtils.openFacebook(activity);
                }

                break;
            case R.id.btn_twitterST:
                if (ConnectivityReceiver.isConnected()) {
                    SocialShareUtils.openTwitter(activity);
                }

                break;
            case R.id.btn_whatsappST:
                if (ConnectivityReceiver.isConnected()) {
                    SocialShareUtils.openWhatsapp(activity);
                }

                break;
            case R.id.btn_instagramST:
                if (ConnectivityReceiver.isConnected()) {
                    SocialShareUtils.openInstagram(activity);
                }

                break;

        }

    }

    /**
     * Calls super first, then offers the interstitial and finishes; an ad appears only if one has
     * already finished loading.
     */
    public void onBackPressed() {
        super.onBackPressed();
        showInterstitialAd();
        finish();
    }

    @Override
    public void onAdsLoaded(final ArrayList<AdItem> adItems) {

        // A null list leaves the recommended-apps section at whatever visibility the layout gives
        // it; any non-null list, even an empty one, makes it visible.
        if (adItems != null) {

            recommendedAppsLayout.setVisibility(View.VISIBLE);
            GridAdapter adapter = new GridAdapter(activity, R.layout.ads_listitem, adItems);
            recommendedAppsList.setAdapter(adapter);
            // The click listener gets the same list as the adapter, so a tapped row position
            // indexes the item that row shows.
            recommendedAppsList.setOnItemClickListener(new SettingsAdsItemClickListener(this, adItems));
        }
    }

    private void loadInterstitialAd() {
        // Ads load only when the isAdVisible boolean resource is true; otherwise interstitialAd
        // stays null.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);

            // The listener is attached after loadAd has already been started.
            interstitialAd.setAdListener(new SettingsAdListener(this));

        }
    }

    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // Only an ad that has finished loading is shown; an unloaded one is skipped, not
            // waited for.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

}
