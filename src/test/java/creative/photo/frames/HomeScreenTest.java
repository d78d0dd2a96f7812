/*
 * Robolectric tests that drive both home screen activities listed in HOMES through their views and
 * check what each click starts: the ad grid, camera capture with cropping, gallery pick with
 * cropping, the permission snackbar, the share chooser, the privacy link, the exit and hot-apps ad
 * dialogs, and the creations and settings screens. Every test loops over HOMES and starts each
 * screen through launch, which clears the preference file first, so each pass begins as a first
 * run. Ad tests read AdService.downloadCount(PKG) before starting a screen and expect exact
 * increases after it, so the count is relative to whatever earlier passes added. The ad service is
 * started once for the class before any test runs.
 */
package creative.photo.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrarix.crop.CropImageActivity;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import adservice.AdService;

/** Home screen (issue 4) of both copies, driven through its views. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The app package id shared by both copies: it names the preference file cleared in launch, is
     * the key for download counts, and appears in the expected app-settings Uri.
     */
    static final String PKG = "creative.photo.frames.bikes";
    static final List<Class<? extends Activity>> HOMES = Arrays.asList(
            creative.photo.frames.bikes.activity.MainActivity.class,
            creative.photo.frames.whitepigeon.activity.MainActivity.class);
    /**
     * Order matters: it is compared element by element with the requested permissions, and grant
     * results passed back are positional, so {0, PERMISSION_DENIED, 0} denies only write storage.
     */
    static final String[] CAMERA_PERMS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    static final String[] STORAGE_PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void adService() throws Exception {
        // Runs once before any test, so every test in this class shares one service and its
        // download counts.
        TestSupport.startAdService();
    }

    /**
     * Starts a screen as on the app's first run (install flag cleared), so its ad loader reports
     * no download that could land in a later count.
     */
    static Activity start(Class<? extends Activity> c) {
        return launch(c).get();
    }

    static ActivityController<? extends Activity> launch(Class<? extends Activity> c) {
        // Clearing the file removes install_pref, which an ad tap sets and which decides whether a
        // later start reports a download; commit is synchronous, so onCreate during setup sees the
        // cleared state.
        RuntimeEnvironment.getApplication().getSharedPreferences(PKG, Context.MODE_PRIVATE).edit().clear().commit();
        return Robolectric.buildActivity(c).setup();
    }

    static void click(Activity a, int id) {
        // performClick runs the view's click listener directly, so whatever the screen starts is
        // recorded on its shadow before this returns.
        a.findViewById(id).performClick();
    }

    @Test
    public void startFillsAdGridReportsClicksAndLaterRunsReportDownload() throws Exception {
        for (Class<? extends Activity> c : HOMES) {
            // Read per screen before it starts, so the expected increase below counts only this
            // screen's effects.
            int downloads = AdService.downloadCount(PKG);
            Activity home = start(c);
            GridView grid = home.findViewById(R.id.ads_gridview);
            // The adapter is filled later, so the test waits until it holds five ads before
            // checking that the grid is shown.
            TestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 5);
            assertEquals(View.VISIBLE, grid.getVisibility());
            // ad type 1 lists Block Puzzle third
            TestSupport.tapAd(home, grid, 2, "com.example.blockpuzzle");
            // The tap sets install_pref to true, yet nothing is counted on this first run.
            assertTrue(app.getSharedPreferences(PKG, Context.MODE_PRIVATE).getBoolean("install_pref", false));
            assertEquals(downloads, AdService.downloadCount(PKG)); // not on the first run

            // Built without launch, so install_pref stays set and this second start is expected to
            // report exactly one download.
            Robolectric.buildActivity(c).setup(); // but on a later one
            TestSupport.waitFor(() -> AdService.downloadCount(PKG) == downloads + 1);
        }
    }

    @Test
    public void cameraAsksPermissionThenCapturesIntoMediaStoreAndCropsOrDeletes() {
        for (Class<? extends Activity> c : HOMES) {
            // Permissions are denied so the camera button must request them, and the camera
            // feature is on so the no-camera branch is not taken.
            shadowOf(app).denyPermissions(CAMERA_PERMS);
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
            ActivityController<? extends Activity> controller = launch(c);
            Activity home = controller.get();
            ShadowActivity shadow = shadowOf(home);
            click(home, R.id.btn_cameraCS); // the permission request is the last thing started
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivityForResult().intent.getAction());
            // 100 is the request code the screen uses; the permission result below is delivered
            // with the same code to resume the capture.
            assertEquals(100, shadow.getLastRequestedPermission().requestCode);
            assertArrayEquals(CAMERA_PERMS, shadow.getLastRequestedPermission().requestedPermissions);

            shadowOf(app).grantPermissions(CAMERA_PERMS);
            // Robolectric does not answer permission requests by itself, so the result is
            // delivered by hand; each 0 is PERMISSION_GRANTED for the matching entry of
            // CAMERA_PERMS.
            home.onRequestPermissionsResult(100, CAMERA_PERMS, new int[]{0, 0, 0});
            IntentForResult capture = shadow.getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
            assertEquals(0, capture.requestCode);
            Uri photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The output Uri must be a row under the external images table, which is why the
            // cancel below expects that exact Uri among the deleted ones.
            assertTrue(photo.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
            // A cancelled capture must make the screen delete the row it inserted for the photo.
            shadow.receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
            assertTrue(shadowOf(app.getContentResolver()).getDeletedUris().contains(photo));

            click(home, R.id.btn_cameraCS); // granted now: straight to the camera
            capture = shadow.getNextStartedActivityForResult();
            photo = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            controller.recreate(); // the system rebuilds the home screen while the camera is in front
            home = controller.get();
            shadow = shadowOf(home);
            // Request code 0 after recreate checks that the capture Uri survives recreation: the
            // crop intent must still carry the same photo Uri as its data.
            shadow.callOnActivityResult(0, Activity.RESULT_OK, null);
            IntentForResult crop = shadow.getNextStartedActivityForResult();
            // 203 is the crop request code; pickAndCrop expects it too.
            assertEquals(203, crop.requestCode);
            assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
            assertEquals(photo, crop.intent.getData());

            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
            // Leftover started activities are cleared so the null check below means this click
            // started nothing.
            shadow.clearNextStartedActivities();
            click(home, R.id.btn_cameraCS);
            assertEquals("Sorry! Your device doesn't support Camera.", ShadowToast.getTextOfLatestToast());
            assertNull(shadow.getNextStartedActivityForResult());
        }
    }

    /** Gallery pick, then the crop screen run for real, its result handed back to the home screen. */
    static void pickAndCrop(Activity home, Uri picked) {
        // Precondition: storage permissions are granted, since the gallery button is expected to
        // start the pick directly with request code 1.
        ShadowActivity shadow = shadowOf(home);
        click(home, R.id.btn_galleryCS);
        IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(1, pick.requestCode);
        // The picked Uri comes back as the result data, which the screen forwards to the crop
        // screen as request 203.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // Cleared so the caller's next getNextStartedActivity sees only what the home screen
        // starts after the crop result.
        shadow.clearNextStartedActivities();
        // The crop activity runs with the exact intent it was given, and its result code and data
        // are handed back unchanged, so both successful and failed crops reach the home screen.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get());
        shadow.receiveResult(crop.intent, cropper.getResultCode(), cropper.getResultIntent());
    }

    @Test
    public void galleryPickIsCroppedSquareAndOpensEditorOrToastsCropError() throws Exception {
        shadowOf(app).grantPermissions(STORAGE_PERMS);
        // A 300 by 200 image, so a square crop is expected to take the shorter side: 200 by 200.
        File image = TestSupport.writeImage(new File(app.getCacheDir(), "pick.png"), 300, 200, Color.RED, Color.BLUE);
        for (Class<? extends Activity> c : HOMES) {
            Activity home = start(c);
            pickAndCrop(home, Uri.fromFile(image));
            Intent edit = shadowOf(home).getNextStartedActivity();
            // Each copy opens an EditActivity in its own package, named from the package of c.
            assertEquals(c.getPackage().getName() + ".EditActivity", edit.getComponent().getClassName());
            // FINAL_URI carries the cropped file as a Uri string; its path is decoded to check the
            // size.
            Bitmap square = BitmapFactory.decodeFile(Uri.parse(edit.getStringExtra("FINAL_URI")).getPath());
            assertEquals(200, square.getWidth());
            assertEquals(200, square.getHeight());

            // A file that does not exist makes the crop fail, so the screen must toast and start
            // no editor.
            pickAndCrop(home, Uri.fromFile(new File(app.getCacheDir(), "missing.png")));
            assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void oneDeniedPermissionShowsSnackbarWhoseSettingOpensAppSettings() {
        for (Class<? extends Activity> c : HOMES) {
            Activity home = start(c);
            shadowOf(home).clearNextStartedActivities();
            // Only write storage is denied; one denial is enough for the screen to skip the camera
            // and show the snackbar instead.
            home.onRequestPermissionsResult(100, CAMERA_PERMS, new int[]{0, PackageManager.PERMISSION_DENIED, 0});
            TestSupport.idle();
            assertNull(shadowOf(home).getNextStartedActivityForResult());
            TextView text = home.findViewById(R.id.snackbar_text);
            assertEquals(home.getString(R.string.runtime_permission_msg), text.getText().toString());
            TextView action = home.findViewById(R.id.snackbar_action);
            assertEquals("SETTING", action.getText().toString());
            action.performClick();
            Intent settings = shadowOf(home).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // The app-settings Uri names PKG for both copies.
            assertEquals("package:" + PKG, settings.getDataString());
        }
    }

    @Test
    public void shareAppOffersChooserWithShareText() {
        for (Class<? extends Activity> c : HOMES) {
            Activity home = start(c);
            click(home, R.id.img_share);
            Intent chooser = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The send intent travels inside the chooser as EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(AppData.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void privacyOpensUrlOnlyWhileConnected() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Class<? extends Activity> c : HOMES) {
            // The current network is saved and restored at the end of each pass, so the next
            // screen starts connected.
            NetworkInfo online = cm.getActiveNetworkInfo();
            Activity home = start(c);
            click(home, R.id.img_pri_policy);
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(home.getString(R.string.privacy_url), view.getDataString());

            // With no active network the same click must start nothing.
            shadowOf(cm).setActiveNetworkInfo(null);
            click(home, R.id.img_pri_policy);
            assertNull(shadowOf(home).getNextStartedActivity());
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }

    /**
     * Shared by the exit and hot-apps dialogs, which both use list_adsview_backdialog; it waits
     * for count ads, then checks that the list is shown.
     */
    static ListView adList(Dialog dialog, int count) throws Exception {
        ListView list = dialog.findViewById(R.id.list_adsview_backdialog);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        assertEquals(View.VISIBLE, list.getVisibility());
        return list;
    }

    @Test
    public void exitAndBackShowExitDialogWithAdsNoYesAndMore() throws Exception {
        for (Class<? extends Activity> c : HOMES) {
            int downloads = AdService.downloadCount(PKG);
            Activity home = start(c);
            click(home, R.id.img_exit);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // ad type 2 lists Sky Weather first
            TestSupport.tapAd(home, adList(dialog, 4), 0, "com.example.skyweather");
            // After the first tap, each later step below is expected to add one more download: the
            // second showing of the dialog, then the yes press.
            TestSupport.waitFor(() -> AdService.downloadCount(PKG) == downloads + 1); // the home screen ran first
            dialog.findViewById(R.id.btn_no_backadsdialog).performClick();
            // No closes only the dialog and leaves the home screen running.
            assertFalse(dialog.isShowing());
            assertFalse(home.isFinishing());

            // Back shows the same exit dialog again, as a new latest dialog.
            home.onBackPressed();
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TestSupport.waitFor(() -> AdService.downloadCount(PKG) == downloads + 2);
            dialog.findViewById(R.id.btn_more_backadsdialog).performClick();
            assertFalse(dialog.isShowing());
            // More opens the developer's page in the store app.
            assertEquals("market://search?q=pub:Example%20Developer",
                    shadowOf(home).getNextStartedActivity().getDataString());

            home.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_backadsdialog).performClick();
            // Yes finishes the home screen.
            assertTrue(home.isFinishing());
            TestSupport.waitFor(() -> AdService.downloadCount(PKG) == downloads + 3);
        }
    }

    @Test
    public void hotAppsDialogListsTrendingAdsAndReportsTaps() throws Exception {
        for (Class<? extends Activity> c : HOMES) {
            int downloads = AdService.downloadCount(PKG);
            Activity home = start(c);
            click(home, R.id.img_hotApp);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // ad type 3 lists Quick Notes first
            TestSupport.tapAd(home, adList(dialog, 4), 0, "com.example.quicknotes");
            TestSupport.waitFor(() -> AdService.downloadCount(PKG) == downloads + 1); // the home screen ran first
            // The hot-apps dialog reuses btn_yes_backadsdialog, which here only dismisses it and
            // leaves the home screen running.
            dialog.findViewById(R.id.btn_yes_backadsdialog).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(home.isFinishing());
        }
    }

    @Test
    public void myCreationsAndSettingsButtonsOpenTheirScreens() {
        for (Class<? extends Activity> c : HOMES) {
            Activity home = start(c);
            click(home, R.id.btn_mycreationCS);
            // Both copies open the CreationActivity of the bikes package, while settings opens
            // each package's own SettingsActivity.
            assertEquals(creative.photo.frames.bikes.activity.CreationActivity.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            click(home, R.id.btn_settingsCS);
            assertEquals(c.getPackage().getName() + ".SettingsActivity",
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
