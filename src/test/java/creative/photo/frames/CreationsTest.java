/*
 * Robolectric tests for the screens that show finished images: the final screen's save, share and
 * wallpaper actions, the My creations grid with its multi-select delete, and the full-screen pager
 * viewer. Each test writes single-colour PNGs into the app folder on mounted external storage. It
 * then drives the screen through clicks and dialog buttons and checks files on disk, started
 * intents, toasts and sampled pixel colours. AssetCatalog.finalImage and the delete_image_alert
 * preference outlive a test, so tearDown resets both.
 */
package creative.photo.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.activity.CreationActivity;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.bikes.utils.AssetCatalog;
import creative.photo.frames.bikes.utils.PrefUtils;
import creative.photo.frames.whitepigeon.activity.CreationViewActivity;
import creative.photo.frames.whitepigeon.activity.FinalActivity;

/** Issue 7: the final screen, My creations and the viewer, on images made in the app's folder. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /**
     * Both home screens are driven, because each must open the same CreationActivity from its
     * creations button.
     */
    static final List<Class<? extends Activity>> HOMES = Arrays.asList(
            creative.photo.frames.bikes.activity.MainActivity.class,
            creative.photo.frames.whitepigeon.activity.MainActivity.class);
    /**
     * One distinct colour per written image, so a grid cell or viewer page can be matched to its
     * file by sampling a single pixel.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    final Application app = RuntimeEnvironment.getApplication();
    File folder;

    @Before
    public void setUp() {
        // The storage state is set to mounted before the folder path is built beneath the external
        // storage root. Saved files are later counted in that same folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder = new File(Environment.getExternalStorageDirectory(), AppData.folderName);
        // mkdirs returns false instead of throwing when the folder already exists, so running
        // setUp again does no harm.
        folder.mkdirs();
    }

    @After
    public void tearDown() {
        // finalImage is a static field, so without this reset the bitmap from one test would still
        // be set in the next.
        AssetCatalog.finalImage = null;
        // Restores false, the value under which deletes ask for confirmation, because the viewer
        // tests set it to true to skip the dialog.
        PrefUtils.putBoolean(app, "delete_image_alert", false);
    }

    /** Three images of different colours in the app's folder, in the folder's own listing order. */
    File[] writeImages() throws Exception {
        // The files are named img0 to img2 in colour order, but the method returns listFiles(),
        // whose order the file system chooses. Callers therefore index into the returned array,
        // never by name.
        for (int i = 0; i < COLORS.length; i++) {
            TestSupport.writeImage(new File(folder, "img" + i + ".png"), 60, 60, COLORS[i], COLORS[i]);
        }
        return folder.listFiles();
    }

    /**
     * Keeps the input order and uses absolute paths, the form in which the grid's filePath array
     * holds them.
     */
    static String[] paths(File[] files) {
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        return paths;
    }

    static AlertDialog confirm(Activity activity, int message) {
        // Takes the dialog Robolectric recorded most recently, requires it to be showing, and
        // matches its custom title text to the string resource. The cast throws if that dialog is
        // not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(message),
                ((TextView) dialog.findViewById(R.id.txt_titleMessage)).getText().toString());
        return dialog;
    }

    static void press(AlertDialog dialog, int button) {
        // Idling the main looper after the click lets anything the button handler posted run
        // before the caller asserts.
        dialog.getButton(button).performClick();
        TestSupport.idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.idle();
    }

    /** The final image (green left, blue right) within JPEG noise. */
    static boolean isFinalImage(Bitmap image) {
        // Samples one point in each half of the 120x80 image. Pure green on the left and pure blue
        // on the right give 0+0+0+0 = 0, and the limit of 60 absorbs compression error summed over
        // the four channel distances.
        int left = image.getPixel(20, 40), right = image.getPixel(100, 40);
        return Math.abs(Color.green(left) - 255) + Color.blue(left) + Color.green(right) + Math.abs(Color.blue(right) - 255) < 60;
    }

    /** The grid cell at a position, laid out so the row's listeners find its adapter position. */
    static View cell(CreationActivity grid, int position) {
        RecyclerView recycler = grid.recyclerView;
        // With no item animator, rows are bound without pending change animations.
        recycler.setItemAnimator(null);
        // Until a layout pass runs, no view holders exist. A fixed 900x1200 measure and layout
        // creates holders for the visible positions, so the lookup below can find one.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 900, 1200);
        // findViewHolderForAdapterPosition returns null for a position that got no holder in this
        // layout, and then the itemView access throws.
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The centre colour of the image Glide put into the view, once it is there. */
    static int shown(final ImageView view) throws Exception {
        // Glide sets its drawable asynchronously, either directly or wrapped in a cross-fade
        // TransitionDrawable, so this polls until one of those two types is in the view.
        TestSupport.waitFor(() -> view.getDrawable() instanceof GlideDrawable
                || view.getDrawable() instanceof TransitionDrawable);
        Drawable drawable = view.getDrawable();
        if (drawable instanceof TransitionDrawable) {
            // Layer 1 of a transition is the incoming image; layer 0 is what it fades from.
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        // Drawing into a 10x10 bitmap and reading its centre gives one colour whatever the
        // drawable's own size. Each test image is a single colour, so this one pixel identifies
        // it.
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 10, 10);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(5, 5);
    }

    static int color(File file) {
        // Pixel (30,30) is the centre of a 60x60 test image. decodeFile returns null for a missing
        // file, so read colours before the file is deleted.
        return BitmapFactory.decodeFile(file.getPath()).getPixel(30, 30);
    }

    /** The view of the viewer's current page. */
    static View page(CreationViewActivity viewer) {
        // ViewPager keeps neighbouring pages alive too. Each fragment's ARG_PAGE is therefore
        // matched against the current item rather than taking the first fragment found.
        int current = ((ViewPager) viewer.findViewById(R.id.viewpager)).getCurrentItem();
        for (Fragment fragment : viewer.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreationViewActivity.Fragment_comman
                    && fragment.getArguments().getInt("ARG_PAGE") == current) {
                return fragment.getView();
            }
        }
        // No fragment of the viewer's page type holds the current position.
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void finalScreenShowsImageAndSavesSharesSetsWallpaper() throws Exception {
        // A 120x80 image, green on the left and blue on the right, is placed where FinalActivity
        // reads it; isFinalImage samples those two halves.
        AssetCatalog.finalImage = BitmapFactory.decodeFile(TestSupport.writeImage(
                new File(app.getCacheDir(), "final.png"), 120, 80, Color.GREEN, Color.BLUE).getPath());
        // Only create runs here, so the banner can be hidden before start and resume. The later
        // VISIBLE check then proves the screen itself showed it.
        ActivityController<FinalActivity> controller = Robolectric.buildActivity(FinalActivity.class).create();
        FinalActivity activity = controller.get();
        // hidden until the stand-in reports the banner loaded
        activity.bannerAd.setVisibility(View.GONE);
        controller.start().resume().visible();
        TestSupport.idle();
        ImageView shown = (ImageView) activity.findViewById(R.id.img_next);
        // assertSame requires the view to hold the very Bitmap object from AssetCatalog.
        assertSame(AssetCatalog.finalImage, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, activity.bannerAd.getVisibility());
        // the interstitial is shown as soon as it has loaded, which uses it up
        assertFalse(((InterstitialAd) ReflectionHelpers.getField(activity, "interstitialAd")).isLoaded());

        // Saving first requests write permission. Robolectric does not answer that request, so the
        // test grants the permission in the shadow application and calls the result callback
        // itself, with 0 (PERMISSION_GRANTED) for each entry.
        click(activity, R.id.btn_save);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        // Nothing is written until the confirm dialog's positive button is pressed.
        press(confirm(activity, R.string.native_savemessage), DialogInterface.BUTTON_POSITIVE);
        File[] saved = folder.listFiles();
        // Exactly one file after the save: the save writes a single image into the app folder.
        assertEquals(1, saved.length);
        assertTrue(isFinalImage(BitmapFactory.decodeFile(saved[0].getPath())));

        click(activity, R.id.btn_share);
        // Share opens a chooser that wraps an ACTION_SEND. The stream URI's path must lie in the
        // app folder and decode to the final image.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(folder, shared.getParentFile());
        assertTrue(isFinalImage(BitmapFactory.decodeFile(shared.getPath())));

        click(activity, R.id.btn_setWall);
        press(confirm(activity, R.string.native_wallpapermessage), DialogInterface.BUTTON_POSITIVE);
        // The shadow WallpaperManager records the bitmap it was given; FLAG_SYSTEM reads back the
        // home-screen one.
        assertTrue(isFinalImage(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
    }

    @Test
    public void myCreationsFromEitherHomeListsTapsIntoTheViewerAndDeletes() throws Exception {
        TestSupport.startAdService();
        for (Class<? extends Activity> home : HOMES) {
            Activity main = Robolectric.buildActivity(home).setup().get();
            // Robolectric starts no activity on its own. The grid is therefore built by hand from
            // the intent the home screen recorded.
            main.findViewById(R.id.btn_mycreationCS).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(CreationActivity.class.getName(), intent.getComponent().getClassName());
            ActivityController<CreationActivity> controller = Robolectric.buildActivity(CreationActivity.class, intent).setup();
            final CreationActivity grid = controller.get();
            // filePath stays null until the background load finishes. With an empty folder it ends
            // as an empty listing, and the empty-state text shows.
            TestSupport.waitFor(() -> grid.filePath != null);
            assertEquals(View.VISIBLE, grid.findViewById(R.id.txt_empty_creation).getVisibility());

            // images saved meanwhile appear when the screen resumes, in the folder's listing order:
            // neither load task sorts, and the viewer indexes its own listing with the grid's position
            File[] files = writeImages();
            // Pausing and then resuming makes the grid load the folder again, which picks up the
            // three new files.
            controller.pause().resume();
            TestSupport.waitFor(() -> grid.filePath.length == 3);
            // The expected order is the folder's listing order, not sorted names.
            assertArrayEquals(paths(files), grid.filePath);
            assertEquals(View.GONE, grid.findViewById(R.id.txt_empty_creation).getVisibility());
            for (int i = 0; i < 3; i++) {
                assertEquals(color(files[i]), shown((ImageView) cell(grid, i).findViewById(R.id.img_rowgallery)));
            }

            cell(grid, 1).performClick();
            Intent view = shadowOf(grid).getNextStartedActivity();
            assertEquals(CreationViewActivity.class.getName(), view.getComponent().getClassName());
            // The viewer receives the grid's whole path array, its size and the tapped position 1.
            assertArrayEquals(grid.filePath, view.getStringArrayExtra("filepath"));
            assertEquals(3, view.getIntExtra("size", 0));
            assertEquals(1, view.getIntExtra("position", -1));
            CreationViewActivity viewer = Robolectric.buildActivity(CreationViewActivity.class, view).setup().get();
            // Page 1 of the viewer must show the same file as cell 1 of the grid.
            assertEquals(color(files[1]), shown((ImageView) page(viewer).findViewById(R.id.imgRow)));

            // on the host's own media provider, which has no rows for these files: the viewer deletes
            // its image, which has left the grid on return, and the grid deletes the two selected
            click(viewer, R.id.btn_deletefullgallery);
            press(confirm(viewer, R.string.native_deletemessage), DialogInterface.BUTTON_POSITIVE);
            assertFalse(files[1].exists());
            assertEquals("Delete photo successfully", ShadowToast.getTextOfLatestToast());
            // The label is position plus one over count. Deleting index 1 of three leaves two
            // images with the next one at index 1, so it reads 2/2.
            assertEquals("2/2", text(viewer, R.id.lbl_count));
            controller.pause().resume();
            TestSupport.waitFor(() -> grid.filePath.length == 2);
            // The reload on return drops the deleted middle file and keeps files[0] followed by
            // files[2].
            assertArrayEquals(paths(new File[]{files[0], files[2]}), grid.filePath);
            // A long press starts selection with cell 0. The following plain click adds cell 1 to
            // the selection rather than opening the viewer.
            cell(grid, 0).performLongClick();
            cell(grid, 1).performClick();
            click(grid, R.id.img_delete_selection);
            press(confirm(grid, R.string.native_deletemessage), DialogInterface.BUTTON_POSITIVE);
            // Both remaining files are gone, and the grid shows its empty state again.
            assertEquals(0, folder.listFiles().length);
            assertEquals(View.VISIBLE, grid.findViewById(R.id.txt_empty_creation).getVisibility());
        }
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheSelectedFiles() throws Exception {
        writeImages();
        final CreationActivity grid = Robolectric.buildActivity(CreationActivity.class).setup().get();
        TestSupport.waitFor(() -> grid.filePath != null && grid.filePath.length == 3);
        // Keeps the paths as loaded, so the checks below can name exactly which files a delete
        // removed.
        String[] loaded = grid.filePath;

        cell(grid, 0).performLongClick();
        // Selection mode swaps the header: the selection bar with its count is shown and the
        // default bar is hidden.
        assertEquals(View.VISIBLE, grid.selectionLayout.getVisibility());
        assertEquals(View.GONE, grid.defaultLayout.getVisibility());
        assertEquals("1 Selected", text(grid, R.id.txt_selected_count));
        // un-selecting the last one, the cancel button and back each end selecting, not the screen
        cell(grid, 0).performClick();
        assertEquals(View.VISIBLE, grid.defaultLayout.getVisibility());
        cell(grid, 0).performLongClick();
        click(grid, R.id.img_cancel_selection);
        assertEquals(View.VISIBLE, grid.defaultLayout.getVisibility());
        cell(grid, 0).performLongClick();
        grid.onBackPressed();
        assertFalse(grid.isFinishing());
        assertEquals(View.VISIBLE, grid.defaultLayout.getVisibility());

        cell(grid, 0).performLongClick();
        // Cell 2 joins the selection. While selecting, a tap toggles the cell instead of opening
        // the viewer, which the null started-activity check confirms.
        cell(grid, 2).performClick();
        assertEquals("2 Selected", text(grid, R.id.txt_selected_count));
        assertNull(shadowOf(grid).getNextStartedActivity());
        click(grid, R.id.img_delete_selection);
        // The negative button cancels, and all three files remain.
        press(confirm(grid, R.string.native_deletemessage), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, folder.listFiles().length);
        click(grid, R.id.img_delete_selection);
        press(confirm(grid, R.string.native_deletemessage), DialogInterface.BUTTON_POSITIVE);
        // Files 0 and 2 are removed from disk and file 1 survives. The grid's array is reduced to
        // that one path, and selection mode ends.
        assertFalse(new File(loaded[0]).exists());
        assertFalse(new File(loaded[2]).exists());
        assertTrue(new File(loaded[1]).exists());
        assertArrayEquals(new String[]{loaded[1]}, grid.filePath);
        assertEquals(View.GONE, grid.selectionLayout.getVisibility());

        // Deleting the last remaining image empties the folder and brings the empty-state text
        // back.
        cell(grid, 0).performLongClick();
        click(grid, R.id.img_delete_selection);
        press(confirm(grid, R.string.native_deletemessage), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, folder.listFiles().length);
        assertEquals(View.VISIBLE, grid.findViewById(R.id.txt_empty_creation).getVisibility());

        // a grid scrolled while a return to it reloads binds no row the reload has not yet brought back
        for (int i = 0; i < 15; i++) {
            // Fifteen new small files for the following reloads to find.
            TestSupport.writeImage(new File(folder, "more" + i + ".png"), 8, 8, Color.RED, Color.RED);
        }
        // A bare Instrumentation calls onResume directly, without the pause an ActivityController
        // would need first, so one reload can start while another is still running.
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnResume(grid);
        TestSupport.waitFor(() -> grid.filePath.length == 15);
        instrumentation.callActivityOnResume(grid);
        // Scrolling while the second reload runs must not bind a row past the data loaded so far.
        // The count then has to settle at 15 with the empty-state text hidden.
        grid.recyclerView.scrollBy(0, 600);
        TestSupport.waitFor(() -> grid.filePath.length == 15);
        assertEquals(View.GONE, grid.findViewById(R.id.txt_empty_creation).getVisibility());
    }

    @Test
    public void viewerPagesSharesAndDeletesUntilNoneIsLeft() throws Exception {
        File[] files = writeImages();
        // The intent carries the same extras the grid sends: the path array, its size and the
        // start position.
        Intent intent = new Intent(app, CreationViewActivity.class).putExtra("filepath", paths(files))
                .putExtra("size", 3).putExtra("position", 1);
        CreationViewActivity viewer = Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        // Index 1 of three reads 2/3.
        assertEquals("2/3", text(viewer, R.id.lbl_count));
        View page = page(viewer);
        assertEquals(color(files[1]), shown((ImageView) page.findViewById(R.id.imgRow)));
        // the placeholder preview is cleared once the image is there
        assertNull(((BitmapDrawable) ((ImageView) page.findViewById(R.id.imgPreview)).getDrawable()).getBitmap());
        // Moving to index 2 makes the label read 3/3.
        pager.setCurrentItem(2);
        TestSupport.idle();
        assertEquals("3/3", text(viewer, R.id.lbl_count));

        click(viewer, R.id.btn_sharefullgallery);
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is a file URI for the page on screen, files[2].
        assertEquals(Uri.fromFile(files[2]), send.getParcelableExtra(Intent.EXTRA_STREAM));

        pager.setCurrentItem(1);
        TestSupport.idle();
        click(viewer, R.id.btn_deletefullgallery);
        // The negative button keeps the file.
        press(confirm(viewer, R.string.native_deletemessage), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(files[1].exists());
        click(viewer, R.id.btn_deletefullgallery);
        press(confirm(viewer, R.string.native_deletemessage), DialogInterface.BUTTON_POSITIVE);
        assertFalse(files[1].exists());
        assertEquals("Delete photo successfully", ShadowToast.getTextOfLatestToast());
        // the next image takes its place
        assertEquals("2/2", text(viewer, R.id.lbl_count));
        assertEquals(color(files[2]), shown((ImageView) page(viewer).findViewById(R.id.imgRow)));

        // with the alert turned off the delete runs without asking
        PrefUtils.putBoolean(app, "delete_image_alert", true);
        // This is the latest dialog before the click. It still being the latest afterwards proves
        // that no new confirm dialog opened.
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        click(viewer, R.id.btn_deletefullgallery);
        assertSame(asked, ShadowDialog.getLatestDialog());
        assertFalse(files[2].exists());
        // Deleting index 1 of the two remaining images leaves only files[0], shown as 1/1.
        assertEquals("1/1", text(viewer, R.id.lbl_count));
        assertEquals(color(files[0]), shown((ImageView) page(viewer).findViewById(R.id.imgRow)));
        assertFalse(viewer.isFinishing());
        click(viewer, R.id.btn_deletefullgallery);
        assertFalse(files[0].exists());
        // Deleting the only image left finishes the viewer.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerReportsAnImageRemovedBehindItsBack() throws Exception {
        File[] files = writeImages();
        // With no path array in the intent, the viewer lists the folder itself. The static
        // CreationViewActivity.files checked below holds that listing.
        Intent intent = new Intent(app, CreationViewActivity.class).putExtra("position", 0);
        CreationViewActivity viewer = Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
        // The file is removed from disk after the viewer has loaded, so its listing still names
        // it.
        files[0].delete();
        // Skipping the confirmation makes the delete act at once on the missing file.
        PrefUtils.putBoolean(app, "delete_image_alert", true);
        click(viewer, R.id.btn_deletefullgallery);
        assertEquals(viewer.getString(R.string.error_img_not_found), ShadowToast.getTextOfLatestToast());
        // The failed delete keeps all three entries in the listing and leaves the viewer open.
        assertEquals(3, CreationViewActivity.files.length);
        assertFalse(viewer.isFinishing());
        // Clearing the toasts makes sure the next check sees a toast raised by the share.
        ShadowToast.reset();
        click(viewer, R.id.btn_sharefullgallery);
        assertEquals(viewer.getString(R.string.error_img_not_found), ShadowToast.getTextOfLatestToast());
        // Sharing a missing file starts no activity and finishes the viewer instead.
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertTrue(viewer.isFinishing());
    }
}
