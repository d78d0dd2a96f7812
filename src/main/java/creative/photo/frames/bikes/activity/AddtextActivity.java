/*
 * Runs a full-screen screen where the user types a line of text and styles its preview with a
 * font, a solid color or one of fourteen vertical gradients, each picked from a horizontally
 * scrolling row. onCreate binds the views, fills the shared pattern list, and builds the font,
 * color and pattern rows, giving each row item a listener that carries this activity and the
 * item's index. The toolbar buttons open one panel and hide the others, and the gradient buttons
 * go through onClick into applyShader. The text, color, font index, pattern and gradient state sit
 * in fields until the done menu item returns them as extras of a RESULT_OK intent.
 */
package creative.photo.frames.bikes.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import creative.photo.frames.bikes.ShapeUtils.ProgressValue;
import creative.photo.frames.bikes.utils.AssetCatalog;
import creative.photo.frames.bikes.utils.ColorPalette;

/**
 * AddtextActivity provides the additional options for preview text resulting from the user's input.
 */
public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Palette navigation buttons: one opens the multi-color gradient palette from the solid
     * palette, and the two back buttons step out of each palette.
     */
    ImageView multiColorSelectButton, backColorPaletteButton, backMultiColorPaletteButton;
    ImageView cyanLightGreenColorButton;
    /**
     * Gradient buttons, declared in the same order as the indexes 0 to 12 that onClick passes to
     * applyShader; the cyan/light-green button takes index 13.
     */
    ImageView rainbowColorButton, yellowOrangeColorButton, redBlueColorButton, orangePinkColorButton, tealGreyColorButton, cyanBlueColorButton, yellowGreenColorButton, ltBlueGreenColorButton, dpOrangeBlueGreyColorButton, dpOrangePurpleColorButton, tealPinkColorButton, purpleOrangeColorButton, tealLightBlueColorButton;
    /**
     * Bottom bar: one button opens the text dialog, and the other three open the style, color and
     * pattern panels.
     */
    ImageView addNewTextButton, setStyleTextButton, setColorTextButton, setPatternTextButton;
    /**
     * Each scroll view gets exactly one row of generated views at startup, because a
     * HorizontalScrollView accepts only one direct child.
     */
    HorizontalScrollView styleScrollView, colorScrollView, patternScrollView;
    LinearLayout multiColorPaletteLayout, colorPaletteLayout;
    Activity activity;
    TextView previewText;
    EditText editText;
    Toolbar toolbar;
    String defaultText = "hello";
    /**
     * Index of the chosen pattern, set by AddtextShaderClickListener; returned as TEXT_PATTERN_POS.
     */
    int patternPos;
    /**
     * Last solid color applied through setPreviewColor; until one is chosen it is the preview's
     * own color.
     */
    int textColor;
    /**
     * Index into AssetCatalog.fontStyles; its default of 0 gives the preview the first font when
     * the screen opens.
     */
    int typefacePos;
    /**
     * Gradient index from 0 to 13, matched by the if-chain in applyShader; setPreviewColor does
     * not reset it, so a later result can carry an old index alongside shaderEnabled false.
     */
    int shaderPos = 0;
    /**
     * True while a gradient shader is painted on the preview; applyShader draws nothing unless
     * this is set first.
     */
    boolean shaderEnabled = false;
    boolean patternEnabled = false;
    AdView bannerAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is made full screen before setContentView so the layout is laid out without
        // the status bar.
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addtext);

        // Must run first, because every later step reads view fields that stay null until
        // initViews assigns them.
        initViews();
        textColor = previewText.getCurrentTextColor();
        activity = AddtextActivity.this;
        // The request is built before setupAds, which hands it to the banner.
        adRequest = new AdRequest.Builder().build();
        setupAds();
        addStyleViews();
        addColorViews();
        // initPatterns has to come before addPatternViews; on an empty shared list the pattern row
        // would get no thumbnails.
        initPatterns();
        addPatternViews();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD TEXT");
            toolbar.setTitleTextColor(Color.BLACK);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back_black_addtext));
            toolbar.setNavigationOnClickListener(new AddtextBackListener(this));
        }
        // The preview font is loaded from the assets folder "style/" using the current
        // typefacePos, which is 0 at this point.
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + AssetCatalog.fontStyles[typefacePos]));
    }

    /**
     * Looks up every view from activity_addtext and routes all button clicks to this activity's
     * onClick, which tells them apart by view id.
     */
    private void initViews() {

        bannerAdView = (AdView) findViewById(R.id.banner_adView);
        toolbar = (Toolbar) findViewById(R.id.addtext_toolbar);
        colorPaletteLayout = (LinearLayout) findViewById(R.id.layout_colorplatteADDTEXT);
        multiColorPaletteLayout = (LinearLayout) findViewById(R.id.layout_multicolorplatteADDTEXT);

        backColorPaletteButton = (ImageView) findViewById(R.id.btn_backcolorplatterADDTEXT);
        backMultiColorPaletteButton = (ImageView) findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        multiColorSelectButton = (ImageView) findViewById(R.id.btn_multicolorcolorselectADDTEXT);

        rainbowColorButton = (ImageView) findViewById(R.id.btn_rainbowcolorADDTEXT);
        yellowOrangeColorButton = (ImageView) findViewById(R.id.btn_yelloworangecolorADDTEXT);
        redBlueColorButton = (ImageView) findViewById(R.id.btn_redbluecolorADDTEXT);
        orangePinkColorButton = (ImageView) findViewById(R.id.btn_orangepinkcolorADDTEXT);
        tealGreyColorButton = (ImageView) findViewById(R.id.btn_tealgreycolorADDTEXT);
        cyanBlueColorButton = (ImageView) findViewById(R.id.btn_cyanbluecolorADDTEXT);
        yellowGreenColorButton = (ImageView) findViewById(R.id.btn_yellowgreencolorADDTEXT);
        ltBlueGreenColorButton = (ImageView) findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        dpOrangeBlueGreyColorButton = (ImageView) findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        dpOrangePurpleColorButton = (ImageView) findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        tealPinkColorButton = (ImageView) findViewById(R.id.btn_tealpinkcolorADDTEXT);
        purpleOrangeColorButton = (ImageView) findViewById(R.id.btn_purpleorangecolorADDTEXT);
        tealLightBlueColorButton = (ImageView) findViewById(R.id.btn_teallightbluecolorADDTEXT);
        cyanLightGreenColorButton = (ImageView) findViewById(R.id.btn_cyanlightgreencolorADDTEXT);

        rainbowColorButton.setOnClickListener(this);
        yellowOrangeColorButton.setOnClickListener(this);
        redBlueColorButton.setOnClickListener(this);
        orangePinkColorButton.setOnClickListener(this);
        tealGreyColorButton.setOnClickListener(this);
        cyanBlueColorButton.setOnClickListener(this);
        yellowGreenColorButton.setOnClickListener(this);
        ltBlueGreenColorButton.setOnClickListener(this);
        dpOrangeBlueGreyColorButton.setOnClickListener(this);
        dpOrangePurpleColorButton.setOnClickListener(this);
        tealPinkColorButton.setOnClickListener(this);
        purpleOrangeColorButton.setOnClickListener(this);
        tealLightBlueColorButton.setOnClickListener(this);
        cyanLightGreenColorButton.setOnClickListener(this);

        addNewTextButton = (ImageView) findViewById(R.id.btn_addnewtext);
        setStyleTextButton = (ImageView) findViewById(R.id.btn_setstyletext);
        setColorTextButton = (ImageView) findViewById(R.id.btn_setcolortext);
        setPatternTextButton = (ImageView) findViewById(R.id.btn_setpatterntext);

        previewText = (TextView) findViewById(R.id.txt_previewtext);
        patternScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview_pattern);
        colorScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview_color);
        styleScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview_style);

        addNewTextButton.setOnClickListener(this);
        setStyleTextButton.setOnClickListener(this);
        setColorTextButton.setOnClickListener(this);
        setPatternTextButton.setOnClickListener(this);
        backColorPaletteButton.setOnClickListener(this);
        backMultiColorPaletteButton.setOnClickListener(this);
        multiColorSelectButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; ids with no case fall through without effect.
        switch (v.getId()) {
            case R.id.btn_addnewtext:
                showAddTextDialog();
                break;

            case R.id.btn_setcolortext:
                // Toggle: a hidden palette is shown and the pattern and style rows and the
                // gradient palette are hidden; a visible palette is hidden together with them.
                if (colorPaletteLayout.getVisibility() == View.GONE) {
                    colorPaletteLayout.setVisibility(View.VISIBLE);
                    patternScrollView.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                    multiColorPaletteLayout.setVisibility(View.GONE);
                } else {
                    colorPaletteLayout.setVisibility(View.GONE);
                    patternScrollView.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                    multiColorPaletteLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.btn_backcolorplatterADDTEXT:
                colorPaletteLayout.setVisibility(View.GONE);
                break;

            case R.id.btn_backmulticolorplatterADDTEXT:
                // Leaves the multi-color palette only while it is showing and returns to the
                // solid-color palette it was opened from.
                if (multiColorPaletteLayout.getVisibility() == View.VISIBLE) {
                    multiColorPaletteLayout.setVisibility(View.GONE);
                    colorPaletteLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.btn_multicolorcolorselectADDTEXT:
                // Opens the gradient palette only from an open solid palette, replacing it, so the
                // two palettes are not left showing at once through this path.
                if (colorPaletteLayout.getVisibility() == View.VISIBLE) {
                    colorPaletteLayout.setVisibility(View.GONE);
                    multiColorPaletteLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.btn_setstyletext:
                // Shows the font row and closes the other three panels, or closes everything when
                // the row is already open.
                if (styleScrollView.getVisibility() == View.GONE) {
                    patternScrollView.setVisibility(View.GONE);
                    colorPaletteLayout.setVisibility(View.GONE);
                    multiColorPaletteLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.VISIBLE);
                } else {
                    styleScrollView.setVisibility(View.GONE);
                    colorPaletteLayout.setVisibility(View.GONE);
                    multiColorPaletteLayout.setVisibility(View.GONE);
                    patternScrollView.setVisibility(View.GONE);
                }
                break;

            case R.id.btn_setpatterntext:
                // Same toggle pattern as the style button, applied to the pattern thumbnail row.
                if (patternScrollView.getVisibility() == View.GONE) {
                    patternScrollView.setVisibility(View.VISIBLE);
                    colorPaletteLayout.setVisibility(View.GONE);
                    multiColorPaletteLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);

                } else {
                    patternScrollView.setVisibility(View.GONE);
                    colorPaletteLayout.setVisibility(View.GONE);
                    multiColorPaletteLayout.setVisibility(View.GONE);
                    styleScrollView.setVisibility(View.GONE);
                }
                break;

            // Every gradient case sets shaderEnabled before calling applyShader, which would
            // otherwise return without drawing, and records shaderPos so the done result can
            // rebuild the same gradient.
            case R.id.btn_rainbowcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 0;
                applyShader(0);
                break;

            case R.id.btn_yelloworangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 1;
                applyShader(1);
                break;

            case R.id.btn_redbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 2;
                applyShader(2);
                break;

            case R.id.btn_orangepinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 3;
                applyShader(3);
                break;

            case R.id.btn_tealgreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 4;
                applyShader(4);
                break;

            case R.id.btn_cyanbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 5;
                applyShader(5);
                break;

            case R.id.btn_yellowgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 6;
                applyShader(6);
                break;

            case R.id.btn_ltbluegreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 7;
                applyShader(7);
                break;

            case R.id.btn_dporangebluegreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 8;
                applyShader(8);
                break;

            case R.id.btn_dporangepurplecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 9;
                applyShader(9);
                break;

            case R.id.btn_tealpinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 10;
                applyShader(10);
                break;

            case R.id.btn_purpleorangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 11;
                applyShader(11);
                break;

            case R.id.btn_teallightbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 12;
                applyShader(12);
                break;

            case R.id.btn_cyanlightgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 13;
                applyShader(13);
                break;
        }
    }


    /**
     * Builds one "Style" label per entry in AssetCatalog.fontStyles, each drawn in its own font,
     * so the row previews every font; tapping a label hands its index i to FontChooseListener.
     */
    private void addStyleViews() {
        // A font file that fails to load throws here; the catch stops the loop, so labels after
        // the failing font are not added and the row is never attached.
        try {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            for (int i = 0; i < AssetCatalog.fontStyles.length; i++) {
                TextView textView = new TextView(this);
                linearLayout.addView(textView);
                textView.setText("Style");
                textView.setTextColor(Color.BLACK);
                textView.setTextSize(24.0f);
                // The typeface path is "style/" plus the catalog entry, the same path onCreate
                // uses for the preview.
                textView.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + AssetCatalog.fontStyles[i]));
                textView.setPadding(20, 8, 20, 8);
                linearLayout.setBackgroundColor(Color.parseColor("#bcbcbc"));
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setOnClickListener(new FontChooseListener(this, i));
            }
            // The whole row is one child of the scroll view; running this method a second time
            // would throw on that second child and end up in the catch.
            styleScrollView.addView(linearLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one swatch per color in ColorPalette.getColors(); when the list is empty nothing is
     * added and the color row stays blank.
     */
    private void addColorViews() {
        try {
            if (!ColorPalette.getColors().isEmpty()) {
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < ColorPalette.getColors().size(); i++) {
                    ImageView imageView = new ImageView(this);
                    // The view id is the list index and the tag holds the color int, so a click
                    // listener can read the color straight from the tapped view.
                    imageView.setId(i);
                    imageView.setTag(ColorPalette.getColors().get(i));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(R.drawable.img_color);
                    // MULTIPLY tints the img_color drawable with the swatch color; for example,
                    // white pixels in the drawable come out exactly that color.
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(ColorPalette.getColors().get(i), PorterDuff.Mode.MULTIPLY);
                    imageView.setColorFilter(colorFilter);
                    linearLayout.addView(imageView);
                    // MATCH_PARENT on both axes, set after addView so the row's LayoutParams type
                    // is used.
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    imageView.setOnClickListener(new AddtextTagClickListener(this));
                }
                colorScrollView.addView(linearLayout);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Applies a solid color to the preview; when a gradient or pattern is active it first removes
     * the paint shader and clears both flags, so the solid color becomes visible and the result no
     * longer reports a gradient or pattern.
     */
    final void setPreviewColor(int color) {
        try {
            if (this.shaderEnabled || this.patternEnabled) {
                // Without this, the shader would keep overriding the new text color when the
                // preview is drawn.
                this.previewText.getPaint().setShader(null);
                this.previewText.setTextColor(color);
                this.textColor = color;
                this.shaderEnabled = false;
                this.patternEnabled = false;
                return;
            }
            // Plain case with no shader active: only the color and the textColor field change.
            this.previewText.setTextColor(color);
            this.textColor = color;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one thumbnail per entry in AssetCatalog.patterns; each resource is decoded with a
     * requested size of 90 by 90 and shown in a fixed 100 by 100 pixel view, and
     * AddtextShaderClickListener gets its index.
     */
    private void addPatternViews() {
        try {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Index i matches list order, so index 0 is pattern1 and index 51 is pattern52 as
            // filled in by initPatterns.
            for (int i = 0; i < AssetCatalog.patterns.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(AssetCatalog.decodeBitmap(getResources(), AssetCatalog.patterns.get(i).getValue(), 90, 90));
                linearLayout.addView(imageView);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                imageView.setOnClickListener(new AddtextShaderClickListener(this, i));
            }
            patternScrollView.addView(linearLayout);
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
     * Only the done item is handled here; every other item, including home, goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.addtext_done:

                // Packs the full styling state under fixed keys, so the receiving screen can
                // rebuild the look from indexes instead of a bitmap.
                Intent data = new Intent();
                // The text is read from the preview, which keeps the "hello" placeholder only if
                // the layout sets it, and otherwise holds whatever the dialog last placed there.
                data.putExtra("TEXT", previewText.getText().toString());
                data.putExtra("TEXT_COLOR", textColor);
                data.putExtra("TEXT_TYPEFACE_POS", typefacePos);
                data.putExtra("TEXT_PATTERN_POS", patternPos);
                data.putExtra("TEXT_PATTERN_ENABLED", patternEnabled);
                data.putExtra("TEXT_SHADER_POS", shaderPos);
                data.putExtra("TEXT_SHADER_ENABLED", shaderEnabled);
                // The result is set before finish so the calling activity receives RESULT_OK with
                // this intent.
                setResult(Activity.RESULT_OK, data);
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity without setResult here, so the caller
        // gets no styling data on back.
        super.onBackPressed();
        finish();
    }

    /**
     * Fills the shared static pattern list only while it is empty, so creating this activity again
     * does not append another 52 copies.
     */
    private void initPatterns() {
        try {
            // Since the list is static, a list already filled elsewhere is used as it stands, with
            // whatever entries and order it has.
            if (AssetCatalog.patterns.isEmpty()) {
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern1));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern2));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern3));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern4));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern5));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern6));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern7));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern8));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern9));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern10));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern11));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern12));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern13));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern14));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern15));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern16));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern17));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern18));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern19));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern20));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern21));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern22));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern23));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern24));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern25));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern26));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern27));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern28));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern29));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern30));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern31));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern32));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern33));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern34));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern35));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern36));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern37));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern38));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern39));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern40));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern41));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern42));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern43));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern44));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern45));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern46));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern47));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern48));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern49));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern50));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern51));
                AssetCatalog.patterns.add(new ProgressValue(R.drawable.pattern52));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * It is used to show AlertDialog Box to add the text by the user
     */
    final void showAddTextDialog() {
        try {
            // The layout is inflated with a null parent because the dialog, not an existing view
            // group, becomes its container.
            View view = LayoutInflater.from(this).inflate(R.layout.addtext_edittext, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertNativeStyle);
            builder.setTitle("Add New Text");
            builder.setView(view);
            // Kept in a field rather than a local so the EditText stays reachable from the
            // activity after this method returns and the dialog is showing.
            editText = (EditText) view.findViewById(R.id.edt_addtext);
            // Focus is requested before the dialog appears so the field is the first input target.
            editText.requestFocus();
            editText.setHint("Enter Text");
            editText.setTextColor(Color.parseColor("#4d6571"));
            builder.setPositiveButton("OK", new AddtextDialogOkListener(this));
            builder.setNegativeButton("CANCEL", new AddtextDialogDismissListener(this));
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a vertical LinearGradient from the color set picked by position and attaches it to
     * the preview text paint; it does nothing unless shaderEnabled is already true.
     */
    public void applyShader(int position) {
        // Starts empty, so a position outside 0 to 13 reaches LinearGradient with no colors; that
        // constructor rejects fewer than two colors, the catch takes the exception, and the
        // preview keeps its previous paint.
        int[] colors = {};
        try {
            if (shaderEnabled) {
                if (position == 0) {
                    colors = ColorPalette.rainbowColors();

                } else if (position == 1) {
                    colors = ColorPalette.yellowOrangeColors();

                } else if (position == 2) {
                    colors = ColorPalette.redBlueColors();

                } else if (position == 3) {
                    colors = ColorPalette.orangePinkColors();

                } else if (position == 4) {
                    colors = ColorPalette.tealGreyColors();

                } else if (position == 5) {
                    colors = ColorPalette.cyanBlueColors();

                } else if (position == 6) {
                    colors = ColorPalette.yellowGreenColors();

                } else if (position == 7) {
                    colors = ColorPalette.lightBlueGreenColors();

                } else if (position == 8) {
                    colors = ColorPalette.deepOrangeBlueGreyColors();

                } else if (position == 9) {
                    colors = ColorPalette.deepOrangePurpleColors();

                } else if (position == 10) {
                    colors = ColorPalette.tealPinkColors();

                } else if (position == 11) {
                    colors = ColorPalette.purpleOrangeColors();

                } else if (position == 12) {
                    colors = ColorPalette.tealLightBlueColors();

                } else if (position == 13) {
                    colors = ColorPalette.cyanLightGreenColors();

                }
                // The gradient runs from y=0 to y=150 pixels with no explicit stops, so the colors
                // are spaced evenly; MIRROR reflects it beyond that, so at y=225 the colors are
                // halfway back and at y=300 they are back to the first color.
                Shader mShader = new LinearGradient(0, 0, 0, 150, colors, null, Shader.TileMode.MIRROR);

                // The 180-degree rotation is set as the shader's local matrix, about the shader
                // origin.
                Matrix matrix = new Matrix();
                matrix.setRotate(180);
                mShader.setLocalMatrix(matrix);
                // Switches the preview to a software layer drawn with its own paint before the
                // shader is attached.
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                // Setting the current text again makes the TextView lay out and redraw, and that
                // redraw happens after this method returns, with the shader attached on the next
                // line.
                setPreviewText(previewText.getText().toString());
                previewText.getPaint().setShader(mShader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts text into the preview; given an empty string it sets the preview's current text again
     * instead of clearing it, so the preview never goes blank through this method.
     */
    private void setPreviewText(String text) {
        try {
            if (!text.equals("")) {
                previewText.setText(text);
            } else {
                previewText.setText(previewText.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the banner only when the isAdVisible boolean resource is true; otherwise the AdView
     * stays in the layout with no ad request.
     */
    private void setupAds() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            bannerAdView.loadAd(adRequest);
            // The listener receives this activity and is attached after loadAd has started the
            // request.
            bannerAdView.setAdListener(new AddtextAdListener(this));
        }
    }
}
