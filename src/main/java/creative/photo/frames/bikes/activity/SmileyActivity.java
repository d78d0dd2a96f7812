/*
 * Full-screen picker where the user browses eight smiley categories in a grid and confirms one
 * choice, which goes back to the caller as an activity result. The category buttons swap the
 * grid's adapter to another AppData array and reset the selection. The Done menu item returns
 * selectedCategory and selectedPosition only when hasSelection is true; otherwise a message asks
 * for a choice. A banner ad loads when R.bool.isAdVisible is set.
 */
package creative.photo.frames.bikes.activity;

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
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cyrarix.imagetasklib.bitmaputils.MessageUtils;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;

public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    GridView smileyGridView;
    SmileyAdapter smileyAdapter;
    AdView adView;
    Activity activity;
    AdRequest adRequest;
    ImageView cakeButton, cartoonButton, comicButton, emojiButton,
            faceButton, flowerButton, glassButton, loveButton;
    /**
     * Category code as a string, "1" to "8" in button order from cake to love; sent back under
     * CATAGORY_NAME.
     */
    String selectedCategory = "";
    /**
     * Guards Done: while false, no result is returned.
     */
    boolean hasSelection = false;
    /**
     * -1 means no choice; otherwise an index into the current category's array, sent back under
     * SELECT_SMILEY_POSITION.
     */
    int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before the content view is inflated.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smiley);
        initViews();
        activity = this;
        adRequest = new AdRequest.Builder().build();
        loadBannerAd();
        setSupportActionBar(toolbar);
        // Toolbar styling runs only when getSupportActionBar() returns non-null; clicks on the
        // navigation icon go to SmileyCloseListener.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD SMILEY");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.ic_back_black_addtext));
            toolbar.setNavigationOnClickListener(new SmileyCloseListener(this));

        }
        // The screen opens on the cake category, matching code "1", with that category's adapter.
        selectedCategory = "1";
        smileyAdapter = new SmileyAdapter(this, getApplicationContext(), AppData.cakeSmileys);
        smileyGridView.setAdapter(smileyAdapter);
        // The item listener is set once here; later setAdapter calls replace only the adapter, so
        // the listener stays.
        smileyGridView.setOnItemClickListener(new SmileyItemClickListener(this));

    }

    private void initViews() {
        adView = (AdView) findViewById(R.id.banner_adView);
        toolbar = (Toolbar) findViewById(R.id.smiley_toolbar);
        smileyGridView = (GridView) findViewById(R.id.gridview_smiley);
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
        switch (v.getId()) {
            case R.id.btn_cakeSMILEY:
                // Each category case sets its code and clears position and selection, so a choice
                // from the previous category cannot be returned. It then installs a fresh
                // SmileyAdapter over that category's array.
                selectedCategory = "1";
                selectedPosition = -1;
                hasSelection = false;
                smileyGridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.cakeSmileys));
                break;
            case R.id.btn_cartoonSMILEY:
                selectedCategory = "2";
                selectedPosition = -1;
                hasSelection = false;
                smileyGridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.cartoonSmileys));
                break;
            case R.id.btn_comicSMILEY:
                selectedCategory = "3";
                selectedPosition = -1;
                hasSelection = false;
                smileyGridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.comicSmileys));
                break;
            case R.id.btn_emojiSMILEY:
                selectedCategory = "4";
                selectedPosition = -1;
                hasSelection = false;
                smileyGridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.emojiSmileys));
                break;
            case R.id.btn_faceSMILEY:
                selectedCategory = "5";
                selectedPosition = -1;
                hasSelection = false;
                smileyGridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.faceSmileys));
                break;
            case R.id.btn_flowerSMILEY:
                selectedCategory = "6";
                selectedPosition = -1;
                hasSelection = false;
                smileyGridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.flowerSmileys));
                break;
            case R.id.btn_glassSMILEY:
                selectedCategory = "7";
                selectedPosition = -1;
                hasSelection = false;
                smileyGridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.glassSmileys));
                break;
            case R.id.btn_loveSMILEY:
                selectedCategory = "8";
                selectedPosition = -1;
                hasSelection = false;
                smileyGridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), AppData.loveSmileys));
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
        boolean returnVal = true;
        switch (item.getItemId()) {
            case R.id.smiley_done:
                // Example: with position 3 chosen in the emoji category, the result carries
                // CATAGORY_NAME "4" and SELECT_SMILEY_POSITION 3 with RESULT_OK.
                if (hasSelection) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("CATAGORY_NAME", selectedCategory);
                    resultIntent.putExtra("SELECT_SMILEY_POSITION", selectedPosition);
                    setResult(RESULT_OK, resultIntent);
                    finish();

                } else {
                    MessageUtils.showMessage(getApplicationContext(), "Select Atleast 1 Smiley");
                }

                break;
            default:
                // Other items, including the toolbar's home item, go to the default handling.
                returnVal = super.onOptionsItemSelected(item);
        }
        return returnVal;
    }

    @Override
    public void onBackPressed() {
        // Leaving by Back sets no result, so the caller receives RESULT_CANCELED.
        super.onBackPressed();
        finish();
    }

    private void loadBannerAd() {
        // The banner loads only when isAdVisible is true; otherwise the AdView gets no request.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            adView.setAdListener(new SmileyAdListener(this));
        }
    }
}
