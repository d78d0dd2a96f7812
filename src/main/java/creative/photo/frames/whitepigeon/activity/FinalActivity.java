/*
 * Final screen after editing. It shows the bitmap held in AssetCatalog.finalImage and offers save,
 * share and set-as-wallpaper, with banner and interstitial ads when isAdVisible is true. Save
 * first goes through the storage permission request of RuntimePermissionsActivity, and only
 * onPermissionsGranted opens the save confirmation, whose SAVE button is handled by
 * FinalChoiceOneListener. Wallpaper asks for confirmation directly. Share captures the image
 * container view and hands it to the ImageActionHelper built in onCreate from the app folder name
 * and share text.
 */
package creative.photo.frames.whitepigeon.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.cyrarix.imagetasklib.actions.ImageActionHelper;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.bikes.utils.AssetCatalog;

public class FinalActivity extends RuntimePermissionsActivity implements View.OnClickListener {

    //widgets
    LinearLayout saveButton, shareButton, setWallpaperButton;
    RelativeLayout imageContainer;
    ImageView nextImage;
    public ImageActionHelper sharer;

    public AdView bannerAd;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and full-screen flags are set before super.onCreate and
        // setContentView; requestWindowFeature must come before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

        initViews();

        // activity must be assigned before loadAds, which passes it to the InterstitialAd
        // constructor.
        activity = this;
        adRequest = new AdRequest.Builder().build();

        loadAds();

        // The helper is built after the views are bound, so share clicks can use it from the first
        // frame.
        sharer = new ImageActionHelper(this, AppData.folderName, AppData.shareText);

        try {
            // Nothing is shown when no bitmap was left in AssetCatalog.finalImage.
            showFinalImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsGranted(final int requestCode) {
        switch (requestCode) {
            // Only the storage request code opens the save confirmation; any other code does
            // nothing.
            case REQUEST_STORAGE_PERMISSIONS:
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.AlertNativeStyle);
                LayoutInflater li = LayoutInflater.from(this);
                View promptsView = li.inflate(R.layout.native_dialoglayout, null);
                TextView title = promptsView.findViewById(R.id.txt_titleAlert);
                TextView message = promptsView.findViewById(R.id.txt_titleMessage);
                title.setText(R.string.native_confirmationtitle);
                message.setText(R.string.native_savemessage);
                alertDialogBuilder.setView(promptsView);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveButton("SAVE",new FinalChoiceOneListener(this));
                alertDialogBuilder.setNegativeButton("CANCEL",new FinalDismissListener(this));
                alertDialogBuilder.show();
        }
    }

    /**
     * Nothing extra happens on denial; the base class has already shown its snackbar before
     * calling this.
     */
    @Override
    public void onPermissionsDenied(int requestCode) {
    }

    private void initViews() {
        bannerAd = findViewById(R.id.banner_adView);

        imageContainer = findViewById(R.id.rel_img);
        saveButton = findViewById(R.id.btn_save);
        shareButton = findViewById(R.id.btn_share);
        setWallpaperButton = findViewById(R.id.btn_setWall);
        nextImage = findViewById(R.id.img_next);

        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        setWallpaperButton.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // The dialog is not opened here: the permission flow calls onPermissionsGranted,
                // either at once when storage is already granted or after the system prompt.
                requestStoragePermissions();
                break;
            case R.id.btn_setWall:
                final AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(this,R.style.AlertNativeStyle);
                LayoutInflater l1 = LayoutInflater.from(this);
                View promptsView1 = l1.inflate(R.layout.native_dialoglayout, null);
                TextView title1 = promptsView1.findViewById(R.id.txt_titleAlert);
                TextView message1 = promptsView1.findViewById(R.id.txt_titleMessage);
                title1.setText(R.string.native_confirmationtitle);
                message1.setText(R.string.native_wallpapermessage);
                alertDialogBuilder1.setView(promptsView1);
                alertDialogBuilder1.setCancelable(false);
                // SET is handled by FinalChoiceThreeListener and CANCEL by FinalCancelListener.
                alertDialogBuilder1.setPositiveButton("SET", new FinalChoiceThreeListener(this));
                alertDialogBuilder1.setNegativeButton("CANCEL", new FinalCancelListener(this));
                alertDialogBuilder1.show();


                break;
            case R.id.btn_share:
                // Captures imageContainer as currently drawn, not the stored finalImage bitmap,
                // and passes it with the action string "2".
                sharer.performAction(AssetCatalog.captureView(imageContainer), "2");
                break;
            default:
                break;
        }
    }


    private void showFinalImage() {
        try {
            if (AssetCatalog.finalImage != null) {
                nextImage.setImageBitmap(AssetCatalog.finalImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before the explicit finish.
        super.onBackPressed();
        finish();
    }

    private void loadAds() {
        // When isAdVisible is false, interstitialAd stays null; showInterstitial checks the same
        // flag before touching it.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            bannerAd.loadAd(adRequest);
            bannerAd.setAdListener(new FinalAdVisibilityListener(this));

            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));

            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new FinalAdLoadListener(this));
        }
    }


    public void showInterstitial() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

}
