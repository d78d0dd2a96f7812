/*
 * Robolectric tests that run each scenario against both EditActivity classes. Each editor is
 * opened with a FINAL_URI extra naming a 400x400 green-and-blue PNG in the cache directory. open
 * waits until the edit layout holds two children, the one at index 1 being the first placed photo.
 * Tests then drive taps, strip clicks and raw touch events and check masked bitmaps, layout
 * params, toasts, dialogs and AppData. Because frame unlocks write to the static AppData arrays,
 * setUp clones both arrays and tearDown puts them back.
 */
package creative.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.cyrarix.crop.CropImageActivity;
import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.bikes.utils.AssetCatalog;

/** The photo editor of both copies, opened as the home screen opens it: with FINAL_URI. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Every test loops over this array, so each behaviour is checked on both copies of the editor.
     */
    static final Class<?>[] EDITORS = {creative.photo.frames.bikes.activity.EditActivity.class,
            creative.photo.frames.whitepigeon.activity.EditActivity.class};

    /**
     * Collects every controller a test builds, so tearDown can pause, stop and destroy each one.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();
    Integer[] flags, thumbs;
    File photo;

    @Before
    public void setUp() throws Exception {
        // A fixed 360x640dp screen keeps the layout sizes, and so the pixel positions sampled
        // below, the same on every run.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        // Storage permissions are granted up front, so no permission request interrupts opening
        // the photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        photo = TestSupport.writeImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"),
                400, 400, Color.GREEN, Color.BLUE);
        // The tests change these static arrays when they unlock frames. Clones taken here are
        // restored in tearDown.
        flags = AppData.unlockFlags.clone();
        thumbs = AppData.thumbnails.clone();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        AppData.unlockFlags = flags;
        AppData.thumbnails = thumbs;
    }

    Activity open(Class<?> editor) throws Exception {
        Intent intent = new Intent().putExtra("FINAL_URI", Uri.fromFile(photo).toString());
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) editor, intent).setup();
        opened.add(controller);
        final RelativeLayout edit = edit(controller.get());
        // The photo is placed asynchronously. A second child in the edit layout means the first
        // photo has arrived.
        TestSupport.waitFor(() -> edit.getChildCount() == 2);
        return controller.get();
    }

    static RelativeLayout edit(Activity activity) {
        return (RelativeLayout) activity.findViewById(R.id.relative_edit);
    }

    static View photoView(Activity activity, int index) {
        return edit(activity).getChildAt(index);
    }

    static Bitmap photoBitmap(View shape) {
        // The masked photo is read from the background of the clipart child, where the editor sets
        // it.
        return ((BitmapDrawable) shape.findViewById(R.id.clipart).getBackground()).getBitmap();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.idle();
    }

    static void clickStrip(Activity activity, int recycler, int position) {
        RecyclerView strip = (RecyclerView) activity.findViewById(recycler);
        // A wide fixed layout pass gives the strip view holders for its leading positions, so the
        // lookup by position can find one.
        strip.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 2000, 200);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.idle();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single-pointer event at view-relative coordinates, with the down time and event time
        // at the same instant.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Colours match within JPEG noise. */
    static boolean near(int expected, int actual) {
        // Each ARGB channel may differ by at most 23.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24
                && Math.abs(Color.alpha(expected) - Color.alpha(actual)) < 24;
    }

    static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (AlertDialog) dialog;
    }

    static String dialogMessage(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txt_titleMessage)).getText().toString();
    }

    /** Runs the crop screen the editor asked for and hands its result back. */
    static void crop(Activity editor) {
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The editor's crop request is expected under request code 203.
        assertEquals(203, request.requestCode);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        // The crop activity is run from the exact intent the editor started, and its recorded
        // result code and data are handed back to the editor as an activity result.
        shadowOf(editor).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void openShowsFirstFrameAndMaskedPhoto() throws Exception {
        for (Class<?> editor : EDITORS) {
            Activity activity = open(editor);
            ImageView frame = (ImageView) activity.findViewById(R.id.imageFrame);
            // getCreatedFromResId tells which drawable resource the frame image was loaded from.
            assertEquals(R.drawable.frame1, shadowOf(frame.getDrawable()).getCreatedFromResId());
            Bitmap masked = photoBitmap(photoView(activity, 1));
            // mask1 is a circle: the corner is cut away, the photo stays inside
            assertEquals(0, Color.alpha(masked.getPixel(2, 2)));
            // A quarter of the way across and halfway down lies inside the circle, on the photo's
            // green left half.
            assertTrue(near(Color.GREEN, masked.getPixel(masked.getWidth() / 4, masked.getHeight() / 2)));
        }
    }

    @Test
    public void addPhotoCropsItSquareUpToThreePhotos() throws Exception {
        // A 600x300 image, so the square crop can be checked against its shorter side.
        File wide = TestSupport.writeImage(new File(photo.getParent(), "wide.png"), 600, 300, Color.YELLOW, Color.CYAN);
        for (Class<?> editor : EDITORS) {
            Activity activity = open(editor);
            // The editor already holds one photo, so adding at counts 2 and 3 reaches three
            // photos.
            for (int count = 2; count <= 3; count++) {
                click(activity, R.id.btn_addNAVMENU);
                ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
                // Request code 1 is the gallery pick.
                assertEquals(1, pick.requestCode);
                assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
                shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(wide)));
                crop(activity);
                // Each added photo adds one child. For example, count 2 gives 3 children, with the
                // new photo at index 2.
                assertEquals(count + 1, edit(activity).getChildCount());
                Bitmap added = photoBitmap(photoView(activity, count));
                // 300x300 is the shorter side of the 600x300 image, so the crop is square.
                assertEquals(300, added.getWidth());
                assertEquals(300, added.getHeight());
            }
            click(activity, R.id.btn_addNAVMENU);
            // A fourth add is refused with a toast, and no pick is started.
            assertEquals("Sorry, you can't add more than 3 photos", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        }
    }

    @Test
    public void cropErrorShowsMessageAndAddsNothing() throws Exception {
        for (Class<?> editor : EDITORS) {
            Activity activity = open(editor);
            click(activity, R.id.btn_addNAVMENU);
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File(photo.getParent(), "missing.png"))));
            crop(activity);
            assertEquals(activity.getString(R.string.error_went_wrong), ShadowToast.getTextOfLatestToast());
            // The failed crop leaves the layout at its original two children.
            assertEquals(2, edit(activity).getChildCount());
        }
    }

    @Test
    public void shapeStripRemasksOnlyATappedPhoto() throws Exception {
        for (Class<?> editor : EDITORS) {
            Activity activity = open(editor);
            click(activity, R.id.btn_shapeNAVMENU);
            // The shape panel needs a selected photo; before any tap it only shows a toast.
            assertEquals("Please Tap to Select Image", ShadowToast.getTextOfLatestToast());
            View shape = photoView(activity, 1);
            // Tapping the photo selects it. In the whitepigeon copy, ShapeSelectListener sets
            // imageSelected and loads the photo's bitmap and mask index.
            shape.performClick();
            click(activity, R.id.btn_shapeNAVMENU);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_shape).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.layout_navigation_menu).getVisibility());
            // mask1 (circle) cuts the corner away; mask2 (rounded square) keeps it
            Bitmap before = photoBitmap(shape);
            // A tenth of the way in from the corner lies outside the circle, so its alpha is 0.
            assertEquals(0, Color.alpha(before.getPixel(before.getWidth() / 10, before.getHeight() / 10)));
            clickStrip(activity, R.id.recyclerViewShape, 1);
            Bitmap after = photoBitmap(shape);
            // Under the rounded square the same point keeps the photo's green.
            assertTrue(near(Color.GREEN, after.getPixel(after.getWidth() / 10, after.getHeight() / 10)));
        }
    }

    @Test
    public void photoHandlesDragScaleRotateFadeAndDelete() throws Exception {
        for (Class<?> editor : EDITORS) {
            Activity activity = open(editor);
            View shape = photoView(activity, 1);
            // Dragging from (100,100) to (60,80) moves the photo by (-40,-20), which its left and
            // top margins record.
            touch(shape, MotionEvent.ACTION_DOWN, 100, 100);
            touch(shape, MotionEvent.ACTION_MOVE, 60, 80);
            touch(shape, MotionEvent.ACTION_UP, 60, 80);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shape.getLayoutParams();
            assertEquals(-40, params.leftMargin);
            assertEquals(-20, params.topMargin);
            // After a drag, the photo's delete handle is visible.
            assertEquals(View.VISIBLE, shape.findViewById(R.id.del).getVisibility());
            TestSupport.idle();

            View scale = shape.findViewById(R.id.sacle);
            touch(scale, MotionEvent.ACTION_DOWN, 0, 0);
            touch(scale, MotionEvent.ACTION_MOVE, 50, 50);
            // The scale handle resizes through the layout params, and a (50,50) drag is expected
            // to give a width of 600px.
            assertEquals(600, ((RelativeLayout.LayoutParams) shape.getLayoutParams()).width);
            TestSupport.idle();

            View rotate = shape.findViewById(R.id.rotate);
            // Dragging the rotate handle from (500,100) to (100,500) sweeps an angle around the
            // photo. The rotation must then lie more than half a degree away from 0.
            touch(rotate, MotionEvent.ACTION_DOWN, 500, 100);
            touch(rotate, MotionEvent.ACTION_MOVE, 100, 500);
            assertNotEquals(0f, shape.getRotation(), 0.5f);
            // on the turned photo, a 60px drag grows it by 60px along its own axes, each side doubled
            int width = shape.getWidth(), height = shape.getHeight();
            touch(scale, MotionEvent.ACTION_DOWN, 0, 0);
            touch(scale, MotionEvent.ACTION_MOVE, 60, 0);
            params = (RelativeLayout.LayoutParams) shape.getLayoutParams();
            // The length of the growth vector is checked rather than either component, because the
            // rotation angle decides how the growth splits between width and height. Twice 60
            // gives 120, within 4px.
            assertEquals(120, Math.hypot(params.width - width, params.height - height), 4);
            TestSupport.idle();

            shape.findViewById(R.id.opacity).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_opacity_shape).getVisibility());
            ((SeekBar) activity.findViewById(R.id.seekbar_opacity_shape)).setProgress(100);
            assertEquals(100, shape.findViewById(R.id.clipart).getBackground().getAlpha());
            // Calling setOpacity by reflection with 60 sets the alpha without the seek bar.
            ReflectionHelpers.callInstanceMethod(shape, "setOpacity", ReflectionHelpers.ClassParameter.from(int.class, 60));
            assertEquals(60, shape.findViewById(R.id.clipart).getBackground().getAlpha());

            shape.findViewById(R.id.del).performClick();
            // Deleting the only photo leaves one child in the edit layout.
            assertEquals(1, edit(activity).getChildCount());
            click(activity, R.id.btn_shapeNAVMENU);
            // With no photo left, the shape panel refuses with a toast, but adding a photo still
            // starts a pick with request code 1.
            assertEquals("Please Add More Shape", ShadowToast.getTextOfLatestToast());
            click(activity, R.id.btn_addNAVMENU);
            assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        }
    }

    @Test
    public void framesApplyAndALockedFrameUnlocksByRewardedVideo() throws Exception {
        for (int i = 0; i < EDITORS.length; i++) {
            // A different strip position for each copy, 9 and then 10, both expected to be locked.
            int locked = 9 + i;
            Activity activity = open(EDITORS[i]);
            ImageView frame = (ImageView) activity.findViewById(R.id.imageFrame);
            click(activity, R.id.btn_frameNAVMENU);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_frame).getVisibility());
            clickStrip(activity, R.id.recyclerViewFrame, 3);
            // Strip position 3 applies frame4: positions count from 0 while the frame resource
            // names count from 1.
            assertEquals(R.drawable.frame4, shadowOf(frame.getDrawable()).getCreatedFromResId());

            clickStrip(activity, R.id.recyclerViewFrame, locked);
            AlertDialog dialog = latestDialog();
            // Tapping a locked frame offers a video instead of applying the frame.
            assertEquals("Watch Video to unlock this frame.", dialogMessage(dialog));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.idle();
            // Accepting the offer sets unlockFlags[locked] to 1.
            assertEquals(1, (int) AppData.unlockFlags[locked]);
            clickStrip(activity, R.id.recyclerViewFrame, locked);
            // A second tap now applies the frame at AppData.frames[locked].
            assertEquals(AppData.frames[locked].intValue(), shadowOf(frame.getDrawable()).getCreatedFromResId());

            // the next editor reads the unlocked frame back from the preferences
            AppData.unlockFlags = flags.clone();
            AppData.thumbnails = thumbs.clone();
            open(EDITORS[i]);
            assertEquals(1, (int) AppData.unlockFlags[locked]);
            // The unlocked thumbnail is the drawable imgthumb(locked+1), for example imgthumb10
            // for index 9, looked up by reflection on R.drawable.
            assertEquals(R.drawable.class.getField("imgthumb" + (locked + 1)).getInt(null), (int) AppData.thumbnails[locked]);
        }
    }

    @Test
    public void effectStripFiltersTheTappedPhoto() throws Exception {
        for (Class<?> editor : EDITORS) {
            Activity activity = open(editor);
            View shape = photoView(activity, 1);
            shape.performClick();
            click(activity, R.id.btn_effectNAVMENU);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_effect).getVisibility());
            // Effect position 1 is expected to give grey: red, green and blue end within 2 of each
            // other.
            clickStrip(activity, R.id.recyclerViewEffect, 1);
            Bitmap filtered = photoBitmap(shape);
            int pixel = filtered.getPixel(filtered.getWidth() / 4, filtered.getHeight() / 2);
            assertEquals(Color.red(pixel), Color.green(pixel), 2);
            assertEquals(Color.green(pixel), Color.blue(pixel), 2);
        }
    }

    @Test
    public void saveRendersPhotoInsideFrameAndOpensFinalScreen() throws Exception {
        for (Class<?> editor : EDITORS) {
            Activity activity = open(editor);
            View shape = photoView(activity, 1);
            shape.performClick();
            // The confirm button asks before saving, and the positive button runs the save.
            click(activity, R.id.btn_confirmNAVMENU);
            AlertDialog dialog = latestDialog();
            assertEquals(activity.getString(R.string.native_confirmmessage), dialogMessage(dialog));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.idle();
            // Saving deselects the photos before rendering, as SaveClickListener does, so the
            // delete handle ends INVISIBLE.
            assertEquals(View.INVISIBLE, shape.findViewById(R.id.del).getVisibility());
            Bitmap image = AssetCatalog.finalImage;
            // The rendered image is as wide as the edit layout it was drawn from.
            assertEquals(edit(activity).getWidth(), image.getWidth());
            // The corner pixel takes the frame's colour, rgb 229,57,53, while (150,250) shows the
            // green photo inside the frame.
            assertTrue(near(Color.rgb(229, 57, 53), image.getPixel(5, 5)));
            assertTrue(near(Color.GREEN, image.getPixel(150, 250)));
            // Both editors open the whitepigeon FinalActivity.
            assertEquals(creative.photo.frames.whitepigeon.activity.FinalActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void interstitialShowsOnceLoadedAndBackLeavesTheEditor() throws Exception {
        // The two editors name their interstitial field differently, listed here in EDITORS order.
        String[] interstitials = {"mInterstitialAd", "interstitialAd"};
        for (int i = 0; i < EDITORS.length; i++) {
            Class<?> editor = EDITORS[i];
            Activity activity = open(editor);
            // the stand-in is no longer loaded once shown
            InterstitialAd interstitial = ReflectionHelpers.getField(activity, interstitials[i]);
            assertFalse(interstitial.isLoaded());
            // Both the system back and the on-screen back button finish the editor. A fresh editor
            // is opened for the second check.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            activity = open(editor);
            click(activity, R.id.btn_back);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void lockedFrameBeforeAnyVideoLoadedSaysNoVideo() throws Exception {
        for (Class<?> editor : EDITORS) {
            Intent intent = new Intent().putExtra("FINAL_URI", Uri.fromFile(photo).toString());
            @SuppressWarnings("unchecked")
            ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) editor, intent).create().start().resume();
            opened.add(controller);
            clickStrip(controller.get(), R.id.recyclerViewFrame, 12);
            // Tapping the frame at position 12 this early gets the no-video message in the dialog.
            assertEquals("Currently no video available to watch.", dialogMessage(latestDialog()));
        }
    }
}
