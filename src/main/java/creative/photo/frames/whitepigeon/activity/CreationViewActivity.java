/*
 * Shows the images in the app's storage folder as swipeable full-screen pages, with a page
 * counter, back, share and delete buttons, and banner and interstitial ads when the isAdVisible
 * resource is true. onCreate reads the starting position from the launching intent and lists the
 * folder into the static files and paths arrays. It then hands the activity to
 * CreationPagerAdapter and moves the ViewPager to that position. Share and delete both index the
 * files array by the ViewPager's current item, so they act on the file at that position in
 * listFiles order. Fragment_comman draws one page by loading the path at its page index with
 * Glide.
 */
package creative.photo.frames.whitepigeon.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.activity.CreationImageLoadListener;
import creative.photo.frames.bikes.activity.CreationPagerAdapter;
import creative.photo.frames.bikes.activity.CreationViewAdListener;
import creative.photo.frames.bikes.activity.CreationViewEmptyAdListener;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.bikes.utils.PrefUtils;

import java.io.File;
import java.io.IOException;

public class CreationViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Bundle key under which onSaveInstanceState stores the visible page and
     * onRestoreInstanceState reads it back.
     */
    String pageKey = "pageno";
    int pageIndex;

    Activity activity;
    TextView countLabel;
    ImageView backButton, shareButton, deleteButton;
    CreationPagerAdapter pagerAdapter;
    String[] fileNames;
    File currentFile;
    int imageCount;
    /**
     * Static, so the value outlives a single instance of this activity; onCreate first sets it
     * from the intent's filepath extra and then replaces it with the folder listing.
     */
    public static String[] paths;
    /**
     * Starting page taken from the intent's position extra; it is also the index used to pick
     * currentFile out of the folder listing.
     */
    private static int currentPosition = 0;
    /**
     * Static listing of the storage folder; shareImage, deleteImage and updateCounter all read it
     * by pager index.
     */
    public static File[] files;
    ViewPager viewPager;

    public AdView bannerAd;
    InterstitialAd interstitialAd;
    AdRequest adRequest;

    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Title removal and full-screen flags come before setContentView, which
        // requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_creationview);

        initViews();

        // activity and adRequest must be set before loadAds, which builds the interstitial from
        // activity and loads both ads with adRequest.
        activity = this;
        adRequest = new AdRequest.Builder().build();

        loadAds();

        Intent intent = getIntent();
        if (intent != null) {
            // An absent position extra reads as 0, and an absent size extra gives an imageCount of
            // 0.
            currentPosition = intent.getExtras().getInt("position");
            paths = intent.getStringArrayExtra("filepath");
            imageCount = intent.getIntExtra("size", 0);
        }

        try {

            // When storage is not mounted, only a toast is shown and no folder gets listed, so
            // files stays as it was.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(CreationViewActivity.this, "No SDCARD Found!", Toast.LENGTH_LONG).show();
            } else {
                currentFile = new File(Environment.getExternalStorageDirectory() + File.separator + AppData.folderName);
            }

            // The folder is created when missing; its listFiles order becomes the page order, and
            // paths is rebuilt from it, replacing the intent's filepath array.
            if ((currentFile.exists() || currentFile.mkdirs()) && currentFile.isDirectory()) {
                files = currentFile.listFiles();
                fileNames = new String[files.length];
                paths = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    paths[i] = files[i].getAbsolutePath();
                }
                // currentFile is repointed from the folder to the file at the starting position; a
                // position past the end of the listing throws here, after files and paths are
                // already filled.
                currentFile = files[currentPosition].getAbsoluteFile();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // The adapter is built only after the listing is done, and setCurrentItem follows
            // setAdapter so the pager has pages to move to; updateCounter then shows the starting
            // page.
            pagerAdapter = new CreationPagerAdapter(this, getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentPosition);
            updateCounter();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Added outside both try blocks, so the page listener is attached even when the adapter
        // setup above fails.
        viewPager.addOnPageChangeListener(new CreationPageChangeListener(this));
    }


    /**
     * Binds the banner, pager, counter label and the three buttons, routing all three clicks to
     * onClick.
     */
    private void initViews() {
        bannerAd = findViewById(R.id.banner_adView);
        viewPager = findViewById(R.id.viewpager);
        countLabel = findViewById(R.id.lbl_count);

        backButton = findViewById(R.id.img_backfullgallery);
        shareButton = findViewById(R.id.btn_sharefullgallery);
        deleteButton = findViewById(R.id.btn_deletefullgallery);

        // -----------------implement onclick listner----------------------//
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The page is saved only when the pager exists; super is called afterwards with the same
        // bundle.
        if (viewPager != null) {
            int pageno = viewPager.getCurrentItem();
            outState.putInt(pageKey, pageno);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to page 0 when the bundle has no saved page.
            pageIndex = savedInstanceState.getInt(pageKey, 0);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_backfullgallery:

                // The interstitial is requested before finish; showInterstitial shows it only when
                // ads are enabled and one has loaded.
                showInterstitial();
                finish();
                break;

            case R.id.btn_sharefullgallery:
                shareImage();
                break;

            case R.id.btn_deletefullgallery:
                // When the delete_image_alert preference is true, the file is deleted at once;
                // when it is false or unset, a confirmation dialog is shown first.
                boolean alertFlag = PrefUtils.getBoolean(getApplicationContext(), "delete_image_alert", false);
                if (alertFlag) {
                    deleteImage();
                } else {
                    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertNativeStyle);
                    LayoutInflater li = LayoutInflater.from(this);
                    View promptsView = li.inflate(R.layout.native_dialoglayout, null);
                    TextView title = promptsView.findViewById(R.id.txt_titleAlert);
                    TextView message = promptsView.findViewById(R.id.txt_titleMessage);
                    title.setText(R.string.native_confirmationtitle);
                    message.setText(R.string.native_deletemessage);
                    alertDialogBuilder.setView(promptsView);
                    // Not cancelable, so the dialog closes only through DELETE, handled by
                    // CreationViewDeleteListener, or CANCEL, handled by
                    // CreationViewDismissListener.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton("DELETE", new CreationViewDeleteListener(this));
                    alertDialogBuilder.setNegativeButton("CANCEL", new CreationViewDismissListener(this));
                    alertDialogBuilder.show();
                }
                break;

            default:
                break;
        }
    }


    // share the current image
    private void shareImage() {
        try {
            // Uses the file at the pager's current index in files, not the currentFile field; when
            // that file is gone, a toast is shown and the screen closes.
            File cuFile = files[viewPager.getCurrentItem()].getAbsoluteFile();
            if (cuFile.exists()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_TEXT, AppData.shareText);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + cuFile));
                try {
                    startActivity(Intent.createChooser(intent, "Share photo"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the MediaStore row whose DATA column equals the file path. The canonical path is
     * tried first; the absolute path is tried only when nothing matched and the two paths differ,
     * e.g. through a symlinked storage mount. A provider that refuses a delete matching no row
     * (Android 10 and later) ends the attempt without stopping the caller's own file delete.
     */
    public static void deleteFromMediaStore(final ContentResolver contentResolver, final File file) {
        try {
            // getCanonicalPath resolves symlinks and can throw IOException, which the catch below
            // logs.
            String canonicalPath = file.getCanonicalPath();
            // Targets the Files collection of the external volume, matched on the DATA column
            // through a bound argument rather than string concatenation.
            final Uri uri = MediaStore.Files.getContentUri("external");
            final int result = contentResolver.delete(uri,
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
            if (result == 0) {
                final String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(canonicalPath)) {
                    contentResolver.delete(uri,
                            MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                }
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
    }


    /**
     * The MediaStore row is removed while the file still exists; the file is then deleted from
     * disk and its page removed from the adapter.
     */
    public final void deleteImage() {
        try {
            File cuFile = files[viewPager.getCurrentItem()].getAbsoluteFile();
            if (cuFile.exists()) {
                deleteFromMediaStore(getContentResolver(), cuFile);
                cuFile.delete();
                // Read after both deletes but before removePage, so it is still the index of the
                // deleted page.
                int pageNumber = viewPager.getCurrentItem();
                pagerAdapter.removePage(pageNumber);
                
                // Cancelling the previous toast keeps several quick deletes from queueing one
                // message each.
                if (toast != null)
                    toast.cancel();
                toast = Toast.makeText(getApplicationContext(),
                        "Delete photo successfully", Toast.LENGTH_SHORT);
                toast.show();

                // When the adapter has no pages left, the screen closes instead of showing a
                // counter.
                if (pagerAdapter.getCount() != 0) {
                    updateCounter();
                } else {
                    this.finish();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void updateCounter() {
        // One-based page number: the third page of five reads "3/5".
        int pageNumber = viewPager.getCurrentItem() + 1;
        // Total is the files array length, which removePage shortens.
        int total = files.length;
        String text = pageNumber + "/" + total;
        countLabel.setText(text);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the interstitial is shown if one is ready.
        super.onBackPressed();

        showInterstitial();
        finish();
    }

    private void loadAds() {
        // When isAdVisible is false, no ad is loaded and interstitialAd stays null.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            bannerAd.loadAd(adRequest);
            bannerAd.setAdListener(new CreationViewAdListener(this));

            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));

            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new CreationViewEmptyAdListener(this));
        }
    }

    public void showInterstitial() {
        // The same isAdVisible check as in loadAds guards access to interstitialAd, because that
        // object exists only when the flag was true at load time.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    /**
     * One pager page, created through newInstance with its index and the full path array in its
     * arguments, so both come back from the arguments if the fragment is recreated.
     */
    public static class Fragment_comman extends Fragment {
        public static final String ARG_PAGE_KEY = "ARG_PAGE";
        public static final String ARG_FILE_PATH_KEY = "FILE_PATH";
        public ImageView previewImage;
        String[] filePaths;
        private int page;

        public static Fragment_comman newInstance(int page, String[] filePath) {
            Bundle args = new Bundle();
            args.putInt(ARG_PAGE_KEY, page);
            args.putStringArray(ARG_FILE_PATH_KEY, filePath);

            Fragment_comman fragment = new Fragment_comman();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Page and paths are read in onCreate, before onCreateView needs them.
            page = getArguments().getInt(ARG_PAGE_KEY);
            filePaths = getArguments().getStringArray(ARG_FILE_PATH_KEY);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.creationview_fragment, container, false);
            ImageView imgRow = view.findViewById(R.id.imgRow);

            //Full image view set
            previewImage = view.findViewById(R.id.imgPreview);

            try {
                if (filePaths != null) {
                    // Glide loads filePaths[page] into imgRow with a cross-fade and reports to
                    // CreationImageLoadListener; a null path array leaves the page blank, and an
                    // out-of-range index is caught and logged.
                    Glide.with(getActivity()).load(filePaths[page]).crossFade().listener(new CreationImageLoadListener(this)).into(imgRow);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return view;
        }

    }
}
