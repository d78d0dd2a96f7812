package creative.photo.frames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.AdapterView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Assert;

import adservice.AdService;

/** Shared test helpers: the ad-service stand-in, waiting for Volley, and test images. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the ad-service stand-in once and points the MakSekure stand-in at it. */
    public static String startAdService() throws IOException {
        String base = AdService.start();
        System.setProperty("ads.base.url", base);
        return base;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, moving its clock on, until the condition holds: Volley answers on its
     * own threads and hands image responses over after a short delay.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Taps an ad row: the click reaches the ad service and the app's store page opens. */
    public static void tapAd(Activity activity, AdapterView<?> ads, int position, String pkg) throws Exception {
        int clicks = AdService.clickCount(pkg);
        ads.performItemClick(null, position, position);
        Assert.assertEquals("market://details?id=" + pkg,
                shadowOf(activity).getNextStartedActivity().getDataString());
        waitFor(() -> AdService.clickCount(pkg) == clicks + 1);
    }

    /** A PNG with a left half of one colour and a right half of another. */
    public static File writeImage(File file, int width, int height, int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(right);
        canvas.clipRect(0, 0, width / 2, height);
        canvas.drawColor(left);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }
}
