/*
 * Runs the photo frame editor. The user picks up to three gallery photos, each cropped square, cut
 * to a mask shape and added as a ShapeView to the edit layer, while text and clip-art stickers go
 * into a separate sticker layer and a frame image is chosen from a list. Adding a photo follows a
 * fixed chain: permission request 200, then the gallery pick under code 1, then the crop activity,
 * then onActivityResult decodes the cropped file and calls addShapeView. Text and sticker pickers
 * return through codes 2 and 3. Each added item sets a has-flag, and photos are also listed in the
 * static ImageHolder.shapeItems; clearSelections uses those flags to hide item controls. Rewarded
 * video ads unlock locked frames by changing the shared AppData arrays and saving them to
 * preferences, and an interstitial ad is built only when the isAdVisible resource is true.
 */
package creative.photo.frames.whitepigeon.activity;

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
import android.provider.MediaStore;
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
import com.lyrebirdstudio.lyrebirdlibrary.ColorPicker;
import com.cyrarix.crop.CropImage;
import com.cyrarix.crop.GuideMode;
import com.cyrarix.imagetasklib.bitmaputils.MessageUtils;

import creative.photo.frames.bikes.R;
import creative.photo.frames.whitepigeon.ShapeUtils.ShapeItem;
import creative.photo.frames.whitepigeon.ShapeUtils.ShapeView;
import creative.photo.frames.bikes.StickUtils.ClipArt;
import creative.photo.frames.bikes.StickUtils.StickerTextView;
import creative.photo.frames.bikes.StickUtils.StickerView;
import creative.photo.frames.bikes.activity.EditDismissClickListener;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.bikes.utils.AssetCatalog;
import creative.photo.frames.bikes.utils.BitmapUtils;
import creative.photo.frames.whitepigeon.utils.ImageHolder;
import creative.photo.frames.bikes.utils.PathResolver;
import creative.photo.frames.bikes.utils.PrefUtils;

/**
 * Acts as its own click listener for the navigation buttons and panels and as the listener for
 * rewarded video ad events. Granted permission requests come back to it through
 * onPermissionsGranted.
 */
public class EditActivity extends RuntimePermissionsActivity
        implements View.OnClickListener, RewardedVideoAdListener {
    /**
     * Created only when the isAdVisible boolean resource is true, so it stays null otherwise.
     */
    InterstitialAd interstitialAd;
    Activity activity;
    /**
     * Built once in onCreate and reused for the interstitial load.
     */
    AdRequest adRequest;

    private RewardedVideoAd rewardedVideoAd;
    /**
     * Running total of reward amounts added in unlockFrames. It lives only in memory, so each new
     * activity instance starts it again at zero.
     */
    private int rewardCount;
    /**
     * Set true in onRewardedVideoAdLoaded.
     */
    boolean rewardAdLoaded = false;

    ImageView imageFrame;
    /**
     * baseBitmap holds the most recently added photo before masking. effectBitmap is a mutable
     * copy made from it on the first applyEffect call. Both are set to null in onDestroy when
     * photos exist.
     */
    Bitmap baseBitmap, effectBitmap;
    FrameAdapter frameAdapter;
    RecyclerView frameRecycler, shapeRecycler, effectRecycler;
    ShapeGalleryAdapter shapeAdapter;

    LinearLayout navigationMenu, shapeLayout, frameLayout, effectLayout, opacityLayout;
    LinearLayout addButton, shapeButton, frameButton, effectButton, stickerButton, textButton;
    ImageView confirmButton, backButton, backShapeButton, backFrameButton, backEffectButton;
    RelativeLayout editLayout, stickerLayout;

    ClipArt clipArt;
    StickerTextView textSticker;
    ShapeView shapeView;
    SeekBar opacitySeekBar;
    /**
     * maskIndex picks the AppData.shapeMasks entry that applyMask uses, and it is stored as the
     * layer index of each new ShapeItem.
     */
    int styleIndex = 0, maskIndex = 0;
    /**
     * shapeCount is pre-incremented, so photo views get ids from 1. clipArtCount and textCount are
     * post-incremented, so their views start at id 0.
     */
    int shapeCount = 0, clipArtCount = 0, textCount = 0;

    /**
     * Set to -1 after a tap on the empty edit area.
     */
    int selectedIndex = 0;
    /**
     * Reset to 0 when a photo is being added and when the activity is destroyed with photos
     * present.
     */
    int selectedLayerIndex = 0;

    Uri imageUri;
    /**
     * Both are overwritten on each applyMask call, and maskedBitmap is also the value applyMask
     * returns.
     */
    Bitmap maskedBitmap;
    Bitmap scaledMask;
    Bitmap cachedBitmap;

    /**
     * unlockFrames reads frameIndex to decide which frame slot, 8 through 19, a reward opens.
     */
    int frameIndex = 0, effectPosition;
    /**
     * Each flag turns true when the first item of its kind is added, and together they gate
     * clearSelections.
     */
    boolean hasShape = false, hasClipArt = false, hasText = false;
    /**
     * The shape and effect panels open only while imageSelected is true. Adding any item or
     * tapping the background sets it false.
     */
    boolean imageSelected = false, pendingFlag;

    ColorPicker effectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        // Views must be bound first, because the layout managers at the end of this method are set
        // on recyclers found in initViews.
        initViews();
        MobileAds.initialize(this, getResources().getString(R.string.REWARDED_APP_ID));
        // The listener is registered before the first load so that the loaded callback reaches
        // this activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        // activity and adRequest must be assigned before loadInterstitialAd, which builds the ad
        // with this.activity and loads it with this.adRequest.
        this.activity = this;
        this.adRequest = new AdRequest.Builder().build();
        loadInterstitialAd();
        try {
            Intent intent = getIntent();
            if (intent != null) {
                // FINAL_URI carries the starting image as a string. Any failure in parsing it or
                // starting the load task is caught and printed, and the editor stays open without
                // that image.
                imageUri = Uri.parse(intent.getStringExtra("FINAL_URI"));
                new LoadImageTask(this, imageUri).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The frame and shape lists scroll horizontally, and the effect list gets the same
        // orientation through setOrientation.
        LinearLayoutManager shapeLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager frameLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        this.shapeRecycler.setLayoutManager(shapeLayoutManager);
        this.frameRecycler.setLayoutManager(frameLayoutManager);
        LinearLayoutManager effectLayoutManager = new LinearLayoutManager(this);
        effectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.effectRecycler.setLayoutManager(effectLayoutManager);
    }

    /**
     * Binds every view this class uses and routes clicks from the buttons and panel containers to
     * onClick.
     */
    private void initViews() {
        imageFrame = (ImageView) this.findViewById(R.id.imageFrame);
        this.editLayout = (RelativeLayout) this.findViewById(R.id.relative_edit);
        this.stickerLayout = (RelativeLayout) this.findViewById(R.id.relative_stickerview);
        this.frameRecycler = (RecyclerView) this.findViewById(R.id.recyclerViewFrame);
        this.shapeRecycler = (RecyclerView) this.findViewById(R.id.recyclerViewShape);
        this.effectRecycler = (RecyclerView) this.findViewById(R.id.recyclerViewEffect);
        this.navigationMenu = (LinearLayout) this.findViewById(R.id.layout_navigation_menu);
        this.shapeLayout = (LinearLayout) this.findViewById(R.id.layout_shape);
        this.frameLayout = (LinearLayout) this.findViewById(R.id.layout_frame);
        this.effectLayout = (LinearLayout) this.findViewById(R.id.layout_effect);
        this.opacityLayout = (LinearLayout) this.findViewById(R.id.layout_opacity_shape);
        this.addButton = (LinearLayout) this.findViewById(R.id.btn_addNAVMENU);
        this.shapeButton = (LinearLayout) this.findViewById(R.id.btn_shapeNAVMENU);
        this.frameButton = (LinearLayout) this.findViewById(R.id.btn_frameNAVMENU);
        this.effectButton = (LinearLayout) this.findViewById(R.id.btn_effectNAVMENU);
        this.stickerButton = (LinearLayout) this.findViewById(R.id.btn_stickerNAVMENU);
        this.textButton = (LinearLayout) this.findViewById(R.id.btn_textNAVMENU);
        this.confirmButton = (ImageView) this.findViewById(R.id.btn_confirmNAVMENU);
        this.backButton = (ImageView) this.findViewById(R.id.btn_back);
        this.backShapeButton = (ImageView) this.findViewById(R.id.btn_back_shape);
        this.backFrameButton = (ImageView) this.findViewById(R.id.btn_back_frame);
        this.backEffectButton = (ImageView) this.findViewById(R.id.btn_back_effect);
        this.opacitySeekBar = (SeekBar) this.findViewById(R.id.seekbar_opacity_shape);
        this.addButton.setOnClickListener(this);
        this.shapeButton.setOnClickListener(this);
        this.frameButton.setOnClickListener(this);
        this.effectButton.setOnClickListener(this);
        this.stickerButton.setOnClickListener(this);
        this.textButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.backShapeButton.setOnClickListener(this);
        this.backFrameButton.setOnClickListener(this);
        this.backEffectButton.setOnClickListener(this);
        this.navigationMenu.setOnClickListener(this);
        this.shapeLayout.setOnClickListener(this);
        this.frameLayout.setOnClickListener(this);
        this.editLayout.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_addNAVMENU:
                // Adding a photo first clears the selection state.
                this.imageSelected = false;
                this.selectedLayerIndex = 0;
                // The cap counts ImageHolder.shapeItems, which grows by one per added photo and is
                // emptied in onDestroy. At three entries the chain stops before any permission is
                // asked.
                if (ImageHolder.shapeItems.size() == 3) {
                    MessageUtils.show(this.getApplicationContext(), "Sorry, you can't add more than 3 photos");
                    return;
                }
                // Request code 200 leads to onPermissionsGranted, which opens the gallery.
                this.requestStoragePermissions();
                return;
            case R.id.btn_back:
                // Closing the editor leads to onDestroy, which clears the photo list.
                this.finish();
                return;
            case R.id.btn_back_effect:
                // Each panel's back button resets its list to the first item, hides the panel and
                // brings the navigation menu back.
                this.effectRecycler.scrollToPosition(0);
                this.effectLayout.setVisibility(View.GONE);
                this.navigationMenu.setVisibility(View.VISIBLE);
                return;
            case R.id.btn_back_frame:
                this.frameRecycler.scrollToPosition(0);
                this.frameLayout.setVisibility(View.GONE);
                this.navigationMenu.setVisibility(View.VISIBLE);
                return;
            case R.id.btn_back_shape:
                this.shapeRecycler.scrollToPosition(0);
                this.shapeLayout.setVisibility(View.GONE);
                this.navigationMenu.setVisibility(View.VISIBLE);
                return;
            case R.id.btn_confirmNAVMENU:
                try {
                    // The confirmation dialog can't be cancelled by tapping outside it. YES and
                    // CANCEL are handled by separate listener objects that receive this activity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertNativeStyle);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.native_dialoglayout, null);
                    TextView titleView = dialogView.findViewById(R.id.txt_titleAlert);
                    TextView messageView = dialogView.findViewById(R.id.txt_titleMessage);
                    titleView.setText(R.string.native_confirmationtitle);
                    messageView.setText(R.string.native_confirmmessage);
                    builder.setView(dialogView);
                    builder.setCancelable(false);
                    builder.setPositiveButton("YES", new SaveClickListener(this));
                    builder.setNegativeButton("CANCEL", new EditDismissClickListener(this));
                    builder.show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_effectNAVMENU:
                // If the edit layer has exactly one child, a message asks for more shapes.
                // Otherwise the panel opens only while a photo is selected.
                if (this.editLayout.getChildCount() == 1) {
                    Toast.makeText(this.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!this.imageSelected) {
                    Toast.makeText(this.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                } else {
                    this.navigationMenu.setVisibility(View.GONE);
                    this.effectLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case R.id.btn_frameNAVMENU:
                this.navigationMenu.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.VISIBLE);
                return;
            case R.id.btn_shapeNAVMENU:
                // Same gate as the effect panel.
                if (this.editLayout.getChildCount() == 1) {
                    Toast.makeText(this.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!this.imageSelected) {
                    Toast.makeText(this.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                } else {
                    this.navigationMenu.setVisibility(View.GONE);
                    this.shapeLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case R.id.btn_stickerNAVMENU:
                // Request code 3 returns the chosen category and position to onActivityResult.
                startActivityForResult(new Intent(this.getApplicationContext(), SmileyActivity.class), 3);
                return;
            case R.id.btn_textNAVMENU:
                // All existing items lose their controls before the text editor opens. Request
                // code 2 brings the text settings back.
                this.deselectShapes();
                this.deselectClipArts();
                this.hideStickerControls();
                startActivityForResult(new Intent(this.getApplicationContext(), AddtextActivity.class), 2);
                return;
            case R.id.relative_edit:
                // A tap on the empty edit area hides the opacity bar and shows the menu unless the
                // shape or frame panel is open. It then deselects everything and sets the selected
                // index to -1.
                this.opacityLayout.setVisibility(View.GONE);
                if (this.shapeLayout.getVisibility() == View.VISIBLE || this.frameLayout.getVisibility() == View.VISIBLE) {
                    this.navigationMenu.setVisibility(View.GONE);
                } else {
                    this.navigationMenu.setVisibility(View.VISIBLE);
                }
                this.imageSelected = false;
                this.clearSelections();
                this.setSelectedIndex(-1);
                return;
            case R.id.relative_stickerview:
                // A click from the sticker layer hides clip-art controls only. Text stickers and
                // photos keep their state.
                this.deselectClipArts();
                return;
        }
    }

    /**
     * Called at start-up and again whenever an ad closes, so a fresh ad is loading for the next
     * showRewardedAd.
     */
    private void loadRewardedAd() {
        this.rewardedVideoAd.loadAd(this.getResources().getString(R.string.REWARDED_AD_UNIT_ID), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e("TAG", "onRewardedVideoAdLoaded");
        // This flag records availability, but showRewardedAd checks the ad object itself rather
        // than this field.
        this.rewardAdLoaded = true;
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
        this.loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.e("TAG", "onRewarded");
        // The reward amount is added to rewardCount, and the currently chosen frame slot is
        // unlocked.
        this.unlockFrames(rewardItem.getAmount());
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e("TAG", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int n) {
        // Only logs. rewardAdLoaded keeps its previous value and no reload is started here.
        Log.e("TAG", "onRewardedVideoAdFailedToLoad");
    }

    final void setFrameImage(int position) {
        // position indexes AppData.frames directly, so it must lie within that array's bounds.
        this.imageFrame.setImageResource(AppData.frames[position]);
    }

    /**
     * Masks the photo with the current maskIndex, wraps the result in a ShapeView added to the
     * edit layer, and records the bitmaps in a new ShapeItem appended to ImageHolder.shapeItems.
     * Ids come from shapeCount after the increment, so the first photo gets id 1 and the third
     * gets id 3. Exceptions are caught and printed.
     */
    void addShapeView(Bitmap bitmap) {
        this.deselectShapes();
        try {
            if (this.editLayout.getChildCount() != 0) {
                this.deselectShapes();
            }
            this.baseBitmap = bitmap;
            // applyMask also stores its result in maskedBitmap, so maskedPhoto and that field
            // refer to the same bitmap until the next call.
            Bitmap maskedPhoto = this.applyMask(this.maskIndex, bitmap);
            this.shapeView = new ShapeView(this.getApplicationContext(), maskedPhoto, this.opacitySeekBar, this.opacityLayout, this.navigationMenu, this.shapeLayout, this.frameLayout, this.effectLayout);
            this.editLayout.addView(this.shapeView);
            ++this.shapeCount;
            this.shapeView.setId(this.shapeCount);
            // The item keeps the unmasked photo as both its thumbnail and its main bitmap, the
            // masked photo as its preview, and the mask index that was used.
            final ShapeItem shapeItem = new ShapeItem();
            shapeItem.setImageView(this.shapeView.getClipartView());
            shapeItem.setShapeId(this.shapeCount);
            shapeItem.setThumbnail(bitmap);
            shapeItem.setPreviewBitmap(maskedPhoto);
            shapeItem.setLayerIndex(this.maskIndex);
            shapeItem.setMainBitmap(this.baseBitmap);
            ImageHolder.shapeItems.add(shapeItem);
            this.hasShape = true;
            // clearSelections runs after addView and hasShape is already true, so controls are
            // hidden on every ShapeView, the new one included.
            this.clearSelections();
            this.shapeView.setOnClickListener(new ShapeSelectListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Needs baseBitmap, and does nothing while it is null. The mutable ARGB_8888 copy is made only
     * on the first call, and later calls reuse it instead of copying again.
     */
    public void applyEffect() {
        try {
            if (this.baseBitmap != null) {
                if (this.effectBitmap == null) {
                    this.effectBitmap = this.baseBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                // The effect library's shared instance is initialised once, before the picker that
                // uses it is built.
                if (EffectFragment.instance == null) {
                    com.lyrebirdstudio.lyrebirdlibrary.EffectFragment.init();
                }
                this.effectAdapter = new ColorPicker(com.lyrebirdstudio.lyrebirdlibrary.Globals.current, new EffectCallback(this), R.color.colorWhite, R.color.colorWhite,
                        100, false);
                this.effectAdapter.setListener(new ApplyEffectListener(this));
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
    }

    /**
     * Request code 1 sends the picked image's Uri to onActivityResult, which starts the crop.
     */
    private void pickImageFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            this.startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.show(this.getApplicationContext(), R.string.error_went_wrong);
        }
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Only ShapeView children are affected, and other views in the edit layer are skipped.
     */
    public void deselectShapes() {
        for (int i = 0; i < this.editLayout.getChildCount(); ++i) {
            if (this.editLayout.getChildAt(i) instanceof ShapeView) {
                ((ShapeView) this.editLayout.getChildAt(i)).hideControls();
            }
        }
    }

    // Cuts the bitmap to the outline of the selected mask resource.
    Bitmap applyMask(int maskPosition, Bitmap source) {
        // With a null source, nothing is drawn and the method returns whatever maskedBitmap
        // currently holds, which is null before any earlier call.
        if (source != null) {
            try {
                int mWidth = source.getWidth();
                int mHeight = source.getHeight();
                this.maskedBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                // The mask is stretched to the photo's exact size, so an 800x600 photo gets an
                // 800x600 mask whatever the mask's own proportions.
                this.scaledMask = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(this.getResources(), AppData.shapeMasks[maskPosition].intValue()), mWidth, mHeight, true);
                Canvas canvas = new Canvas(this.maskedBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the photo's pixels only where the mask has alpha, scaled by that
                // alpha. That is why the photo is drawn first and the mask second.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(source, 0.0f, 0.0f, null);
                canvas.drawBitmap(this.scaledMask, 0.0f, 0.0f, paint);
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            }
        }
        return this.maskedBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes 1, 2 and 3 form one chain, and the crop code is checked separately afterwards. A
        // cancelled result in any branch is ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The gallery Uri from intent.getData() goes straight to the square crop.
                    this.startCrop(intent.getData());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Missing extras fall back to 0 and false, so the first font, pattern and shader
                // slots are used with pattern and shader turned off.
                this.addTextSticker(intent.getStringExtra("TEXT"), intent.getIntExtra("TEXT_COLOR", 0), intent.getIntExtra("TEXT_TYPEFACE_POS", 0), intent.getIntExtra("TEXT_PATTERN_POS", 0), intent.getBooleanExtra("TEXT_PATTERN_ENABLED", false), intent.getIntExtra("TEXT_SHADER_POS", 0), intent.getBooleanExtra("TEXT_SHADER_ENABLED", false));
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                this.addSmileyClipArt(intent.getStringExtra("CATAGORY_NAME"), intent.getIntExtra("SELECT_SMILEY_POSITION", 0));
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            final CropImage.ActivityResult activityResult = CropImage.getActivityResult(intent);
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri croppedUri = activityResult.getUri();
                    // The cropped file's path is resolved through PathResolver, turned back into a
                    // Uri and decoded, then added as a new photo layer.
                    this.addShapeView(BitmapUtils.decodeUri(Uri.parse(PathResolver.resolvePath(this.getApplicationContext(), croppedUri.getPath()))));
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, R.string.error_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Category strings "1" to "8" pick one of the AppData smiley arrays, and n indexes into it;
     * category "4" with position 2 loads AppData.emojiSmileys[2]. Any other string leaves i null,
     * and the exception from unboxing it is caught, so no clip art is added.
     */
    private void addSmileyClipArt(String s, int n) {
        try {
            Integer i = null;
            if (s.equalsIgnoreCase("1")) {
                i = AppData.cakeSmileys[n];
            } else if (s.equalsIgnoreCase("2")) {
                i = AppData.cartoonSmileys[n];
            } else if (s.equalsIgnoreCase("3")) {
                i = AppData.comicSmileys[n];
            } else if (s.equalsIgnoreCase("4")) {
                i = AppData.emojiSmileys[n];
            } else if (s.equalsIgnoreCase("5")) {
                i = AppData.faceSmileys[n];
            } else if (s.equalsIgnoreCase("6")) {
                i = AppData.flowerSmileys[n];
            } else if (s.equalsIgnoreCase("7")) {
                i = AppData.glassSmileys[n];
            } else if (s.equalsIgnoreCase("8")) {
                i = AppData.loveSmileys[n];
            }
            this.addClipArt(ContextCompat.getDrawable(this.getApplicationContext(), i.intValue()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Calls setControlItemsHidden on each StickerView child of the sticker layer and leaves other
     * child types as they are.
     */
    public void hideStickerControls() {
        try {
            for (int i = 0; i < this.stickerLayout.getChildCount(); ++i) {
                if (this.stickerLayout.getChildAt(i) instanceof StickerView) {
                    ((StickerView) this.stickerLayout.getChildAt(i)).setControlItemsHidden();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void addTextSticker(String text, int textColor, int typefacePosition, int patternPosition, boolean patternEnabled, int shaderPosition, boolean shaderEnabled) {
        try {
            this.textSticker = new StickerTextView(this, this.opacitySeekBar, this.opacityLayout, this.navigationMenu, this.shapeLayout, this.frameLayout, this.effectLayout);
            this.textSticker.settext(text);
            this.textSticker.settextcolor(textColor);
            // The font file is read from the assets folder "style", named by
            // AssetCatalog.fontStyles at typefacePosition. An out-of-range position or a missing
            // file jumps to the catch before the view is added.
            this.textSticker.settypeface(Typeface.createFromAsset(this.getAssets(), "style/" + AssetCatalog.fontStyles[typefacePosition]));
            this.textSticker.setshader(patternPosition, patternEnabled);
            this.textSticker.setColorCombinationShaderAddText(shaderPosition, shaderEnabled);
            // Each text sticker starts as a 400 by 250 pixel box centred in the sticker layer.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(400, 250);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            this.stickerLayout.addView(this.textSticker, layoutParams);
            // textCount is post-incremented, so the first text sticker gets id 0.
            this.textSticker.setId(this.textCount++);
            this.hasText = true;
            this.imageSelected = false;
            this.clearSelections();
            this.textSticker.setOnClickListener(new TextClickListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void startCrop(Uri uri) {
        // Crops with guidelines shown, single touch and a fixed 1:1 ratio, so photos added this
        // way are square before masking. The result returns under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri).setGuideMode(GuideMode.ON).setMultiTouchEnabled(false).setFixAspectRatio(true).setAspectRatio(1, 1).start(this);
    }

    @Override
    public void requestStoragePermissions() {
        // Uses request code 200, the only code onPermissionsGranted acts on.
        this.requestPermissionsIfNeeded(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 200);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        switch (requestCode) {
            case 200:
                this.pickImageFromGallery();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed();
        this.finish();
    }

    /**
     * Unlocks only the slot held in frameIndex, and only when that value is between 8 and 19. For
     * frameIndex 12, the thumbnail becomes imgthumb13 and unlockFlags[12] becomes 1. Both shared
     * arrays are then saved under FLAG and THUMB and ISUNLOCK is set true, including when
     * frameIndex is outside that range and nothing changed.
     */
    public void unlockFrames(int n) {
        this.rewardCount += n;
        if (this.frameIndex == 8) {
            AppData.thumbnails[8] = R.drawable.imgthumb9;
            AppData.unlockFlags[8] = 1;
        }
        if (this.frameIndex == 9) {
            AppData.thumbnails[9] = R.drawable.imgthumb10;
            AppData.unlockFlags[9] = 1;
        }
        if (this.frameIndex == 10) {
            AppData.thumbnails[10] = R.drawable.imgthumb11;
            AppData.unlockFlags[10] = 1;
        }
        if (this.frameIndex == 11) {
            AppData.thumbnails[11] = R.drawable.imgthumb12;
            AppData.unlockFlags[11] = 1;
        }
        if (this.frameIndex == 12) {
            AppData.thumbnails[12] = R.drawable.imgthumb13;
            AppData.unlockFlags[12] = 1;
        }
        if (this.frameIndex == 13) {
            AppData.thumbnails[13] = R.drawable.imgthumb14;
            AppData.unlockFlags[13] = 1;
        }
        if (this.frameIndex == 14) {
            AppData.thumbnails[14] = R.drawable.imgthumb15;
            AppData.unlockFlags[14] = 1;
        }
        if (this.frameIndex == 15) {
            AppData.thumbnails[15] = R.drawable.imgthumb16;
            AppData.unlockFlags[15] = 1;
        }
        if (this.frameIndex == 16) {
            AppData.thumbnails[16] = R.drawable.imgthumb17;
            AppData.unlockFlags[16] = 1;
        }
        if (this.frameIndex == 17) {
            AppData.thumbnails[17] = R.drawable.imgthumb18;
            AppData.unlockFlags[17] = 1;
        }
        if (this.frameIndex == 18) {
            AppData.thumbnails[18] = R.drawable.imgthumb19;
            AppData.unlockFlags[18] = 1;
        }
        if (this.frameIndex == 19) {
            AppData.thumbnails[19] = R.drawable.imgthumb20;
            AppData.unlockFlags[19] = 1;
        }
        this.saveIntArray("FLAG", AppData.unlockFlags);
        this.saveIntArray("THUMB", AppData.thumbnails);
        PrefUtils.putBoolean(this, "ISUNLOCK", true);
    }

    final void showRewardedAd() {
        // Does nothing when no ad is loaded. Any reward arrives later through onRewarded.
        if (this.rewardedVideoAd.isLoaded()) {
            this.rewardedVideoAd.show();
        }
    }

    @Override
    protected void onResume() {
        // Resume is forwarded to the rewarded ad before the frame adapter is rebuilt.
        this.rewardedVideoAd.resume(this);
        super.onResume();
        try {
            // The adapter is rebuilt on every resume from the current shared arrays, so slots
            // unlocked while the activity was away show their new thumbnails.
            this.frameAdapter = new FrameAdapter(this, this, AppData.unlockFlags, AppData.thumbnails);
            this.frameRecycler.setAdapter(this.frameAdapter);
            // If any of slots 10 to 19 is unlocked, the list is scrolled back to its first item.
            if (AppData.unlockFlags[10] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
            if (AppData.unlockFlags[11] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
            if (AppData.unlockFlags[12] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
            if (AppData.unlockFlags[13] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
            if (AppData.unlockFlags[14] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
            if (AppData.unlockFlags[15] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
            if (AppData.unlockFlags[16] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
            if (AppData.unlockFlags[17] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
            if (AppData.unlockFlags[18] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
            if (AppData.unlockFlags[19] == 1) {
                this.frameRecycler.scrollToPosition(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void addClipArt(Drawable drawable) {
        try {
            this.clipArt = new ClipArt(this, drawable, this.opacitySeekBar, this.navigationMenu, this.opacityLayout, this.shapeLayout, this.frameLayout, this.effectLayout);
            this.stickerLayout.addView(this.clipArt);
            this.imageSelected = false;
            this.hasClipArt = true;
            // clipArtCount is post-incremented, so clip-art ids start at 0.
            this.clipArt.setId(this.clipArtCount++);
            this.clearSelections();
            this.clipArt.setOnClickListener(new ClipArtClickListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does no work until at least one photo, text or clip art has been added. After that it hides
     * controls in both layers.
     */
    final void clearSelections() {
        if (this.hasText || this.hasShape || this.hasClipArt) {
            this.deselectShapes();
            this.deselectClipArts();
            this.hideStickerControls();
        }
    }

    /**
     * Only ClipArt children of the sticker layer are affected.
     */
    public void deselectClipArts() {
        for (int i = 0; i < this.stickerLayout.getChildCount(); ++i) {
            if (this.stickerLayout.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) this.stickerLayout.getChildAt(i)).hideControls();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The rewarded ad is released before the activity's own teardown.
        this.rewardedVideoAd.destroy(this);
        super.onDestroy();
        // ImageHolder.shapeItems is static, so clearing it here keeps this session's photos out of
        // the next one and resets the three-photo limit. The bitmaps and selection state are reset
        // only when the list was non-empty.
        if (ImageHolder.shapeItems.size() != 0) {
            ImageHolder.shapeItems.clear();
            this.baseBitmap = null;
            this.effectBitmap = null;
            this.imageSelected = false;
            this.selectedLayerIndex = 0;
        }
    }

    private void loadInterstitialAd() {
        // When isAdVisible is false nothing is built, and interstitialAd remains null.
        if (this.getResources().getBoolean(R.bool.isAdVisible)) {
            this.interstitialAd = new InterstitialAd(this.activity);
            this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.INTERSTIAL_ID));
            this.interstitialAd.loadAd(this.adRequest);
            this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        }
    }

    public void showInterstitialAd() {
        // The resource check comes first, so interstitialAd, which exists only when ads are
        // visible, isn't touched otherwise. An ad that is still loading is not shown.
        if (this.getResources().getBoolean(R.bool.isAdVisible) && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Stores the length under "Count_" plus the key, and each element under "IntValue_" plus the
     * key plus its index. For key FLAG and a 20-slot array, that gives Count_FLAG = 20 and
     * IntValue_FLAG0 to IntValue_FLAG19. commit writes synchronously, and a null element fails
     * while being unboxed, before commit.
     */
    public void saveIntArray(String s, Integer[] array) {
        SharedPreferences.Editor edit = this.getApplicationContext().getSharedPreferences("NAME", 0).edit();
        edit.putInt("Count_" + s, array.length);
        int i = 0;
        for (int n : array) {
            edit.putInt("IntValue_" + s + i, n);
            ++i;
        }
        edit.commit();
    }

    /**
     * Reverses saveIntArray. An unknown key gives a count of 0 and an empty array, and a missing
     * element falls back to its own index, so slot 5 would read as 5.
     */
    public Integer[] loadIntArray(String s) {
        SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("NAME", 0);
        int int1 = sharedPreferences.getInt("Count_" + s, 0);
        Integer[] array = new Integer[int1];
        for (int i = 0; i < int1; ++i) {
            array[i] = sharedPreferences.getInt("IntValue_" + s + i, i);
        }
        return array;
    }

    @Override
    public void onPause() {
        // Pause is passed to the rewarded ad before the activity itself pauses.
        this.rewardedVideoAd.pause(this);
        super.onPause();
    }
}
