/*
 * Builds a screen where the user enters a line of text and styles it in a preview TextView, then
 * hands the chosen settings back to the calling activity. Three horizontal pickers (fonts, solid
 * colours, patterns) and a palette of gradient presets are built at startup from the shared lists
 * in ImageHolder and ColorPalette. Taps go to onClick, which toggles which picker is visible or
 * applies a gradient through applyShader. The "done" menu item packs the text, colour, font index,
 * pattern index and gradient index, plus their enabled flags, into result extras and finishes. The
 * shaderEnabled and patternEnabled flags record which fill mode is active.
 */
package creative.photo.frames.whitepigeon.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AssetCatalog;
import creative.photo.frames.bikes.utils.ColorPalette;
import creative.photo.frames.whitepigeon.ShapeUtils.ValueHolder;
import creative.photo.frames.whitepigeon.utils.ImageHolder;

/**
 * Acts as the single click listener for every palette and toolbar button, telling them apart by
 * view id in onClick.
 */
public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

    AdView bannerAd;

    /**
     * Buttons that switch pickers, open the text dialog and move between the single-colour and
     * multi-colour palettes.
     */
    ImageView setStyleButton, setColorButton, setPatternButton, addTextButton, backColorButton,backMultiColorButton,multiColorSelectButton;
    /**
     * One button per gradient preset; each one's position in onClick's switch (0 to 13) is the
     * index passed to applyShader and reported as TEXT_SHADER_POS.
     */
    ImageView rainbowColorButton, yellowOrangeColorButton, redBlueColorButton, orangePinkColorButton, tealGreyColorButton, cyanBlueColorButton,
    cyanLightGreenButton,yellowGreenColorButton,ltBlueGreenColorButton,dpOrangeBlueGreyColorButton,dpOrangePurpleColorButton,tealPinkColorButton,purpleOrangeColorButton,tealLightBlueColorButton;


    /**
     * Only one of these scrolls is meant to be visible at a time; onClick hides the others
     * whenever it shows one.
     */
    HorizontalScrollView colorScroll, styleScroll, patternScroll;
    /**
     * colorPalette holds the solid colour row plus the multi-colour entry button;
     * multiColorPalette holds the gradient preset buttons. onClick swaps between the two.
     */
    LinearLayout colorPalette,multiColorPalette;
    Activity activity;
    /**
     * This class never assigns typefacePos or patternPos itself, so they stay 0 unless set from
     * outside. textColor starts as the preview's colour and is then written only by
     * setTextColorValue.
     */
    int typefacePos, patternPos, textColor;

    TextView previewText;


    Toolbar toolbar;

    AdRequest adRequest;


    EditText textInput;


    /**
     * Text the preview is reset to when the add-text dialog is cancelled.
     */
    String defaultText = "hello";
    /**
     * At most one fill mode is meant to be active: a gradient tap sets shaderEnabled, and
     * setTextColorValue clears both flags. Both flags are returned to the caller.
     */
    boolean shaderEnabled = false, patternEnabled = false;
    /**
     * Index of the last gradient chosen. It is not reset when a solid colour is picked, so callers
     * must also check TEXT_SHADER_ENABLED.
     */
    int shaderPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window to full screen before the layout is inflated.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_addtext);

        // Must run first, because every later step reads the view fields that bindViews fills in.
        this.bindViews();
        this.textColor = this.previewText.getCurrentTextColor();

        activity = this;

        // The request is built before loadAd, which passes it to the banner.
        this.adRequest = new AdRequest.Builder().build();
        this.loadAd();


        this.addStyleViews();
        this.addColorViews();

        // The pattern list is filled before addPatternViews loops over it; with the order
        // reversed, the first launch would show an empty pattern row.
        this.populatePatterns();
        this.addPatternViews();

        setSupportActionBar(this.toolbar);

        // Title colour, back icon and navigation listener are applied only when
        // getSupportActionBar() returns non-null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD TEXT");
            this.toolbar.setTitleTextColor(Color.BLACK);
            this.toolbar.setNavigationIcon(android.support.v4.content.ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.ic_back_black_addtext));
            this.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        }

        // The preview starts in the first style font, which matches the default typefacePos of 0.
        this.previewText.setTypeface(Typeface.createFromAsset(this.getAssets(), "style/" + AssetCatalog.fontStyles[0]));

    }

    /**
     * Looks up every view in activity_addtext and registers this activity as click listener. Any
     * id missing from the layout would cause a NullPointerException in onCreate, since none of
     * these calls is guarded.
     */
    private void bindViews() {

        //Banner Ad
        this.bannerAd = (AdView) this.findViewById(R.id.banner_adView);


        this.toolbar = (Toolbar) findViewById(R.id.addtext_toolbar);

        this.colorPalette = (LinearLayout) this.findViewById(R.id.layout_colorplatteADDTEXT);
        this.multiColorPalette = (LinearLayout) this.findViewById(R.id.layout_multicolorplatteADDTEXT);
        this.backColorButton = (ImageView) this.findViewById(R.id.btn_backcolorplatterADDTEXT);
        this.backMultiColorButton = (ImageView) this.findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        this.multiColorSelectButton = (ImageView) this.findViewById(R.id.btn_multicolorcolorselectADDTEXT);
        this.rainbowColorButton = (ImageView) this.findViewById(R.id.btn_rainbowcolorADDTEXT);
        this.yellowOrangeColorButton = (ImageView) this.findViewById(R.id.btn_yelloworangecolorADDTEXT);
        this.redBlueColorButton = (ImageView) this.findViewById(R.id.btn_redbluecolorADDTEXT);
        this.orangePinkColorButton = (ImageView) this.findViewById(R.id.btn_orangepinkcolorADDTEXT);
        this.tealGreyColorButton = (ImageView) this.findViewById(R.id.btn_tealgreycolorADDTEXT);
        this.cyanBlueColorButton = (ImageView) this.findViewById(R.id.btn_cyanbluecolorADDTEXT);
        this.yellowGreenColorButton = (ImageView) this.findViewById(R.id.btn_yellowgreencolorADDTEXT);
        this.ltBlueGreenColorButton = (ImageView) this.findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        this.dpOrangeBlueGreyColorButton = (ImageView) this.findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        this.dpOrangePurpleColorButton = (ImageView) this.findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        this.tealPinkColorButton = (ImageView) this.findViewById(R.id.btn_tealpinkcolorADDTEXT);
        this.purpleOrangeColorButton = (ImageView) this.findViewById(R.id.btn_purpleorangecolorADDTEXT);
        this.tealLightBlueColorButton = (ImageView) this.findViewById(R.id.btn_teallightbluecolorADDTEXT);
        this.cyanLightGreenButton = (ImageView) this.findViewById(R.id.btn_cyanlightgreencolorADDTEXT);


        // All fourteen gradient buttons share onClick, which maps each id to a fixed preset index.
        this.rainbowColorButton.setOnClickListener(this);
        this.yellowOrangeColorButton.setOnClickListener(this);
        this.redBlueColorButton.setOnClickListener(this);
        this.orangePinkColorButton.setOnClickListener(this);
        this.tealGreyColorButton.setOnClickListener(this);
        this.cyanBlueColorButton.setOnClickListener(this);
        this.yellowGreenColorButton.setOnClickListener(this);
        this.ltBlueGreenColorButton.setOnClickListener(this);
        this.dpOrangeBlueGreyColorButton.setOnClickListener(this);
        this.dpOrangePurpleColorButton.setOnClickListener(this);
        this.tealPinkColorButton.setOnClickListener(this);
        this.purpleOrangeColorButton.setOnClickListener(this);
        this.tealLightBlueColorButton.setOnClickListener(this);
        this.cyanLightGreenButton.setOnClickListener(this);




        this.addTextButton = (ImageView) this.findViewById(R.id.btn_addnewtext);
        this.setStyleButton = (ImageView) this.findViewById(R.id.btn_setstyletext);
        this.setColorButton = (ImageView) this.findViewById(R.id.btn_setcolortext);
        this.setPatternButton = (ImageView) this.findViewById(R.id.btn_setpatterntext);

        this.previewText = (TextView) this.findViewById(R.id.txt_previewtext);
        this.patternScroll = (HorizontalScrollView) this.findViewById(R.id.hscrollview_pattern);
        this.colorScroll = (HorizontalScrollView) this.findViewById(R.id.hscrollview_color);
        this.styleScroll = (HorizontalScrollView) this.findViewById(R.id.hscrollview_style);

        // These listeners are registered after the lookups above because backColorButton and the
        // other palette buttons were assigned earlier in this method.
        this.addTextButton.setOnClickListener(this);
        this.setStyleButton.setOnClickListener(this);
        this.setColorButton.setOnClickListener(this);
        this.setPatternButton.setOnClickListener(this);
        this.backColorButton.setOnClickListener(this);
        this.backMultiColorButton.setOnClickListener(this);
        this.multiColorSelectButton.setOnClickListener(this);


    }

    /**
     * Handles picker toggling, the add-text dialog, gradient selection and palette navigation, all
     * dispatched by the id of the tapped view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            // Shows the style row and hides every other picker, or hides all of them when the
            // style row is already visible.
            case R.id.btn_setstyletext:
                if (this.styleScroll.getVisibility() == View.GONE) {
                    this.patternScroll.setVisibility(View.GONE);
                    this.colorPalette.setVisibility(View.GONE);
                    this.multiColorPalette.setVisibility(View.GONE);
                    this.styleScroll.setVisibility(View.VISIBLE);

                } else {
                    this.styleScroll.setVisibility(View.GONE);
                    this.colorPalette.setVisibility(View.GONE);
                    this.multiColorPalette.setVisibility(View.GONE);
                    this.patternScroll.setVisibility(View.GONE);
                }
                break;

            // Toggles the solid-colour palette. Like the style and pattern branches, this one
            // also hides multiColorPalette.
            case R.id.btn_setcolortext:
                if (this.colorPalette.getVisibility() == View.GONE) {
                    this.colorPalette.setVisibility(View.VISIBLE);
                    this.patternScroll.setVisibility(View.GONE);
                    this.styleScroll.setVisibility(View.GONE);
                    this.multiColorPalette.setVisibility(View.GONE);

                } else {
                    this.colorPalette.setVisibility(View.GONE);
                    this.patternScroll.setVisibility(View.GONE);
                    this.styleScroll.setVisibility(View.GONE);
                    this.multiColorPalette.setVisibility(View.GONE);
                }
                break;

            // Shows the pattern row and hides the others; a second tap hides everything.
            case R.id.btn_setpatterntext:
                if (this.patternScroll.getVisibility() == View.GONE) {
                    this.patternScroll.setVisibility(View.VISIBLE);
                    this.colorPalette.setVisibility(View.GONE);
                    this.multiColorPalette.setVisibility(View.GONE);
                    this.styleScroll.setVisibility(View.GONE);
                } else {
                    this.patternScroll.setVisibility(View.GONE);
                    this.colorPalette.setVisibility(View.GONE);
                    this.multiColorPalette.setVisibility(View.GONE);
                    this.styleScroll.setVisibility(View.GONE);
                }
                break;

            case R.id.btn_addnewtext:
                this.showAddTextDialog();
                break;



            // Each gradient case sets the flag before calling applyShader, because applyShader
            // does nothing while shaderEnabled is false. For example, tapping red-blue stores
            // shaderPos 2 and draws the red-blue gradient.
            case R.id.btn_rainbowcolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 0;
                this.applyShader(0);
                break;



            case R.id.btn_yelloworangecolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 1;
                this.applyShader(1);
                break;


            case R.id.btn_redbluecolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 2;
                this.applyShader(2);
                break;


            case R.id.btn_orangepinkcolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 3;
                this.applyShader(3);
                break;


            case R.id.btn_tealgreycolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 4;
                this.applyShader(4);
                break;

            case R.id.btn_cyanbluecolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 5;
                this.applyShader(5);
                break;


            case R.id.btn_yellowgreencolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 6;
                this.applyShader(6);
                break;


            case R.id.btn_ltbluegreencolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 7;
                this.applyShader(7);
                break;

            case R.id.btn_dporangebluegreycolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 8;
                this.applyShader(8);
                break;

            case R.id.btn_dporangepurplecolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 9;
                this.applyShader(9);
                break;

            case R.id.btn_tealpinkcolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 10;
                this.applyShader(10);
                break;


            case R.id.btn_purpleorangecolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 11;
                this.applyShader(11);
                break;


            case R.id.btn_teallightbluecolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 12;
                this.applyShader(12);
                break;


            case R.id.btn_cyanlightgreencolorADDTEXT:
                this.shaderEnabled = true;
                shaderPos = 13;
                this.applyShader(13);
                break;



            // Closes only the solid-colour palette, which also hides the multi-colour entry button
            // inside it.
            case R.id.btn_backcolorplatterADDTEXT:
                this.colorPalette.setVisibility(View.GONE);
                break;



            // Swaps to the gradient palette, but only from the solid palette; a tap while it is
            // hidden has no effect.
            case R.id.btn_multicolorcolorselectADDTEXT:
                if(this.colorPalette.getVisibility() == View.VISIBLE){
                    this.colorPalette.setVisibility(View.GONE);
                    this.multiColorPalette.setVisibility(View.VISIBLE);
                }
                break;



            // Returns from the gradient palette to the solid palette, but only when the gradient
            // palette is currently showing.
            case R.id.btn_backmulticolorplatterADDTEXT:

                if(this.multiColorPalette.getVisibility() == View.VISIBLE){
                    this.multiColorPalette.setVisibility(View.GONE);
                    this.colorPalette.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Builds one "Style" label per entry in AssetCatalog.fontStyles, each drawn in its own asset
     * font, inside a single row that is then placed in styleScroll.
     */
    private void addStyleViews() {
        try {
            LinearLayout internalLayout = new LinearLayout(this);
            internalLayout.setOrientation(LinearLayout.HORIZONTAL);
            internalLayout.setGravity(Gravity.CENTER);


            // If any font fails to load, the exception jumps past styleScroll.addView, so the
            // whole row is dropped rather than shown partly built.
            for (int i = 0; i < AssetCatalog.fontStyles.length; i++) {
                TextView tv = new TextView(this);
                internalLayout.addView(tv);
                tv.setText("Style");
                tv.setTextColor(Color.BLACK);
                tv.setTextSize(24);
                tv.setTypeface(Typeface.createFromAsset(this.getAssets(), "style/" + AssetCatalog.fontStyles[i]));
                tv.setPadding(20, 8, 20, 8);
                // Sets the same background on every pass; the end result is a single grey row
                // behind all the labels.
                internalLayout.setBackgroundColor(Color.parseColor("#bcbcbc"));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tv.setLayoutParams(layoutParams);

                // The listener receives the loop index, which matches the font's position in
                // AssetCatalog.fontStyles.
                tv.setOnClickListener(new AddtextFontClickListener(this,i));
            }
            this.styleScroll.addView(internalLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates one tinted swatch per colour in ColorPalette.getColors() and adds them as a row to
     * colorScroll. An empty list leaves colorScroll without a row.
     */
    private void addColorViews() {
        try {


            if (!ColorPalette.getColors().isEmpty()) {
                LinearLayout internalLayout = new LinearLayout(this);
                internalLayout.setOrientation(LinearLayout.HORIZONTAL);


                for (int i = 0; i < ColorPalette.getColors().size(); i++) {
                    ImageView swatch = new ImageView(this);
                    // Each swatch's view id is its list index and its tag is the colour value, so
                    // a click handler can recover either one from the view.
                    swatch.setId(i);
                    swatch.setTag(ColorPalette.getColors().get(i));
                    swatch.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    swatch.setImageResource(R.drawable.img_color);
                    // MULTIPLY tints the img_color drawable with the swatch colour.
                    swatch.setColorFilter(new PorterDuffColorFilter(ColorPalette.getColors().get(i), PorterDuff.Mode.MULTIPLY));
                    internalLayout.addView(swatch);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    swatch.setLayoutParams(layoutParams);

                    swatch.setOnClickListener(new AddtextTagClickListener(this));
                }
                this.colorScroll.addView(internalLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Switches the preview to a plain colour. When a gradient or pattern was active, it first
     * removes the paint shader and clears both flags, so the returned extras report a plain
     * colour.
     */
    final void setTextColorValue(final int color) {

        try {
            // With no shader on the paint, setting the colour is enough; no shader needs removing.
            if (!this.shaderEnabled && !this.patternEnabled) {
                this.previewText.setTextColor(color);
                this.textColor = color;
            } else {
                // The shader must be cleared: while the paint holds one, it fills the glyphs
                // instead of the text colour.
                this.previewText.getPaint().setShader(null);
                this.previewText.setTextColor(color);
                this.textColor = color;
                this.shaderEnabled = false;
                this.patternEnabled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes each pattern drawable as a small thumbnail and lines them up in patternScroll, each
     * clickable with its list index.
     */
    private void addPatternViews() {
        try {
            LinearLayout internalLayout = new LinearLayout(this);
            internalLayout.setOrientation(LinearLayout.HORIZONTAL);


            for (int i = 0; i < ImageHolder.patterns.size(); i++) {
                ImageView thumbnail = new ImageView(this);
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // Requests about 90×90 pixels so the decoder can subsample the large pattern
                // drawables; the exact result size depends on AssetCatalog.decodeBitmap.
                thumbnail.setImageBitmap(AssetCatalog.decodeBitmap(this.getResources(),
                        ImageHolder.patterns.get(i).getValue(), 90, 90));

                internalLayout.addView(thumbnail);
                // Each thumbnail is laid out at 100×100 pixels, not dp, so its on-screen size
                // varies with screen density.
                thumbnail.setLayoutParams(new LinearLayout.LayoutParams(100, 100));

                // Index i matches the order in populatePatterns, so index 0 is pattern1 and index
                // 51 is pattern52.
                thumbnail.setOnClickListener(new AddtextTextureClickListener(this, i));
            }
            this.patternScroll.addView(internalLayout);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.addtext_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Only the done item is handled here; every other item, including the home button, falls
     * through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.addtext_done:

                // Every extra is always written, even for an unused mode. Receivers must read the
                // ENABLED flags to know whether the matching position applies.
                Intent data = new Intent();
                data.putExtra("TEXT", this.previewText.getText().toString());
                data.putExtra("TEXT_COLOR", this.textColor);
                data.putExtra("TEXT_TYPEFACE_POS", this.typefacePos);

                // patternPos is set by AddtextTextureClickListener together with
                // TEXT_PATTERN_ENABLED; while that flag is false the position is unused.
                data.putExtra("TEXT_PATTERN_POS", this.patternPos);
                data.putExtra("TEXT_PATTERN_ENABLED", this.patternEnabled);

                data.putExtra("TEXT_SHADER_POS", this.shaderPos);
                data.putExtra("TEXT_SHADER_ENABLED", this.shaderEnabled);

                // RESULT_OK is set only on this path; leaving by back or the toolbar does not set
                // it here.
                this.setResult(Activity.RESULT_OK, data);

                this.finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Lets the superclass handle back and then calls finish as well, so no result extras are set
     * on this path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Fills the shared, static ImageHolder.patterns list with the 52 pattern drawables in order.
     */
    private void populatePatterns() {
        try {
            // Filling only an empty list keeps the entries from being added again each time the
            // activity is recreated, since the list outlives any one instance.
            if (ImageHolder.patterns.isEmpty()) {

                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern1));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern2));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern3));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern4));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern5));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern6));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern7));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern8));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern9));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern10));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern11));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern12));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern13));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern14));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern15));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern16));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern17));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern18));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern19));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern20));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern21));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern22));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern23));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern24));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern25));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern26));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern27));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern28));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern29));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern30));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern31));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern32));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern33));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern34));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern35));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern36));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern37));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern38));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern39));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern40));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern41));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern42));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern43));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern44));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern45));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern46));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern47));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern48));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern49));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern50));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern51));
                ImageHolder.patterns.add(new ValueHolder(R.drawable.pattern52));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a dialog with a text field; OK copies the typed text to the preview and CANCEL resets
     * the preview to defaultText.
     */
    final void showAddTextDialog() {
        try {
            // Inflated with no parent, so the view is attached only when the dialog shows it.
            View view = LayoutInflater.from(this).inflate(R.layout.addtext_edittext, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this,
                    R.style.AlertNativeStyle);


            builder.setTitle("Add New Text");

            builder.setView(view);

            // Kept in a field so the OK handler can read the typed text after the dialog closes.
            this.textInput = (EditText) view.findViewById(R.id.edt_addtext);
            this.textInput.requestFocus();

            this.textInput.setHint("Enter Text");
            this.textInput.setTextColor(Color.parseColor("#4d6571"));

            // Empty input keeps the current preview text, because setPreviewText ignores an empty
            // string.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (textInput != null) {
                        setPreviewText (textInput.getText().toString());
                    }
                }
            });
            // Cancelling always sets the preview to "hello", even if the user had entered text
            // before.
            builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setPreviewText (defaultText);
                }
            });
            // Any exception while building the dialog is caught below, and then no dialog appears.
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps a preset index from 0 to 13 to a ColorPalette colour array and paints the preview
     * glyphs with a vertical LinearGradient. Does nothing unless shaderEnabled is already true.
     */
    public void applyShader(int pos) {
        // An index outside 0 to 13 leaves this array empty; any exception from the gradient steps
        // is caught and printed.
        int[] shaderArray = new int[0];
        try {
            if (this.shaderEnabled) {
                if (pos == 0) {
                    shaderArray = ColorPalette.rainbowColors();
                } else if (pos == 1) {
                    shaderArray = ColorPalette.yellowOrangeColors();
                } else if (pos == 2) {
                    shaderArray = ColorPalette.redBlueColors();
                } else if (pos == 3) {
                    shaderArray = ColorPalette.orangePinkColors();
                } else if (pos == 4) {
                    shaderArray = ColorPalette.tealGreyColors();
                } else if (pos == 5) {
                    shaderArray = ColorPalette.cyanBlueColors();
                } else if (pos == 6) {
                    shaderArray = ColorPalette.yellowGreenColors();
                }
                else if (pos == 7) {
                    shaderArray = ColorPalette.lightBlueGreenColors();
                }
                else if (pos == 8) {
                    shaderArray = ColorPalette.deepOrangeBlueGreyColors();
                }
                else if (pos == 9) {
                    shaderArray = ColorPalette.deepOrangePurpleColors();
                }
                else if (pos == 10) {
                    shaderArray = ColorPalette.tealPinkColors();
                }
                else if (pos == 11) {
                    shaderArray = ColorPalette.purpleOrangeColors();
                }
                else if (pos == 12) {
                    shaderArray = ColorPalette.tealLightBlueColors();
                }
                else if (pos == 13) {
                    shaderArray = ColorPalette.cyanLightGreenColors();
                }

                // The gradient runs from y=0 to y=150 and MIRROR tiling reflects it beyond that
                // range. For example, with the rotation below, a pixel at y=75 maps to −75,
                // mirrors to 75 and takes the colour halfway along the array, while y=150 takes
                // the last colour.
                LinearGradient gradient = new LinearGradient(0, 0, 0, 150, shaderArray, null, Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                // Rotates the gradient 180° about the origin, so shader lookups use the negated
                // coordinates.
                matrix.setRotate(180);
                gradient.setLocalMatrix(matrix);
                // Software layer so the gradient shader is drawn on the text
                this.previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, this.previewText.getPaint());
                // Re-setting the current text invalidates the view, so the next draw uses the
                // paint that receives the shader on the following line.
                setPreviewText(this.previewText.getText().toString());
                this.previewText.getPaint().setShader(gradient);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes text to the preview unless it is empty, in which case the preview text is set again
     * unchanged. A null argument throws inside the try and is only printed.
     */
    private void setPreviewText(String text) {

        try {
            // An empty string therefore never blanks the preview; for example, pressing OK on an
            // empty dialog leaves "hello" showing.
            if (!text.equals("")) {
                this.previewText.setText(text);
            }
            else {
                this.previewText.setText(this.previewText.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the banner only when the isAdVisible boolean resource is true; otherwise the banner
     * view is left without a request or listener.
     */
    private void loadAd() {
        if (this.getResources().getBoolean(R.bool.isAdVisible)) {
            this.bannerAd.loadAd(this.adRequest);
            // The listener is attached after loadAd is called, on the same thread, so it is
            // already in place for the load's callbacks.
            this.bannerAd.setAdListener(new AddtextAdListener(this));
        }
    }
}
