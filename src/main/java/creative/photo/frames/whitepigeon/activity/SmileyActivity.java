/*
 * Full-screen picker that lets the user choose one smiley from eight categories and returns the
 * choice to the caller. Each category button puts a fresh SmileyAdapter over the matching
 * AppData array into the grid and resets the selection, while the category field records a
 * string code from "1" to "8". The toolbar Done item returns the category code and selected
 * position as a result, but only once hasSelection is true; otherwise it shows a toast. A banner
 * ad is loaded only when the isAdVisible resource is true.
 */
package creative.photo.frames.whitepigeon.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyrarix.imagetasklib.bitmaputils.MessageUtils;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;

public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {

    GridView smileyGrid;
    SmileyAdapter smileyAdapter;
    Toolbar toolbar;
    AdView bannerAdView;
    ImageView cakeButton, cartoonButton, comicButton, emojiButton, faceButton, flowerButton, glassButton, loveButton;
    Activity activity;
    AdRequest adRequest;

    /**
     * String code of the current category, "1" for cake through "8" for love; it is sent back
     * unchanged as the CATAGORY_NAME extra.
     */
    String category = "";
    /**
     * Gate for the Done item; within this class it is only ever reset to false.
     */
    boolean hasSelection = false;
    /**
     * Index into the current category's array; -1 means nothing chosen.
     */
    int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smiley);
        initViews();
        // Assigned after initViews; the views do not depend on it.
        activity = this;

        // Built before loadBannerAd, which passes this request to the AdView.
        adRequest = new AdRequest.Builder().build();

        loadBannerAd();

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD SMILEY");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back_black_addtext));
            toolbar.setNavigationOnClickListener(new SmileyCloseListener(this));

        }

        // Starts on the cake category; the code "1" must agree with the cakeSmileys array given to
        // the first adapter, exactly as in the btn_cakeSMILEY case of onClick.
        category = "1";
        smileyAdapter = new SmileyAdapter(this, getApplicationContext(), AppData.cakeSmileys);
        smileyGrid.setAdapter(smileyAdapter);
        // The item listener is set once; the onClick cases replace only the adapter, so the same
        // listener keeps handling taps across categories.
        smileyGrid.setOnItemClickListener(new SmileyItemClickListener(this));

    }

    private void initViews() {

        bannerAdView = (AdView) findViewById(R.id.banner_adView);
        toolbar = (Toolbar) findViewById(R.id.smiley_toolbar);
        smileyGrid = (GridView) findViewById(R.id.gridview_smiley);
        cakeButton = (ImageView) findViewById(R.id.btn_cakeSMILEY);
        cartoonButton = (ImageView) findViewById(R.id.btn_cartoonSMILEY);
        comicButton = (ImageView) findViewById(R.id.btn_comicSMILEY);
        emojiButton = (ImageView) findViewById(R.id.btn_emojiSMILEY);
        faceButton = (ImageView) findViewById(R.id.btn_faceSMILEY);
        flowerButton = (ImageView) findViewById(R.id.btn_flowerSMILEY);
        glassButton = (ImageView) findViewById(R.id.btn_glassSMILEY);
        loveButton = (ImageView) findViewById(R.id.btn_loveSMILEY);

        cakeButton.setOnClickListener(this);
        cartoonButton.setOnClickListener(this);
        comicButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        flowerButton.setOnClickListener(this);
        glassButton.setOnClickListener(this);
        loveButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Each case resets selectedPosition and hasSelection before swapping adapters, so a
        // position picked in one category is never returned with another category's code. For
        // example, picking position 5 under cake and then tapping the flower button leaves
        // category "6", position -1, and Done refusing to finish.
        switch (v.getId()) {
            case R.id.btn_cakeSMILEY:
                category = "1";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.cakeSmileys));
                break;

            case R.id.btn_cartoonSMILEY:
                category = "2";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.cartoonSmileys));
                break;

            case R.id.btn_comicSMILEY:
                category = "3";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.comicSmileys));
                break;

            case R.id.btn_emojiSMILEY:
                category = "4";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.emojiSmileys));
                break;

            case R.id.btn_faceSMILEY:
                category = "5";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.faceSmileys));
                break;

            case R.id.btn_flowerSMILEY:
                category = "6";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.flowerSmileys));
                break;

            case R.id.btn_glassSMILEY:
                category = "7";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.glassSmileys));
                break;

            case R.id.btn_loveSMILEY:
                category = "8";
                selectedPosition = -1;
                hasSelection = false;
                smileyGrid.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.loveSmileys));
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.smiley_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.smiley_done:
                // Without a selection the activity stays open and only a toast is shown.
                if (hasSelection) {

                    Intent intent = new Intent();
                    // The key strings, including the spelling CATAGORY_NAME, form the result
                    // contract; whatever reads this result must use the same strings.
                    intent.putExtra("CATAGORY_NAME", category);
                    intent.putExtra("SELECT_SMILEY_POSITION", selectedPosition);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else {
                    MessageUtils.showToast(getApplicationContext(), "Select Atleast 1 Smiley");
                }


                // The Done click is reported as handled whether or not a result was set.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Backing out sets no result, so the caller receives Activity.RESULT_CANCELED.
        super.onBackPressed();
        finish();
    }
    private void loadBannerAd() {
        // Without the isAdVisible flag the AdView is never asked to load and stays empty.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            bannerAdView.loadAd(adRequest);
            bannerAdView.setAdListener(new SmileyAdListener(this));

        }
    }

}
