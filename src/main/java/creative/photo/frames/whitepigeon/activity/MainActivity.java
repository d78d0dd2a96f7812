/*
 * Home screen that starts the camera or gallery flow, and also opens creations, settings, the
 * privacy policy, promo dialogs and text sharing. Camera and gallery each begin with a permission
 * request from RuntimePermissionsActivity. onPermissionsGranted then launches capture with request
 * code 0 or picking with request code 1. onActivityResult sends either image to the square crop
 * screen and passes the cropped URI to EditActivity as a string. The camera output URI lives in
 * cameraUri and is saved in instance state, so the capture result can still find it after
 * recreation.
 */
package creative.photo.frames.whitepigeon.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyrarix.crop.CropImage;
import com.cyrarix.crop.GuideMode;
import com.cyrarix.imagetasklib.bitmaputils.MediaUriUtils;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.activity.CreationActivity;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdsGridManager;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdsLoadedCallback;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.BackAdsDialog;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.GridAdapter;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.TrendingAdsDialog;
import creative.photo.frames.bikes.utils.ConnectivityReceiver;

import java.util.ArrayList;

/**
 * Also receives the ad list through onAdsLoaded, which fills the ads grid.
 */
public class MainActivity extends RuntimePermissionsActivity implements View.OnClickListener, AdsLoadedCallback {

    ImageView cameraButton, galleryButton, myCreationButton, settingsButton, privacyButton, hotAppButton, shareButton, exitButton;
    GridView adsGrid;

    //ads
    AdsGridManager hotAppAds;
    BackAdsDialog exitAds;
    TrendingAdsDialog promoAds;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output URI under the same key onSaveInstanceState uses, before
        // anything can read it.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        setContentView(R.layout.activity_main);
        activity = this;

        initViews();

        hotAppAds = new AdsGridManager(activity);

        exitAds = new BackAdsDialog(activity);
        promoAds = new TrendingAdsDialog(activity);
    }


    private void initViews() {
        cameraButton = findViewById(R.id.btn_cameraCS);
        galleryButton = findViewById(R.id.btn_galleryCS);
        myCreationButton = findViewById(R.id.btn_mycreationCS);
        settingsButton = findViewById(R.id.btn_settingsCS);

        privacyButton = findViewById(R.id.img_pri_policy);
        hotAppButton = findViewById(R.id.img_hotApp);
        shareButton = findViewById(R.id.img_share);
        exitButton = findViewById(R.id.img_exit);
        adsGrid = findViewById(R.id.ads_gridview);

        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        myCreationButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        hotAppButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cameraCS:
                requestCameraAndStoragePermissions();
                break;
            case R.id.btn_galleryCS:
                requestStoragePermissions();
                break;
            case R.id.btn_mycreationCS:
                Intent intent = new Intent(getApplicationContext(), CreationActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_settingsCS:
                Intent intentA = new Intent(getApplicationContext(), SettingsActivity.class);
                startActivity(intentA);
                break;

            case R.id.img_pri_policy:
                // With no connection, the click does nothing and shows no message.
                if (ConnectivityReceiver.isConnected()) {
                    final String privacyUrl = getString(R.string.privacy_url);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
                    startActivity(myIntent);
                }
                break;

            case R.id.img_hotApp:
                // The dialogs are null-checked even though onCreate creates them.
                if (promoAds != null) {
                    promoAds.showTrendingDialog();
                }
                break;

            case R.id.img_share:
                try {
                    Intent myIntent1 = new Intent(Intent.ACTION_SEND);
                    myIntent1.setType("text/plain");
                    myIntent1.putExtra(Intent.EXTRA_TEXT, AppData.shareText);
                    startActivity(Intent.createChooser(myIntent1, "Share"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.img_exit:
                if (exitAds != null) {
                    exitAds.showBackDialog();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onPermissionsGranted(final int requestCode) {
        switch (requestCode) {
            // Each request code continues its own flow once every requested permission is granted.
            case REQUEST_CAMERA_PERMISSIONS:
                openCamera();
                break;

            case REQUEST_STORAGE_PERMISSIONS:
                pickImage();
                break;

            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
    }

    private void openCamera() {
        try {
            if (hasCamera()) {
                // A MediaStore row is inserted first and its URI is handed to the camera as
                // EXTRA_OUTPUT, so the photo is written there; request code 0 marks the result as
                // a camera capture.
                cameraUri = createImageUri();
                Intent callCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(callCameraIntent, 0);
            } else
                Toast.makeText(this, "Sorry! Your device doesn't support Camera.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create an Image Uri using MediaStore.
     *
     * @return Uri
     */
    private Uri createImageUri() {
        ContentValues contentValues = new ContentValues();
        // Only a title and description are set; the provider supplies the rest of the row.
        contentValues.put(MediaStore.Images.Media.TITLE, "Image");
        contentValues.put(MediaStore.Images.Media.DESCRIPTION, "Camera Image");
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * Check if the device has Camera feature or not.
     *
     * @return true if a camera exists otherwise false
     */
    private boolean hasCamera() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    private void pickImage() {
        try {
            // Picks from external images; request code 1 marks the result as a gallery pick.
            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickPhoto.setType("image/*");
            startActivityForResult(pickPhoto, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saved in instance state, so it is still set if the activity is recreated while the camera is
     * open.
     */
    private Uri cameraUri;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {

        // On a successful capture, the saved URI goes to cropping; on cancel or failure, the row
        // made by createImageUri is handed to MediaUriUtils.deleteUri.
        if (requestCode == 0) {
            //Camera Crop
            try {
                if (resultCode == Activity.RESULT_OK) {
                    cropImage(cameraUri);
                } else {
                    MediaUriUtils.deleteUri(getApplicationContext(), cameraUri);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A cancelled gallery pick is ignored; on success, getData holds the chosen image's URI.
        if (resultCode == RESULT_OK && requestCode == 1) {
            //Fetch from Gallery
            try {
                Uri selectedImage = imageReturnedIntent.getData();
                cropImage(selectedImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // result of the crop screen
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(imageReturnedIntent);

            if (resultCode == RESULT_OK) {
                try {
                    Uri resultUri = result.getUri();
                    openEditor(resultUri);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
            }

        }
    }

    private void cropImage(Uri uri) {
        // Square crop: fixed 1:1 aspect ratio, guides on and multi-touch off; the result returns
        // to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(uri)
                .setGuideMode(GuideMode.ON)
                .setMultiTouchEnabled(false)
                .setFixAspectRatio(true)
                .setAspectRatio(1, 1)
                .start(this);
    }

    private void openEditor(Uri finalUri) {
        Intent intent = new Intent(getApplicationContext(), EditActivity.class);
        // The URI travels as a string under the FINAL_URI extra.
        intent.putExtra("FINAL_URI", finalUri.toString());
        startActivity(intent);
    }

    @Override
    public void requestCameraAndStoragePermissions() {
        // CAMERA and both storage permissions are requested together, so openCamera runs only when
        // all three are granted.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissionsIfNeeded(perms, REQUEST_CAMERA_PERMISSIONS);
    }

    @Override
    public void requestStoragePermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissionsIfNeeded(perms, REQUEST_STORAGE_PERMISSIONS);
    }


    /**
     * super is not called, so back never closes the screen directly; the exit dialog appears
     * instead, when it exists.
     */
    @Override
    public void onBackPressed() {
        if (exitAds != null) {
            exitAds.showBackDialog();
        }
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> response) {

        // A null response leaves the grid as it was; otherwise the grid is shown, filled with
        // ads_griditem rows, and clicks go to MainAdsItemClickListener with the same list.
        if (response != null) {
            adsGrid.setVisibility(View.VISIBLE);

            GridAdapter gridAdapter = new GridAdapter(activity, R.layout.ads_griditem, response);
            adsGrid.setAdapter(gridAdapter);

            adsGrid.setOnItemClickListener(new MainAdsItemClickListener(this, response));
        }

    }

}
