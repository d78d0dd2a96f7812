package creative.photo.frames;

import creative.photo.frames.bikes.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app under Robolectric as its host. It starts the ad-service stand-in,
 * launches each copy's MainActivity as the launcher would, waits for the more-apps grid and
 * writes what each home screen shows to target/home-<copy>.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.startAdService();
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        show("bikes", creative.photo.frames.bikes.activity.MainActivity.class);
        show("whitepigeon", creative.photo.frames.whitepigeon.activity.MainActivity.class);
    }

    private void show(String copy, Class<? extends Activity> home) throws Exception {
        final Activity activity = Robolectric.buildActivity(home).setup().get();
        final GridView grid = (GridView) activity.findViewById(R.id.ads_gridview);
        TestSupport.waitFor(() -> grid.getChildCount() > 0
                && ((ImageView) grid.getChildAt(0).findViewById(R.id.appicon)).getDrawable() != null);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/home-" + copy + ".png").getAbsoluteFile();
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Home screen of " + copy + ": " + png);
    }
}
