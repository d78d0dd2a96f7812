/*
 * Robolectric tests that drive both settings activities listed in SETTINGS through their views:
 * store and developer links, the privacy link, the four social share buttons, the recommended-apps
 * ad list, and the interstitial shown on leaving. Screens start through HomeScreenTest.start, so
 * each begins with cleared preferences, and clickAndTake returns whatever a click started, or
 * null. Several tests change shared shadow state partway, such as the network, activity checking
 * and screen qualifiers, so the connected pass runs over both screens before the state changes for
 * the second pass.
 */
package creative.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.AppData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import adservice.AdService;

/** Settings screen (issue 8) of both copies, driven through its views. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static final String PKG = "creative.photo.frames.bikes";
    static final List<Class<? extends Activity>> SETTINGS = Arrays.asList(
            creative.photo.frames.bikes.activity.SettingsActivity.class,
            creative.photo.frames.whitepigeon.activity.SettingsActivity.class);
    /**
     * Parallel arrays: index i ties a button to the package its share intent must target and to
     * the name used in its not-installed toast.
     */
    static final int[] SOCIAL = {R.id.btn_facebookST, R.id.btn_twitterST, R.id.btn_whatsappST, R.id.btn_instagramST};
    static final String[] SOCIAL_PKG = {"com.facebook.katana", "com.twitter.android", "com.whatsapp", "com.instagram.android"};
    static final String[] SOCIAL_NAME = {"Facebook", "Twitter", "WhatsApp", "Instagram"};

    final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void adService() throws Exception {
        TestSupport.startAdService();
    }

    static Activity start(Class<? extends Activity> c) {
        // Reuses the home-screen launcher so preferences are cleared and ad downloads start from a
        // first run.
        return HomeScreenTest.start(c);
    }

    /**
     * Returns null when the click started nothing, which the offline and missing-app checks rely
     * on.
     */
    static Intent clickAndTake(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rateOpensThisAppsStorePageAndMoreAppsTheDeveloperPage() {
        for (Class<? extends Activity> c : SETTINGS) {
            Activity settings = start(c);
            assertEquals("market://details?id=" + PKG, clickAndTake(settings, R.id.btn_ratenowST).getDataString());
            assertEquals("market://search?q=pub:Example%20Developer",
                    clickAndTake(settings, R.id.btn_moreappsST).getDataString());
        }
        // without a store app, the web store page opens instead
        String web = "https://play.google.com/store/apps/details?id=" + PKG;
        // Only a browser for the https page is registered; with checkActivities on, the market
        // intent resolves to nothing, so the rate button is expected to fall back to the web Uri.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        for (Class<? extends Activity> c : SETTINGS) {
            assertEquals(web, clickAndTake(start(c), R.id.btn_ratenowST).getDataString());
        }
    }

    @Test
    public void privacyOpensUrlWhileConnectedAndNoLinkOpensOffline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Class<? extends Activity> c : SETTINGS) {
            Activity settings = start(c);
            Intent view = clickAndTake(settings, R.id.btn_privacyST);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(settings.getString(R.string.privacy_url), view.getDataString());
        }
        // Offline, the privacy, rate and more-apps buttons must all start nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (Class<? extends Activity> c : SETTINGS) {
            Activity settings = start(c);
            for (int id : new int[]{R.id.btn_privacyST, R.id.btn_ratenowST, R.id.btn_moreappsST}) {
                assertNull(clickAndTake(settings, id));
            }
        }
    }

    @Test
    public void socialButtonsLieOnScreenAndShareTextToTheirAppOnlyWhileConnectedAndToastWhenMissing() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fixed 360 by 640 dp screen gives the decor view a width against which each button's
        // bounds are checked.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp");
        for (Class<? extends Activity> c : SETTINGS) {
            Activity settings = start(c);
            int screen = settings.getWindow().getDecorView().getWidth();
            int[] at = new int[2];
            for (int i = 0; i < SOCIAL.length; i++) {
                View button = settings.findViewById(SOCIAL[i]);
                button.getLocationOnScreen(at);
                // A button counts as on screen only if its left edge is not negative, it has
                // width, and its right edge fits the screen width; the message names the failing
                // button.
                assertTrue(SOCIAL_NAME[i], at[0] >= 0 && button.getWidth() > 0 && at[0] + button.getWidth() <= screen);
                Intent send = clickAndTake(settings, SOCIAL[i]);
                assertEquals(Intent.ACTION_SEND, send.getAction());
                assertEquals(SOCIAL_PKG[i], send.getPackage());
                assertEquals(AppData.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
            }
            // Turned back off after the loop so the next screen in SETTINGS can share again.
            shadowOf(app).checkActivities(true); // none of the four is installed
            for (int i = 0; i < SOCIAL.length; i++) {
                assertNull(clickAndTake(settings, SOCIAL[i]));
                assertEquals(SOCIAL_NAME[i] + " is not installed", ShadowToast.getTextOfLatestToast());
            }
            shadowOf(app).checkActivities(false);
        }
        // Offline, no social button starts anything, whether or not its app is present.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (Class<? extends Activity> c : SETTINGS) {
            Activity settings = start(c);
            for (int id : SOCIAL) {
                assertNull(clickAndTake(settings, id));
            }
        }
    }

    @Test
    public void recommendedAppsListShowsAdsAndReportsTaps() throws Exception {
        for (Class<? extends Activity> c : SETTINGS) {
            int downloads = AdService.downloadCount(PKG);
            Activity settings = start(c);
            ListView list = settings.findViewById(R.id.list_recommendedapps);
            // The list is filled later, so the test waits for five ads before checking that its
            // layout is shown.
            TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
            assertEquals(View.VISIBLE, settings.findViewById(R.id.layout_recommendedappST).getVisibility());
            // ad type 5 lists Music Box third
            TestSupport.tapAd(settings, list, 2, "com.example.musicbox");
            // As on the home screen, the tap reports nothing on the first run, and a second start
            // built without clearing preferences is expected to report one download.
            assertEquals(downloads, AdService.downloadCount(PKG)); // not on the first run
            Robolectric.buildActivity(c).setup(); // but on a later one
            TestSupport.waitFor(() -> AdService.downloadCount(PKG) == downloads + 1);
        }
    }

    static InterstitialAd interstitial(Activity a) throws Exception {
        // getDeclaredField looks only at the concrete class, so each copy must declare its own
        // interstitialAd field.
        Field f = a.getClass().getDeclaredField("interstitialAd");
        f.setAccessible(true);
        return (InterstitialAd) f.get(a);
    }

    @Test
    public void backAndToolbarCloseShowLoadedInterstitialAndFinish() throws Exception {
        for (Class<? extends Activity> c : SETTINGS) {
            Activity settings = start(c);
            // Precondition: setup has already loaded the ad.
            assertTrue(interstitial(settings).isLoaded());
            settings.onBackPressed();
            assertFalse(interstitial(settings).isLoaded()); // shown, so used up
            assertTrue(settings.isFinishing());

            settings = start(c);
            Toolbar toolbar = settings.findViewById(R.id.setting_toolbar);
            // Every ImageButton child of the toolbar is clicked, so its close button is hit
            // without an id being needed.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertFalse(interstitial(settings).isLoaded());
            assertTrue(settings.isFinishing());
        }
    }
}
