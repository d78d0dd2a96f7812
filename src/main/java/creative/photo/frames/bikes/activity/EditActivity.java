/*
 * Runs the photo editing screen: the user adds up to three gallery photos, each cropped square and
 * cut to a shape mask, picks a frame to show over them, and layers smiley and text stickers on
 * top. Clicks reach onClick, which switches between the navigation menu and the shape, frame and
 * effect panels, or starts the gallery, text and smiley screens, whose results come back through
 * onActivityResult by request code. Added photos are recorded in the static
 * AssetCatalog.shapeItems list, which onDestroy clears. A rewarded video unlocks the frame whose
 * index is in temp, and the unlock flags and thumbnails are saved to shared preferences and fed to
 * the frame list on each resume.
 */
package creative.photo.frames.bikes.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.cyrarix.crop.CropImage;
import com.cyrarix.crop.GuideMode;
import com.cyrarix.imagetasklib.bitmaputils.MessageUtils;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.ShapeUtils.ShapeItem;
import creative.photo.frames.bikes.ShapeUtils.ShapeView;
import creative.photo.frames.bikes.StickUtils.ClipArt;
import creative.photo.frames.bikes.StickUtils.StickerTextView;
import creative.photo.frames.bikes.StickUtils.StickerView;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.bikes.utils.AssetCatalog;
import creative.photo.frames.bikes.utils.BitmapUtils;
import creative.photo.frames.bikes.utils.PathResolver;
import creative.photo.frames.bikes.utils.PrefUtils;

/**
 * Serves as the click listener for its own controls and as the rewarded video listener, so both
 * the view clicks and the ad callbacks run on this one instance.
 */
public class EditActivity extends RuntimePermissionsActivity implements View.OnClickListener, RewardedVideoAdListener {
    ImageView backImage;
    /**
     * The shape and effect buttons open their panels only while this is true; adding a photo, a
     * text or a smiley sticker, or tapping the edit area, clears it.
     */
    boolean imageSelected;
    /**
     * Unmasked bitmap of the most recently added photo; the color picker makes its editable copy
     * from it.
     */
    Bitmap sourceBitmap;
    ShapeView shapeView;
    ClipArt clipArt;
    Uri imageUri;
    /**
     * Set to -1 when the empty edit area is tapped.
     */
    int selectedId;
    Activity activity;
    ShapeAdapter shapeAdapter;
    FrameAdapter frameAdapter;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    RecyclerView frameRecyclerView, shapeRecyclerView, effectRecyclerView;
    ImageView confirmNavButton, backShapeButton, backFrameButton, backEffectButton;
    LinearLayout addNavButton, shapeNavButton, frameNavButton, effectNavButton, stickerNavButton, textNavButton;
    LinearLayout navigationMenu, shapeMenu, frameMenu, effectMenu, opacityShapeMenu;
    RelativeLayout stickerLayout, editLayout;
    StickerTextView stickerTextView;
    /**
     * Counters used as view ids: shapeCount is incremented before use, so photo ids start at 1,
     * while clipArtCount and textCount are used and then incremented, so sticker ids start at 0.
     */
    int shapeCount, clipArtCount, textCount;
    int opacity;
    /**
     * Hold the output and the scaled mask of the latest applyShapeMask call; each call replaces
     * them.
     */
    Bitmap canvasResultBitmap, canvasEffectBitmap;
    ImageView frameImage;
    Bitmap bitmap, editableBitmap;
    /**
     * Set once any photo, text or smiley has been added; while all three are false, deselectAll
     * returns at once.
     */
    boolean shapeAdded, clipArtAdded, textAdded;
    private RewardedVideoAd mRewardedVideoAd;
    private int coin;

    int effectFilter;
    int initialFrameIndex;
    boolean isRewardGet,isLoaded;
    SeekBar opacitySeekBar;
    /**
     * Index of the frame that grantReward unlocks; only the values 8 to 19 change anything.
     */
    int temp;
    /**
     * Index into AppData.shapeMasks used for the next added photo, also stored as that photo's
     * layer index.
     */
    int shapePos;
    int selectedLayerIndex;
    com.lyrebirdstudio.lyrebirdlibrary.ColorPicker multiPickColorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        frameImage = (ImageView) findViewById(R.id.imageFrame);
        editLayout = (RelativeLayout) findViewById(R.id.relative_edit);
        stickerLayout = (RelativeLayout) findViewById(R.id.relative_stickerview);
        frameRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewFrame);
        shapeRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewShape);
        effectRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewEffect);
        navigationMenu = (LinearLayout) findViewById(R.id.layout_navigation_menu);
        shapeMenu = (LinearLayout) findViewById(R.id.layout_shape);
        frameMenu = (LinearLayout) findViewById(R.id.layout_frame);
        effectMenu = (LinearLayout) findViewById(R.id.layout_effect);
        opacityShapeMenu = (LinearLayout) findViewById(R.id.layout_opacity_shape);
        addNavButton = (LinearLayout) findViewById(R.id.btn_addNAVMENU);
        shapeNavButton = (LinearLayout) findViewById(R.id.btn_shapeNAVMENU);
        frameNavButton = (LinearLayout) findViewById(R.id.btn_frameNAVMENU);
        effectNavButton = (LinearLayout) findViewById(R.id.btn_effectNAVMENU);
        stickerNavButton = (LinearLayout) findViewById(R.id.btn_stickerNAVMENU);
        textNavButton = (LinearLayout) findViewById(R.id.btn_textNAVMENU);
        confirmNavButton = (ImageView) findViewById(R.id.btn_confirmNAVMENU);
        backImage = (ImageView) findViewById(R.id.btn_back);
        backShapeButton = (ImageView) findViewById(R.id.btn_back_shape);
        backFrameButton = (ImageView) findViewById(R.id.btn_back_frame);
        backEffectButton = (ImageView) findViewById(R.id.btn_back_effect);
        opacitySeekBar = (SeekBar) findViewById(R.id.seekbar_opacity_shape);
        // Each control listed here routes to onClick, which dispatches on the view id.
        addNavButton.setOnClickListener(this);
        shapeNavButton.setOnClickListener(this);
        frameNavButton.setOnClickListener(this);
        effectNavButton.setOnClickListener(this);
        stickerNavButton.setOnClickListener(this);
        textNavButton.setOnClickListener(this);
        confirmNavButton.setOnClickListener(this);
        backShapeButton.setOnClickListener(this);
        backFrameButton.setOnClickListener(this);
        backEffectButton.setOnClickListener(this);
        navigationMenu.setOnClickListener(this);
        shapeMenu.setOnClickListener(this);
        frameMenu.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // The first rewarded ad load starts here; every later load starts when a video closes.
        MobileAds.initialize(this, getResources().getString(R.string.REWARDED_APP_ID));
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        // activity and adRequest must both be set before loadInterstitialAd, which passes activity
        // to the InterstitialAd constructor and loads adRequest.
        activity = this;
        adRequest = new AdRequest.Builder().build();
        loadInterstitialAd();
        try {

            // The base image comes from the FINAL_URI extra and loads in a background task; any
            // exception while parsing it or starting the task is printed, and the screen opens
            // without it.
            Intent intent = getIntent();
            if (intent != null) {
                imageUri = Uri.parse(intent.getStringExtra("FINAL_URI"));
                new ImageLoadTask(this, imageUri).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The shape and frame lists scroll horizontally, and each gets its own layout manager
        // because a RecyclerView cannot share one with another.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(
                getApplicationContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        LinearLayoutManager frameRecyclerLayoutManager
                = new LinearLayoutManager(
                getApplicationContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        shapeRecyclerView.setLayoutManager(layoutManager);
        frameRecyclerView.setLayoutManager(frameRecyclerLayoutManager);
        LinearLayoutManager effectLayoutManager = new LinearLayoutManager(
                this);

        effectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        effectRecyclerView.setLayoutManager(effectLayoutManager);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_addNAVMENU:

                // Starting a new photo add clears the selection state before the count check.
                imageSelected = false;
                selectedLayerIndex = 0;

                // The limit is three photos: with three recorded items the request is refused,
                // otherwise permissions are requested and a grant continues to the gallery through
                // onPermissionGranted.
                if (AssetCatalog.shapeItems.size() == 3) {
                    MessageUtils.show(getApplicationContext(), "Sorry, you can't add more than 3 photos");

                } else {
                    requestGalleryPermissions();
                }
                break;
            case R.id.btn_shapeNAVMENU:

                // A single child in the edit layout triggers the add-more message; the panel opens
                // only when there are more children and imageSelected is true.
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(
                            getApplicationContext(),
                            "Please Add More Shape",
                            Toast.LENGTH_SHORT).show();
                } else if (!imageSelected) {
                    Toast.makeText(
                            getApplicationContext(),
                            "Please Tap to Select Image",
                            Toast.LENGTH_SHORT).show();
                } else {
                    navigationMenu.setVisibility(View.GONE);
                    shapeMenu.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_frameNAVMENU:
                // The frame panel opens with no photo or selection required.
                navigationMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_effectNAVMENU:
                if (editLayout.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                } else if (!imageSelected) {
                    Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                } else {
                    navigationMenu.setVisibility(View.GONE);
                    effectMenu.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_stickerNAVMENU:

                Intent smileyIntent = new Intent(getApplicationContext(), SmileyActivity.class);
                // Request code 3 brings the chosen smiley back through onActivityResult.
                startActivityForResult(smileyIntent, 3);


                break;
            case R.id.btn_textNAVMENU:

                // Selections and sticker controls are hidden before the text screen opens; its
                // result comes back under request code 2.
                clearShapeSelections();
                clearClipArtSelections();
                hideStickerControls();
                startActivityForResult(new Intent(getApplicationContext(), AddtextActivity.class), 2);
                break;
            case R.id.btn_confirmNAVMENU:

                try {
                    // setCancelable(false) stops the back key and outside taps from closing the
                    // dialog, so the user must choose YES, handled by the save listener, or
                    // CANCEL.
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(EditActivity.this, R.style.AlertNativeStyle);
                    LayoutInflater layoutInflater = LayoutInflater.from(EditActivity.this);
                    View view = layoutInflater.inflate(R.layout.native_dialoglayout, null);
                    TextView alertTitle = (TextView) view.findViewById(R.id.txt_titleAlert);
                    TextView alertDesc = (TextView) view.findViewById(R.id.txt_titleMessage);
                    alertTitle.setText(R.string.native_confirmationtitle);
                    alertDesc.setText(R.string.native_confirmmessage);
                    alertBuilder.setView(view);
                    alertBuilder.setCancelable(false);

                    alertBuilder.setPositiveButton("YES", new EditSaveClickListener(this));
                    alertBuilder.setNegativeButton("CANCEL", new EditDismissClickListener(this));

                    alertBuilder.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.relative_edit:
                // A tap on the empty edit area hides the opacity controls, brings back the
                // navigation menu unless the shape or frame panel is open, and then drops every
                // selection.
                opacityShapeMenu.setVisibility(View.GONE);
                if (shapeMenu.getVisibility() == View.VISIBLE || frameMenu.getVisibility() == View.VISIBLE) {
                    navigationMenu.setVisibility(View.GONE);
                } else {
                    navigationMenu.setVisibility(View.VISIBLE);
                }

                imageSelected = false;
                deselectAll();
                setSelectedId(-1);
                break;
            case R.id.btn_back_shape:
                // Each back button resets its list to the first item, so the panel reopens at the
                // start.
                shapeRecyclerView.scrollToPosition(0);
                shapeMenu.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back_frame:
                frameRecyclerView.scrollToPosition(0);
                frameMenu.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_back_effect:
                effectRecyclerView.scrollToPosition(0);
                effectMenu.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.relative_stickerview:
                clearClipArtSelections();
                break;
        }
    }

    // rewarded video ad loading and callbacks
    private void loadRewardedAd() {
        // Each call starts a fresh request with a new AdRequest on the single rewarded ad
        // instance.
        mRewardedVideoAd.loadAd(getResources().getString(R.string.REWARDED_AD_UNIT_ID),
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e("TAG", "onRewardedVideoAdLoaded");
        // Recorded here, but showRewardedAd asks the ad instance itself whether an ad is loaded.
        isLoaded = true;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("TAG", "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("TAG", "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e("TAG", "onRewardedVideoAdClosed");
        // Each closed video triggers a new load, so showRewardedAd can find a loaded ad the next
        // time.
        loadRewardedAd();

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.e("TAG", "onRewarded");
        // The amount is added to coin, and the frame index held in temp is unlocked and saved.
        grantReward(rewardItem.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e("TAG", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.e("TAG", "onRewardedVideoAdFailedToLoad");
    }

    /**
     * Shows the frame at index frameIndex of AppData.frames. The index must lie inside that array,
     * or the lookup throws.
     */
    final void setFrameImage(int frameIndex) {
        frameImage.setImageResource(AppData.frames[frameIndex]);
    }

    void addShape(Bitmap clipArt) {
        // Every existing photo hides its controls, so only the new one is left to show as current.
        clearShapeSelections();
        try {
            if (editLayout.getChildCount() != 0)
                clearShapeSelections();

            // The unmasked photo is kept in sourceBitmap and in the shape item, while the view
            // shows the copy masked by the shape at shapePos.
            sourceBitmap = clipArt;
            Bitmap maskedBitmap = applyShapeMask(shapePos, clipArt);
            shapeView = new ShapeView(
                    getApplicationContext(),
                    maskedBitmap,
                    opacitySeekBar,
                    opacityShapeMenu,
                    navigationMenu,
                    shapeMenu,
                    frameMenu,
                    effectMenu);
            editLayout.addView(shapeView);
            // The counter is incremented first, so the first photo gets id 1; the same number
            // becomes the item's view id and ties the view to its record.
            shapeCount++;
            shapeView.setId(shapeCount);
            ShapeItem shapeItem = new ShapeItem();
            shapeItem.setView(shapeView.getClipArtView());
            shapeItem.setViewId(shapeCount);
            shapeItem.setBitmap(clipArt);
            shapeItem.setThumbnail(maskedBitmap);
            shapeItem.setLayerIndex(shapePos);
            shapeItem.setClipArt(sourceBitmap);
            // The add button counts this static list against its limit of three, and onDestroy
            // clears it.
            AssetCatalog.shapeItems.add(shapeItem);
            shapeAdded = true;
            deselectAll();
            // Later taps on this photo go to EditShapeClickListener, which receives this activity.
            shapeView.setOnClickListener(new EditShapeClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showColorPicker() {
        try {
            if (sourceBitmap != null) {
                // The editable copy is a mutable ARGB_8888 copy made from sourceBitmap; while it
                // is non-null later calls reuse it, and onDestroy resets it to null.
                if (editableBitmap == null) {
                    editableBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                // The effect library's shared instance is initialised on first use, before the
                // picker is built.
                if (EffectFragment.instance == null) {
                    EffectFragment.init();
                }
                // The picker is attached to the library's current global context and reports
                // through ColorPickListener and ColorPickCallback, both bound to this activity.
                multiPickColorDialog = new com.lyrebirdstudio.lyrebirdlibrary.ColorPicker(
                        com.lyrebirdstudio.lyrebirdlibrary.Globals.current,
                        new ColorPickListener(this),
                        R.color.colorWhite,
                        R.color.colorWhite,
                        100,
                        false
                );
                multiPickColorDialog.setListener(new ColorPickCallback(this));

            }
        } catch (OutOfMemoryError e) {
            // An out-of-memory error while copying or building the picker is printed, and no
            // picker appears.
            e.printStackTrace();
        }
    }


    // cuts the bitmap to the selected shape mask (DST_IN keeps only the mask's opaque area)
    Bitmap applyShapeMask(int maskIndex, Bitmap clipArt) {

        // A null input skips drawing and returns whatever the last call left in
        // canvasResultBitmap, which is null before any successful call.
        if (clipArt != null) {
            int sourceBitmapWidth = clipArt.getWidth();
            int sourceBitmapHeight = clipArt.getHeight();

            try {
                canvasResultBitmap = Bitmap.createBitmap(
                        sourceBitmapWidth,
                        sourceBitmapHeight,
                        Bitmap.Config.ARGB_8888);

                // The mask is stretched to the photo's exact size so their pixels line up; a
                // 1080x1080 crop with a 500x500 mask draws a 1080x1080 scaled mask.
                Bitmap image = BitmapFactory.decodeResource(getResources(), AppData.shapeMasks[maskIndex]);
                canvasEffectBitmap = Bitmap.createScaledBitmap(
                        image,
                        sourceBitmapWidth, sourceBitmapHeight,
                        true

                );

                //open canvas to draw
                Canvas canvas = new Canvas(canvasResultBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                // The order matters: the photo goes down first as the destination, then the mask
                // is drawn with DST_IN, which scales each photo pixel by the mask's alpha. A fully
                // transparent mask pixel clears the photo there, and a half-alpha one leaves it at
                // half alpha.
                canvas.drawBitmap(clipArt, 0, 0, null);
                canvas.drawBitmap(canvasEffectBitmap, 0, 0, paint);
                paint.setXfermode(null);

                paint.setStyle(Paint.Style.STROKE);

            } catch (OutOfMemoryError e) {
                // On out-of-memory the error is printed and the field is returned as it stands.
                e.printStackTrace();
            }
        }
        return canvasResultBitmap;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 is the gallery pick from pickImage; the chosen image goes to the square crop
        // screen, whose result returns under the crop library's request code further down.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {

                    cropImage(data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Missing extras fall back to 0 or false.
                addTextSticker(
                        data.getStringExtra("TEXT"),
                        data.getIntExtra("TEXT_COLOR", 0),
                        data.getIntExtra("TEXT_TYPEFACE_POS", 0),
                        data.getIntExtra("TEXT_PATTERN_POS", 0),
                        data.getBooleanExtra("TEXT_PATTERN_ENABLED", false),
                        data.getIntExtra("TEXT_SHADER_POS", 0),
                        data.getBooleanExtra("TEXT_SHADER_ENABLED", false)
                );
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK)
                addSmileyDrawable(
                        data.getStringExtra("CATAGORY_NAME"),
                        data.getIntExtra("SELECT_SMILEY_POSITION", 0));
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // The crop error code shows a message and adds nothing.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The cropped file's path is resolved, decoded and passed to addShape; a
                    // failure at any step is printed and nothing is added.
                    Uri resultUri = result.getUri();
                    String path = PathResolver.resolvePath(getApplicationContext(), resultUri.getPath());
                    Bitmap bitmap = BitmapUtils.decodeUri(Uri.parse(path));
                    addShape(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, R.string.error_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Categories "1" to "8" pick a smiley array. For any other category smileyResId stays null,
     * unboxing it throws, the exception is caught and no sticker is added. A position beyond the
     * array is handled the same way.
     */
    private void addSmileyDrawable(String catagory, int pos) {
        Integer smileyResId = null;
        try {
            // A null category throws on the first comparison and is caught the same way.
            if (catagory.equalsIgnoreCase("1")) {
                smileyResId = AppData.cakeSmileys[pos];
            } else if (catagory.equalsIgnoreCase("2")) {
                smileyResId = AppData.cartoonSmileys[pos];
            } else if (catagory.equalsIgnoreCase("3")) {
                smileyResId = AppData.comicSmileys[pos];
            } else if (catagory.equalsIgnoreCase("4")) {
                smileyResId = AppData.emojiSmileys[pos];
            } else if (catagory.equalsIgnoreCase("5")) {
                smileyResId = AppData.faceSmileys[pos];
            } else if (catagory.equalsIgnoreCase("6")) {
                smileyResId = AppData.flowerSmileys[pos];
            } else if (catagory.equalsIgnoreCase("7")) {
                smileyResId = AppData.glassSmileys[pos];
            } else if (catagory.equalsIgnoreCase("8")) {
                smileyResId = AppData.loveSmileys[pos];
            }

            addClipArt(ContextCompat.getDrawable(getApplicationContext(), smileyResId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearClipArtSelections() {
        // Only ClipArt children are touched; any other child of the sticker layout is skipped.
        for (int ii = 0; ii < stickerLayout.getChildCount(); ++ii) {
            if (stickerLayout.getChildAt(ii) instanceof ClipArt) {
                ClipArt givenClipArt = (ClipArt) stickerLayout.getChildAt(ii);
                givenClipArt.hideControls();
            }
        }
    }

    public void hideStickerControls() {
        try {
            // Hides controls on StickerView children; an exception ends the loop and is printed.
            for (int ii = 0; ii < stickerLayout.getChildCount(); ++ii) {
                if (stickerLayout.getChildAt(ii) instanceof StickerView) {
                    ((StickerView) stickerLayout.getChildAt(ii)).setControlItemsHidden();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void addTextSticker(String text, int textColor, int typefacePos, int patternPos, boolean patternEnabled, int shaderPos, boolean shaderEnabled) {
        try {
            // The text sticker gets the same seek bar and menus as the other layers.
            stickerTextView = new StickerTextView(EditActivity.this, opacitySeekBar,opacityShapeMenu, navigationMenu, shapeMenu, frameMenu, effectMenu);
            stickerTextView.settext(text);
            stickerTextView.settextcolor(textColor);
            // The font is loaded from the assets folder style/ using the name at typefacePos; an
            // index outside AssetCatalog.fontStyles or a missing file jumps to the catch before
            // addView, so no sticker is added.
            stickerTextView.settypeface(Typeface.createFromAsset(getAssets(), "style/" + AssetCatalog.fontStyles[typefacePos]));
            stickerTextView.setshader(patternPos, patternEnabled);
            stickerTextView.setColorCombinationShaderAddText(shaderPos, shaderEnabled);
            // A fixed 400 by 250 pixel box, centred in the sticker layout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    400,
                    250);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            stickerLayout.addView(stickerTextView, layoutParams);
            // Post-increment, so the first text sticker gets id 0.
            stickerTextView.setId(textCount++);
            textAdded = true;
            imageSelected = false;
            deselectAll();
            // Taps on the text sticker go to EditPanelToggleListener, which receives this
            // activity.
            stickerTextView.setOnClickListener(new EditPanelToggleListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cropImage(Uri imageUri) {
        // The crop is locked to a 1:1 square with guides on and single-touch only; the result
        // comes back through onActivityResult under the crop request code.
        CropImage.activity(imageUri)
                .setGuideMode(GuideMode.ON)
                .setMultiTouchEnabled(false)
                .setFixAspectRatio(true)
                .setAspectRatio(1, 1)
                .start(EditActivity.this);
    }

    // runtime permission handling
    @Override
    public void requestGalleryPermissions() {
        // Request code 200 must match the case in onPermissionGranted, or the gallery never
        // opens. A denial does nothing.
        requestPermissionsIfNeeded(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
    }


    @Override
    public void onPermissionGranted(int requestCode) {
        // Only request code 200, the gallery request, leads anywhere.
        switch (requestCode) {
            case 200:
                pickImage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }

    /**
     * Opens the system picker over external image media with request code 1; if starting it
     * throws, the error is printed and a message is shown.
     */
    private void pickImage() {
        try {

            Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            startActivityForResult(
                    galleryIntent,
                    1);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showRes(
                    getApplicationContext(),
                    R.string.error_went_wrong);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void grantReward(int amount) {
        coin += amount;
        // count is 1 only after a branch matches, and it is written only into that branch's slot.
        int count = 0;
        // Each branch maps one index to its own thumbnail: temp 8 puts imgthumb9 at index 8, and
        // so on up to temp 19 with imgthumb20. Any other value of temp leaves both arrays as they
        // were.
        if (temp == 8) {
            count = 1;
            AppData.thumbnails[8] = R.drawable.imgthumb9;
            AppData.unlockFlags[8] = count;
        }
        if (temp == 9) {
            count = 1;
            AppData.thumbnails[9] = R.drawable.imgthumb10;
            AppData.unlockFlags[9] = count;
        }
        if (temp == 10) {
            count = 1;
            AppData.thumbnails[10] = R.drawable.imgthumb11;
            AppData.unlockFlags[10] = count;
        }
        if (temp == 11) {
            count = 1;
            AppData.thumbnails[11] = R.drawable.imgthumb12;
            AppData.unlockFlags[11] = count;
        }
        if (temp == 12) {
            count = 1;
            AppData.thumbnails[12] = R.drawable.imgthumb13;
            AppData.unlockFlags[12] = count;
        }
        if (temp == 13) {
            count = 1;
            AppData.thumbnails[13] = R.drawable.imgthumb14;
            AppData.unlockFlags[13] = count;
        }
        if (temp == 14) {
            count = 1;
            AppData.thumbnails[14] = R.drawable.imgthumb15;
            AppData.unlockFlags[14] = count;
        }
        if (temp == 15) {
            count = 1;
            AppData.thumbnails[15] = R.drawable.imgthumb16;
            AppData.unlockFlags[15] = count;
        }
        if (temp == 16) {
            count = 1;
            AppData.thumbnails[16] = R.drawable.imgthumb17;
            AppData.unlockFlags[16] = count;
        }
        if (temp == 17) {
            count = 1;
            AppData.thumbnails[17] = R.drawable.imgthumb18;
            AppData.unlockFlags[17] = count;
        }
        if (temp == 18) {
            count = 1;
            AppData.thumbnails[18] = R.drawable.imgthumb19;
            AppData.unlockFlags[18] = count;
        }
        if (temp == 19) {
            count = 1;
            AppData.thumbnails[19] = R.drawable.imgthumb20;
            AppData.unlockFlags[19] = count;
        }
        // Both arrays are saved whether or not a slot changed, and ISUNLOCK is set to true on
        // every reward.
        saveIntArray("FLAG", AppData.unlockFlags);
        saveIntArray("THUMB", AppData.thumbnails);
        PrefUtils.putBoolean(EditActivity.this, "ISUNLOCK", true);
    }

    final void showRewardedAd() {
        // Shows only when the ad instance reports a loaded ad; otherwise the call does nothing.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    @Override
    protected void onResume() {
        // The rewarded ad follows the activity lifecycle: resume here, pause in onPause, destroy
        // in onDestroy.
        mRewardedVideoAd.resume(this);
        super.onResume();
        try {
            // The adapter is rebuilt from the shared arrays on every resume, so frames unlocked by
            // a reward appear as unlocked.
            frameAdapter = new FrameAdapter(
                    EditActivity.this,
                    EditActivity.this, AppData.unlockFlags, AppData.thumbnails);
            frameRecyclerView.setAdapter(frameAdapter);
            // An unlocked frame at any index from 10 to 19 sends the list back to its first item;
            // every check does the same thing, so one match is enough.
            if (AppData.unlockFlags[10] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppData.unlockFlags[11] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppData.unlockFlags[12] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppData.unlockFlags[13] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppData.unlockFlags[14] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppData.unlockFlags[15] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppData.unlockFlags[16] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppData.unlockFlags[17] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppData.unlockFlags[18] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }
            if (AppData.unlockFlags[19] == 1) {
                frameRecyclerView.scrollToPosition(0);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // adds a smiley sticker to the sticker layout
    private void addClipArt(Drawable clipArtDrawable) {
        try {
            // The smiley sticker gets the same seek bar and menus as the other layers.
            clipArt = new ClipArt(
                    EditActivity.this,
                    clipArtDrawable,
                    opacitySeekBar,
                    navigationMenu,
                    opacityShapeMenu, shapeMenu, frameMenu, effectMenu
            );
            stickerLayout.addView(clipArt);
            imageSelected = false;
            clipArtAdded = true;
            // Post-increment, so smiley ids start at 0.
            clipArt.setId(clipArtCount++);
            deselectAll();
            // Taps on the smiley go to EditPanelHideListener, which receives this activity.
            clipArt.setOnClickListener(new EditPanelHideListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    final void deselectAll() {
        // Nothing has been added yet, so there are no controls to hide.
        if (!textAdded && !shapeAdded && !clipArtAdded)
            return;

        clearShapeSelections();
        clearClipArtSelections();
        hideStickerControls();
    }

    public int getSelectedId() {
        return selectedId;
    }


    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }


    public void clearShapeSelections() {
        // Hides controls on every ShapeView in the edit layout; other children are skipped.
        for (int ii = 0; ii < editLayout.getChildCount(); ++ii) {
            if (editLayout.getChildAt(ii) instanceof ShapeView) {
                ShapeView givenShapeView = (ShapeView) editLayout.getChildAt(ii);
                givenShapeView.hideControls();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The rewarded ad is destroyed before the superclass call.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
        // Clearing the static list lets the next editing session add three photos again; the
        // bitmaps and selection state are reset in the same step, but only when the list held
        // items.
        if (AssetCatalog.shapeItems.size() != 0) {
            AssetCatalog.shapeItems.clear();
            sourceBitmap = null;
            editableBitmap = null;

            imageSelected = false;
            selectedLayerIndex = 0;

        }

    }


    private void loadInterstitialAd() {
        // The isAdVisible resource gates both creation here and showing in showInterstitialAd, and
        // this runs from onCreate, so the ad object exists whenever showing is attempted.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            mInterstitialAd = new InterstitialAd(activity);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            mInterstitialAd.loadAd(adRequest);
            // The listener is attached after the load begins, with this activity passed to
            // EditAdListener.
            mInterstitialAd.setAdListener(new EditAdListener(this));

        }
    }

    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    // stores the array as its length plus one entry per index
    public void saveIntArray(String key, Integer[] array) {

        // Uses the preferences file NAME in private mode (0); commit writes synchronously before
        // returning.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("NAME", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // With key FLAG and a 3-entry array, this writes Count_FLAG = 3, then IntValue_FLAG0,
        // IntValue_FLAG1 and IntValue_FLAG2.
        editor.putInt("Count_" + key, array.length);
        int i = 0;
        for (Integer index : array) {
            editor.putInt("IntValue_" + key + i, index);
            i++;
        }
        editor.commit();
    }

    public Integer[] loadIntArray(String key) {
        int i;
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("NAME", 0);
        // A key that was never saved gives size 0 and an empty array; a missing entry falls back
        // to its own index, so entry 4 would read as 4.
        int size = prefs.getInt("Count_" + key, 0);
        Integer array[] = new Integer[size];
        for (i = 0; i < size; i++)
            array[i] = prefs.getInt("IntValue_" + key + i, i);
        return array;
    }

    @Override
    public void onPause() {
        // The rewarded ad is paused before the superclass call.
        mRewardedVideoAd.pause(this);
        super.onPause();
    }


}
