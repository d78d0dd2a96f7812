/*
 * Settings screen with rate, more-apps, privacy and social links, a list of recommended apps, and
 * an interstitial ad shown on leaving. onCreate inflates and wires the views, builds one
 * AdRequest, starts loading the interstitial and creates a MitListAdsManager. A non-null ad list that
 * later arrives through onAdsLoaded fills recommendedAppsList. Each link button acts only when
 * ConnectivityReceiver reports a connection, and the R.bool.isAdVisible flag gates both loading
 * and showing the interstitial.
 */
package creative.photo.frames.bikes.activity;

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

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener,
        AdsListCallback {

    ImageView instagramButton, whatsappButton, twitterButton, facebookButton;
    TextView rateNowButton, moreAppsButton, privacyButton;
    Toolbar toolbar;
    LinearLayout recommendedAppsLayout;
    ListView recommendedAppsList;
    Activity activity;
    MitListAdsManager adsHelper;
    AdRequest adRequest;
    InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initViews();
        // activity is assigned after initViews but before loadInterstitialAd, which passes it to
        // the InterstitialAd constructor.
        activity = this;
        // adRequest must exist before loadInterstitialAd hands it to loadAd.
        adRequest = new AdRequest.Builder().build();
        loadInterstitialAd();
        setSupportActionBar(toolbar);
        adsHelper = new MitListAdsManager(activity);
        // Toolbar styling runs only when getSupportActionBar() returns non-null; clicks on the
        // navigation icon go to SettingsCloseListener.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Settings");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.ic_back_black_addtext));
            toolbar.setNavigationOnClickListener(new SettingsCloseListener(this));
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
        // Privacy has its own listener instead of onClick, so btn_privacyST has no case in the
        // switch below.
        privacyButton.setOnClickListener(new SettingsPrivacyListener(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ratenowST:
                // Without a connection the tap is ignored silently; the same check guards every
                // case.
                if (ConnectivityReceiver.isConnected()) {
                    AdsLauncher.rateApp(this);
                }
                break;
            case R.id.btn_moreappsST:
                if (ConnectivityReceiver.isConnected()) {
                    AdsLauncher.openMoreApps(this);
                }
                break;
            case R.id.btn_facebookST:
                if (ConnectivityReceiver.isConnected()) {
                    SocialShareUtils.openFacebook(this);
                }
                break;
            case R.id.btn_twitterST:
                if (ConnectivityReceiver.isConnected()) {
                    SocialShareUtils.openTwitter(this);
                }
                break;
            case R.id.btn_whatsappST:
                if (ConnectivityReceiver.isConnected()) {
                    SocialShareUtils.openWhatsapp(this);
                }
                break;
            case R.id.btn_instagramST:
                if (ConnectivityReceiver.isConnected()) {
                    SocialShareUtils.openInstagram(this);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Order: super first, then the interstitial if it has loaded, then finish.
        super.onBackPressed();
        showInterstitialAd();
        finish();
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> list) {
        // A null list keeps the recommended-apps section hidden. Otherwise the list uses the
        // ads_listitem layout, and item clicks go to SettingsItemClickListener with the same list.
        if (list != null) {
            recommendedAppsLayout.setVisibility(View.VISIBLE);
            GridAdapter adapter = new GridAdapter(this,
                    R.layout.ads_listitem,
                    list);
            recommendedAppsList.setAdapter(adapter);
            recommendedAppsList.setOnItemClickListener(new SettingsItemClickListener(this, list));
        }
    }

    private void loadInterstitialAd() {
        // interstitialAd is created only when isAdVisible is true. showInterstitialAd checks the
        // same flag, so it never reaches a null ad.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new SettingsAdListener(this));
        }
    }

    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // isLoaded skips an ad that is still loading or failed to load; in that case leaving
            // the screen shows nothing.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }
}
