/*
 * Drives the editor, smiley picker and add-text screens of both app copies under Robolectric and
 * checks that each pick reaches the editor and the saved image. Each test loops over the rows of
 * COPIES: it opens the editor with openEditor, clicks a nav button, reads the intent started for a
 * result, runs the target activity with that same intent, then hands its result back to the editor
 * with receiveResult. save presses confirm and then the dialog's YES, and reads the rendered
 * picture from the static AssetCatalog.finalImage, which it clears first. The tests share static
 * state (toasts, the latest dialog, finalImage), so each check reads or resets it right after the
 * step it concerns.
 */
package creative.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.StickUtils.ClipArt;
import creative.photo.frames.bikes.StickUtils.StickerTextView;
import creative.photo.frames.bikes.utils.AppData;
import creative.photo.frames.bikes.utils.AssetCatalog;
import creative.photo.frames.bikes.utils.ColorPalette;

/** Issue 6: smileys and text on both copies' editors, and the sticker controls. */
@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    /**
     * One row per copy, always in the order editor, smiley picker, add-text activity, read as
     * copy[0], copy[1] and copy[2]; row 0 is bikes, which the text test tells apart by identity
     * with COPIES[0].
     */
    static final Class<?>[][] COPIES = {
            {creative.photo.frames.bikes.activity.EditActivity.class,
                    creative.photo.frames.bikes.activity.SmileyActivity.class,
                    creative.photo.frames.bikes.activity.AddtextActivity.class},
            {creative.photo.frames.whitepigeon.activity.EditActivity.class,
                    creative.photo.frames.whitepigeon.activity.SmileyActivity.class,
                    creative.photo.frames.whitepigeon.activity.AddtextActivity.class}};

    static final int[] CATEGORY_BUTTONS = {R.id.btn_cakeSMILEY, R.id.btn_cartoonSMILEY, R.id.btn_comicSMILEY,
            R.id.btn_emojiSMILEY, R.id.btn_faceSMILEY, R.id.btn_flowerSMILEY, R.id.btn_glassSMILEY, R.id.btn_loveSMILEY};
    static final Integer[][] CATEGORIES = {AppData.cakeSmileys, AppData.cartoonSmileys, AppData.comicSmileys,
            AppData.emojiSmileys, AppData.faceSmileys, AppData.flowerSmileys, AppData.glassSmileys, AppData.loveSmileys};
    @Test
    public void smileyPickerChoiceLandsOnEditorAndInSavedImage() throws Exception {
        for (Class<?>[] copy : COPIES) {
            // Each copy gets its own editor controller, torn down at the end of the loop body so
            // the next copy starts fresh.
            ActivityController<Activity> editor = openEditor(copy[0]);
            Activity edit = editor.get();
            // The sticker nav button must start the copy's own picker with request code 3; the
            // text button uses 2.
            edit.findViewById(R.id.btn_stickerNAVMENU).performClick();
            ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
            assertEquals(3, started.requestCode);
            assertEquals(copy[1].getName(), started.intent.getComponent().getClassName());

            // Passing the started intent gives the picker exactly the extras the editor sent.
            AppCompatActivity picker = (AppCompatActivity) start(copy[1], started.intent).get();
            // Runs queued main-looper work so the action bar title is in place before it is read.
            TestSupport.idle();
            assertEquals("ADD SMILEY", picker.getSupportActionBar().getTitle());
            GridView grid = picker.findViewById(R.id.gridview_smiley);
            // Done with nothing picked must only toast and leave the picker open.
            shadowOf(picker).clickMenuItem(R.id.smiley_done);
            assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
            assertFalse(picker.isFinishing());
            for (int k = 0; k < 8; k++) {
                picker.findViewById(CATEGORY_BUTTONS[k]).performClick();
                // getView(1, null, grid) builds a fresh cell for position 1 rather than reading a
                // laid-out child, so it shows the adapter's current category right after the
                // click.
                ImageView cell = grid.getAdapter().getView(1, null, grid).findViewById(R.id.img_gridsmiley);
                // The expected icon is the category's second resource decoded at 160x160; sameAs
                // needs size and pixels to match.
                Bitmap expected = AssetCatalog.decodeBitmap(picker.getResources(), CATEGORIES[k][1], 160, 160);
                assertTrue(((BitmapDrawable) cell.getDrawable()).getBitmap().sameAs(expected));
            }
            // a choice made before another category is opened is not returned
            grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 0);
            // Switching to emoji drops the pick made in the previous category.
            picker.findViewById(R.id.btn_emojiSMILEY).performClick();
            // Clears the toast from the first done, so the next check can only pass on a new
            // toast.
            ShadowToast.reset();
            shadowOf(picker).clickMenuItem(R.id.smiley_done);
            assertEquals("Select Atleast 1 Smiley", ShadowToast.getTextOfLatestToast());
            grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 0);
            shadowOf(picker).clickMenuItem(R.id.smiley_done);
            // Picking emoji position 2 and pressing done finishes the picker with RESULT_OK.
            assertTrue(picker.isFinishing());
            Intent result = shadowOf(picker).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            assertEquals("4", result.getStringExtra("CATAGORY_NAME"));
            assertEquals(2, result.getIntExtra("SELECT_SMILEY_POSITION", -1));

            // Delivers the picker's result to the editor's onActivityResult, matched by the intent
            // it started.
            shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, result);
            ClipArt clipArt = (ClipArt) ((ViewGroup) edit.findViewById(R.id.relative_stickerview)).getChildAt(0);
            Bitmap saved = save(edit, clipArt);
            View art = clipArt.getClipArtView();
            Bitmap smiley = BitmapFactory.decodeResource(edit.getResources(), AppData.emojiSmileys[2]);
            // Checks the smiley's own centre pixel against the saved image at the centre of the
            // clip art's inner view, offset by the ClipArt's position; for example left 100 with
            // art spanning 20..220 samples x = 100 + 120 = 220.
            assertEquals(smiley.getPixel(smiley.getWidth() / 2, smiley.getHeight() / 2), saved.getPixel(
                    clipArt.getLeft() + (art.getLeft() + art.getRight()) / 2, clipArt.getTop() + (art.getTop() + art.getBottom()) / 2));
            editor.pause().stop().destroy();
        }
    }

    @Test
    public void styledTextLandsOnEditorAndInSavedImage() throws Exception {
        for (Class<?>[] copy : COPIES) {
            ActivityController<Activity> editor = openEditor(copy[0]);
            Activity edit = editor.get();
            edit.findViewById(R.id.btn_textNAVMENU).performClick();
            ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
            // The text nav button starts the copy's add-text activity with request code 2.
            assertEquals(2, started.requestCode);
            assertEquals(copy[2].getName(), started.intent.getComponent().getClassName());

            AppCompatActivity addText = (AppCompatActivity) start(copy[2], started.intent).get();
            assertEquals("ADD TEXT", addText.getSupportActionBar().getTitle());
            TextView preview = addText.findViewById(R.id.txt_previewtext);
            // empty text: the preview keeps its text; bikes opens the dialog again
            addText.findViewById(R.id.btn_addnewtext).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            pressOk(dialog);
            assertEquals("hello", preview.getText().toString());
            AlertDialog latest = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(copy == COPIES[0], latest != dialog && latest.isShowing());
            // Whitepigeon kept the old dialog, so the button is clicked again to get one to type
            // into.
            if (latest == dialog) {
                addText.findViewById(R.id.btn_addnewtext).performClick();
                latest = (AlertDialog) ShadowDialog.getLatestDialog();
            }
            ((EditText) latest.findViewById(R.id.edt_addtext)).setText("Hello");
            pressOk(latest);
            assertEquals("Hello", preview.getText().toString());

            // The font row holds one button per entry of fontStyles.
            ViewGroup fonts = row(addText, R.id.hscrollview_style);
            assertEquals(AssetCatalog.fontStyles.length, fonts.getChildCount());
            fonts.getChildAt(2).performClick();
            // assertSame requires the activity to hold the very Typeface object that font()
            // returns for position 2.
            assertSame(font(addText, 2), preview.getTypeface());

            ViewGroup colors = row(addText, R.id.hscrollview_color);
            assertEquals(ColorPalette.getColors().size(), colors.getChildCount());
            // Colour 5 is recorded here and checked again in the result, even after gradients and
            // patterns are applied later.
            colors.getChildAt(5).performClick();
            int color = ColorPalette.getColors().get(5);
            assertEquals(color, preview.getCurrentTextColor());

            // each gradient paints the preview from its palette's first colour (top) to its last (150px down)
            int[][] palettes = {ColorPalette.rainbowColors(), ColorPalette.yellowOrangeColors(),
                    ColorPalette.redBlueColors(), ColorPalette.orangePinkColors(), ColorPalette.tealGreyColors(),
                    ColorPalette.cyanBlueColors(), ColorPalette.yellowGreenColors(), ColorPalette.lightBlueGreenColors(),
                    ColorPalette.deepOrangeBlueGreyColors(), ColorPalette.deepOrangePurpleColors(),
                    ColorPalette.tealPinkColors(), ColorPalette.purpleOrangeColors(),
                    ColorPalette.tealLightBlueColors(), ColorPalette.cyanLightGreenColors()};
            // The gradient buttons are found through the rainbow button's parent; its first 14
            // children must follow the order of palettes.
            ViewGroup gradients = (ViewGroup) addText.findViewById(R.id.btn_rainbowcolorADDTEXT).getParent();
            for (int i = 0; i < 14; i++) {
                gradients.getChildAt(i).performClick();
                Bitmap strip = paint(preview);
                // paint() fills a 1x151 strip, so y 0 and y 150 are the ends of the gradient;
                // assertNear allows 4 per channel.
                assertNear(palettes[i][0], strip.getPixel(0, 0));
                assertNear(palettes[i][palettes[i].length - 1], strip.getPixel(0, 150));
            }
            // each pattern tiles the preview with its own picture
            ViewGroup patterns = row(addText, R.id.hscrollview_pattern);
            // There are 52 patterns, yet the loop runs 53 times: the last pass maps i = 52 to k =
            // 6, re-selecting pattern7 so it ends as the chosen pattern, and the result must
            // report position 6.
            assertEquals(52, patterns.getChildCount());
            for (int i = 0; i <= 52; i++) {
                int k = i == 52 ? 6 : i;
                patterns.getChildAt(k).performClick();
                // Child k uses drawable "pattern" + (k + 1), so child 6 is pattern7.
                Bitmap tile = BitmapFactory.decodeResource(addText.getResources(), addText.getResources()
                        .getIdentifier("pattern" + (k + 1), "drawable", addText.getPackageName()));
                assertEquals(tile.getPixel(0, 0), paint(preview).getPixel(0, 0));
            }
            shadowOf(addText).clickMenuItem(R.id.addtext_done);
            Intent result = shadowOf(addText).getResultIntent();
            assertEquals(Activity.RESULT_OK, shadowOf(addText).getResultCode());
            assertEquals("Hello", result.getStringExtra("TEXT"));
            assertEquals(color, result.getIntExtra("TEXT_COLOR", 0));
            assertEquals(2, result.getIntExtra("TEXT_TYPEFACE_POS", -1));
            // Typeface 2, pattern 6 and pattern enabled come back; the shader flag is off because
            // the pattern was chosen after the gradients.
            assertEquals(6, result.getIntExtra("TEXT_PATTERN_POS", -1));
            assertTrue(result.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
            assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));

            shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, result);
            StickerTextView text = (StickerTextView) ((ViewGroup) edit.findViewById(R.id.relative_stickerview)).getChildAt(0);
            Bitmap saved = save(edit, text);
            // the text is filled with pattern7's two colours, inside the sticker only
            Rect box = new Rect();
            // The hit rectangle is in the sticker container's coordinates, which the check treats
            // as the saved image's.
            text.getHitRect(box);
            int w = saved.getWidth(), inside = 0;
            int[] pixels = new int[w * saved.getHeight()];
            saved.getPixels(pixels, 0, w, 0, 0, w, saved.getHeight());
            // Index i maps to column i % w and row i / w; with w = 360, i = 725 is (5, 2). Every
            // pixel of either pattern colour must lie in the box, and more than 200 of them show
            // the text was drawn.
            for (int i = 0; i < pixels.length; i++) {
                if (pixels[i] == 0xFFF4DEAF || pixels[i] == 0xFF0F358A) {
                    assertTrue(box.contains(i % w, i / w));
                    inside++;
                }
            }
            assertTrue(inside > 200);
            editor.pause().stop().destroy();
        }
    }

    @Test
    public void stickerControlsSelectMoveScaleRotateFadeAndDelete() throws Exception {
        for (Class<?>[] copy : COPIES) {
            ActivityController<Activity> editor = openEditor(copy[0]);
            Activity edit = editor.get();
            RelativeLayout stickers = edit.findViewById(R.id.relative_stickerview);
            edit.findViewById(R.id.btn_stickerNAVMENU).performClick();
            // Feeds a hand-made result the same as the picker's (category "4", position 2),
            // skipping the picker.
            shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("CATAGORY_NAME", "4").putExtra("SELECT_SMILEY_POSITION", 2));
            final ClipArt clipArt = (ClipArt) stickers.getChildAt(0);
            TestSupport.waitFor(() -> clipArt.getWidth() > 0);
            // Delete, rotate, scale, opacity and image controls all start invisible.
            View[] controls = {clipArt.findViewById(R.id.del), clipArt.findViewById(R.id.rotate),
                    clipArt.findViewById(R.id.sacle), clipArt.findViewById(R.id.opacity), clipArt.findViewById(R.id.image)};
            assertControls(controls, View.INVISIBLE);
            // A tap (down and up at one point) shows the controls; clicking the editor layout
            // hides them again.
            touch(clipArt, 250, 250, 250, 250);
            assertControls(controls, View.VISIBLE);
            edit.findViewById(R.id.relative_edit).performClick();
            assertControls(controls, View.INVISIBLE);

            int left = clipArt.getLeft(), top = clipArt.getTop();
            // A drag of (30, 40) must move the sticker's left and top by exactly that much.
            touch(clipArt, 250, 250, 280, 290);
            TestSupport.waitFor(() -> clipArt.getLeft() == left + 30 && clipArt.getTop() == top + 40);
            int width = clipArt.getWidth(), height = clipArt.getHeight();
            // Dragging the scale handle by (40, 40) must make the sticker both wider and taller.
            touch(clipArt.findViewById(R.id.sacle), 0, 0, 40, 40);
            TestSupport.waitFor(() -> clipArt.getWidth() > width && clipArt.getHeight() > height);

            int[] at = new int[2];
            stickers.getLocationOnScreen(at);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) clipArt.getLayoutParams();
            // The sticker's centre on screen is the container's screen position plus the margins
            // plus half the size.
            int cx = at[0] + params.leftMargin + clipArt.getWidth() / 2, cy = at[1] + params.topMargin + clipArt.getHeight() / 2;
            // The drag starts 100px right of the centre and ends 100px below it; with y growing
            // downward that is a quarter turn, so rotation must be 90.
            touch(clipArt.findViewById(R.id.rotate), cx + 100, cy, cx, cy + 100);
            assertEquals(90f, clipArt.getRotation(), 0.01f);

            clipArt.findViewById(R.id.opacity).performClick();
            assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_opacity_shape).getVisibility());
            ((SeekBar) edit.findViewById(R.id.seekbar_opacity_shape)).setProgress(100);
            assertEquals(100, clipArt.getClipArtView().getBackground().getAlpha());

            // Delete removes the sticker from the container, leaving it empty for the text
            // sticker.
            clipArt.findViewById(R.id.del).performClick();
            assertEquals(0, stickers.getChildCount());

            // a text sticker starts centred; a drag moves it from where it stands
            edit.findViewById(R.id.btn_textNAVMENU).performClick();
            // Only the TEXT extra is sent; every other text setting falls back to the editor's
            // defaults.
            shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("TEXT", "Hi"));
            final View text = stickers.getChildAt(0);
            TestSupport.waitFor(() -> text.getWidth() > 0);
            int textLeft = text.getLeft(), textTop = text.getTop();
            touch(text, 200, 125, 230, 165);
            TestSupport.waitFor(() -> text.getLeft() == textLeft + 30 && text.getTop() == textTop + 40);
            editor.pause().stop().destroy();
        }
    }

    @Test
    public void gradientIsReportedAndSolidColourClearsPatternAndGradient() throws Exception {
        for (Class<?>[] copy : COPIES) {
            // A null intent starts the add-text activity with no extras.
            Activity addText = start(copy[2], null).get();
            addText.findViewById(R.id.btn_tealgreycolorADDTEXT).performClick();
            shadowOf(addText).clickMenuItem(R.id.addtext_done);
            Intent result = shadowOf(addText).getResultIntent();
            // Teal-grey is gradient 4 in the palette order used above.
            assertEquals(4, result.getIntExtra("TEXT_SHADER_POS", -1));
            assertTrue(result.getBooleanExtra("TEXT_SHADER_ENABLED", false));

            // A fresh instance, so nothing chosen earlier carries over.
            addText = start(copy[2], null).get();
            TextView preview = addText.findViewById(R.id.txt_previewtext);
            row(addText, R.id.hscrollview_pattern).getChildAt(3).performClick();
            addText.findViewById(R.id.btn_tealgreycolorADDTEXT).performClick();
            row(addText, R.id.hscrollview_color).getChildAt(2).performClick();
            // Choosing a solid colour after a pattern and a gradient must clear the paint's shader
            // and turn off both flags.
            assertNull(preview.getPaint().getShader());
            shadowOf(addText).clickMenuItem(R.id.addtext_done);
            result = shadowOf(addText).getResultIntent();
            // The cast unboxes the Integer so the call takes the numeric assertEquals instead of
            // being ambiguous with the Object one.
            assertEquals((int) ColorPalette.getColors().get(2), result.getIntExtra("TEXT_COLOR", 0));
            assertFalse(result.getBooleanExtra("TEXT_PATTERN_ENABLED", true));
            assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        }
    }

    /** Starts the copy's editor on a blue and green photo in a 360dp window, and waits for the photo. */
    static ActivityController<Activity> openEditor(Class<?> editClass) throws Exception {
        // Qualifiers must be set before the activity is built so it lays out in a 360x640dp
        // window.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        // A 300x300 photo, blue on the left and green on the right, in the app's cache dir.
        File png = TestSupport.writeImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"),
                300, 300, Color.BLUE, Color.GREEN);
        // The editor reads the photo from the FINAL_URI extra, a file URI as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), editClass)
                .putExtra("FINAL_URI", Uri.fromFile(png).toString());
        ActivityController<Activity> controller = start(editClass, intent);
        final RelativeLayout editLayout = controller.get().findViewById(R.id.relative_edit);
        // Waits until relative_edit has a second child with a width, the photo view laid out.
        TestSupport.waitFor(() -> editLayout.getChildCount() > 1 && editLayout.getChildAt(1).getWidth() > 0);
        return controller;
    }

    @SuppressWarnings("unchecked")
    static ActivityController<Activity> start(Class<?> activityClass, Intent intent) {
        // The unchecked cast lets any Class<?> from COPIES be built; setup drives the activity
        // through to resumed and visible.
        return Robolectric.buildActivity((Class<Activity>) activityClass, intent).setup();
    }

    /** Lays the sticker out, then saves through the confirm dialog's YES and returns the rendered image. */
    static Bitmap save(Activity edit, final View sticker) throws Exception {
        TestSupport.waitFor(() -> sticker.getWidth() > 0);
        // Cleared so the assertion below can only pass on the image this save produced.
        AssetCatalog.finalImage = null;
        edit.findViewById(R.id.btn_confirmNAVMENU).performClick();
        pressOk((AlertDialog) ShadowDialog.getLatestDialog());
        assertTrue(AssetCatalog.finalImage.getWidth() > 0);
        return AssetCatalog.finalImage;
    }

    /** The button's click reaches its listener through the dialog's handler. */
    static void pressOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued message so the listener's work is done when pressOk returns.
        TestSupport.idle();
    }

    static ViewGroup row(Activity activity, int scrollId) {
        // The scroll view's single child is the row that holds the buttons.
        return (ViewGroup) ((HorizontalScrollView) activity.findViewById(scrollId)).getChildAt(0);
    }

    /** The preview's paint (its shader) over a 1x151 strip. */
    static Bitmap paint(TextView preview) {
        // One pixel wide and 151 tall, so rows 0 to 150 can be sampled.
        Bitmap strip = Bitmap.createBitmap(1, 151, Bitmap.Config.ARGB_8888);
        new Canvas(strip).drawPaint(preview.getPaint());
        return strip;
    }

    static void assertNear(int expected, int actual) {
        // Alpha is not compared; each colour channel may differ by up to 4.
        assertEquals(Color.red(expected), Color.red(actual), 4);
        assertEquals(Color.green(expected), Color.green(actual), 4);
        assertEquals(Color.blue(expected), Color.blue(actual), 4);
    }

    static Typeface font(Activity activity, int pos) {
        // The same asset path form, "style/" plus the name, for each position of fontStyles.
        return Typeface.createFromAsset(activity.getAssets(), "style/" + AssetCatalog.fontStyles[pos]);
    }

    static void assertControls(View[] controls, int visibility) {
        for (View control : controls) {
            assertEquals(visibility, control.getVisibility());
        }
    }

    /** DOWN at one point, MOVE to another, UP there (raw coordinates equal the given ones). */
    static void touch(View view, int x1, int y1, int x2, int y2) {
        // Event times t, t+10 and t+20 keep the gesture in order; meta state is 0.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
