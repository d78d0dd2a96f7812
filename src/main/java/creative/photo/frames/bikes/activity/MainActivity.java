/*
 * Home screen that sends the user into photo capture or gallery choice, crops the chosen image and
 * passes it to the editor; it also opens settings, saved creations, sharing and ad dialogs. A
 * camera or gallery tap first goes through the permission check inherited from
 * RuntimePermissionsActivity. That check calls onPermissionGranted with CAMERA_REQUEST or
 * GALLERY_REQUEST, which starts the capture or pick screen with request code 0 or 1.
 * onActivityResult feeds the returned image to startCrop, and the crop result (code 203) leads to
 * openEditor. cameraImageUri is the only state carried from openCamera to the capture result.
 */
package creative.photo.frames.bikes.activity;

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
import com.cyrarix.imagetasklib.bitmaputils.BitmapFileUtils;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils.BackAdsDialog;
import creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils.TrendingAdsDialog;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.bikes.utils.ConnectivityReceiver;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdItem;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdsGridManager;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AdsLoadedCallback;
import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.GridAdapter;

import java.util.ArrayList;

public class MainActivity extends RuntimePermissionsActivity implements View.OnClickListener,
        AdsLoadedCallback {

    ImageView settingsButton, cameraButton, galleryButton, myCreationButton, privacyPolicyButton,
            hotAppButton, shareButton, exitButton;

    GridView adsGridView;
    Activity activity;
    AdsGridManager adsHelper;
    BackAdsDialog exitAdsHelper;
    TrendingAdsDialog hotAppAdsHelper;
    /**
     * MediaStore entry inserted before capture so the camera can write the photo into it.
     * onActivityResult then either crops this URI or deletes it, so it must be set before the
     * capture intent starts.
     */
    private Uri cameraImageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("cameraImageUri");
        }
        setContentView(R.layout.activity_main);
        // Kept so the ad helpers and the grid adapter receive this activity.
        activity = this;
        initViews();
        // The ad helpers are built after initViews, so the views already exist. The exit and
        // hot-app dialogs are shown later from onClick and onBackPressed, which both null-check
        // them.
        adsHelper = new AdsGridManager(activity);
        exitAdsHelper = new BackAdsDialog(activity);
        hotAppAdsHelper = new TrendingAdsDialog(activity);
    }

    private void initViews() {
        cameraButton = (ImageView) findViewById(R.id.btn_cameraCS);
        galleryButton = (ImageView) findViewById(R.id.btn_galleryCS);
        myCreationButton = (ImageView) findViewById(R.id.btn_mycreationCS);
        settingsButton = (ImageView) findViewById(R.id.btn_settingsCS);

        privacyPolicyButton = (ImageView) findViewById(R.id.img_pri_policy);
        hotAppButton = (ImageView) findViewById(R.id.img_hotApp);
        shareButton = (ImageView) findViewById(R.id.img_share);
        exitButton = (ImageView) findViewById(R.id.img_exit);
        adsGridView = (GridView) findViewById(R.id.ads_gridview);

        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        myCreationButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        privacyPolicyButton.setOnClickListener(this);
        hotAppButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cameraCS:
                requestCameraPermissions();
                break;
            case R.id.btn_galleryCS:
                requestGalleryPermissions();
                break;
            case R.id.btn_mycreationCS:
                startActivity(new Intent(getApplicationContext(), CreationActivity.class));
                break;
            case R.id.btn_settingsCS:
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                break;
            case R.id.img_pri_policy:
                // Opens only when ConnectivityReceiver reports a connection; offline the tap does
                // nothing.
                if (ConnectivityReceiver.isConnected()) {
                    String url = getString(R.string.privacy_url);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
                break;
            case R.id.img_hotApp:
                if (hotAppAdsHelper != null) {
                    hotAppAdsHelper.show();
                }
                break;
            case R.id.img_share:
                // The chooser lists any app that accepts plain text; if it cannot start, the
                // exception is printed and the screen stays as it is.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, AppData.shareText);
                    startActivity(Intent.createChooser(shareIntent, "Share"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.img_exit:
                if (exitAdsHelper != null) {
                    exitAdsHelper.show();
                }
                break;
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case CAMERA_REQUEST:
                openCamera();
                break;
            case GALLERY_REQUEST:
                pickImageFromGallery();
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }

    private void openCamera() {
        try {
            // A device without FEATURE_CAMERA gets a toast, and no MediaStore entry is created.
            if (hasCameraFeature()) {
                // The entry is inserted first because EXTRA_OUTPUT needs a target URI; request
                // code 0 matches the capture branch in onActivityResult.
                cameraImageUri = createImageUri();

                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(takePicture, 0);
            } else {
                Toast.makeText(MainActivity.this, "Sorry! Your device doesn't support Camera.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Kept across a recreation while the camera app is in front.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cameraImageUri", cameraImageUri);
    }

    private Uri createImageUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "Image");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Camera Image");
        return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private boolean hasCameraFeature() {
        PackageManager pm = getApplicationContext().getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    private void pickImageFromGallery() {
        try {

            // Code 1 matches the gallery branch in onActivityResult, where the chosen image
            // arrives as the result Intent's data URI.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture result: the photo is already stored at cameraImageUri, so data is not read here.
        if (requestCode == 0) {
            try {
                if (resultCode == RESULT_OK) {
                    startCrop(cameraImageUri);
                } else {
                    // capture cancelled: drop the image entry created beforehand
                    BitmapFileUtils.deleteImage(getApplicationContext(), cameraImageUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Gallery result; cancelled picks are ignored. A missing data Intent throws inside the try
        // and is only printed.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                startCrop(data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // result of the crop screen; 204 reports a crop error
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is parsed before the result code is checked. With RESULT_OK the URI
            // from result.getUri() goes to openEditor.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                try {
                    openEditor(result.getUri());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(MainActivity.this, "Something Went Wrong", Toast.LENGTH_LONG).show();

            }
        }

    }

    private void startCrop(Uri imgUri) {
        // The CropImage builder chain turns guidelines on, multitouch off and a fixed 1:1 ratio,
        // then starts from this activity; its result returns to onActivityResult with code 203.
        CropImage.activity(imgUri).setGuideMode(GuideMode.ON).setMultiTouchEnabled(false)
                .setFixAspectRatio(true).setAspectRatio(1, 1).start(this);
    }

    private void openEditor(Uri uri) {
        Intent editIntent = new Intent(getApplicationContext(), EditActivity.class);
        // EditActivity receives the cropped URI as a String under the key FINAL_URI, not as a Uri.
        editIntent.putExtra("FINAL_URI", uri.toString());
        startActivity(editIntent);
    }

    @Override
    public void requestCameraPermissions() {
        // Same list as the base version: camera plus both storage permissions, tagged
        // CAMERA_REQUEST so that onPermissionGranted opens the camera.
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_REQUEST);
    }

    @Override
    public void requestGalleryPermissions() {
        // The gallery needs only the two storage permissions, tagged GALLERY_REQUEST.
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, GALLERY_REQUEST);
    }

    @Override
    public void onBackPressed() {
        if (exitAdsHelper != null) {
            exitAdsHelper.show();
        }
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> list) {
        // A null list leaves the grid as it was. A non-null list, even an empty one, makes the
        // grid visible and sends item clicks to MainItemClickListener with the same list.
        if (list != null) {
            adsGridView.setVisibility(View.VISIBLE);
            GridAdapter adapter = new GridAdapter(activity,
                    R.layout.ads_griditem,
                    list);
            adsGridView.setAdapter(adapter);
            adsGridView.setOnItemClickListener(new MainItemClickListener(this, list));
        }
    }

}
