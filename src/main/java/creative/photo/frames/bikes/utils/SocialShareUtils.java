/*
 * Sends AppData.shareText as a plain-text ACTION_SEND aimed at one app, chosen by package name.
 * Each public method names a package and a display name for the toast shown when no activity in
 * that package takes the intent.
 */
package creative.photo.frames.bikes.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * Shares the app's text straight to one social app; when that app is not installed a toast says
 * so.
 */
public class SocialShareUtils {

    public static void openFacebook(Activity activity) {
        share(activity, "com.facebook.katana", "Facebook");
    }

    public static void openTwitter(Activity activity) {
        share(activity, "com.twitter.android", "Twitter");
    }

    public static void openWhatsapp(Activity activity) {
        share(activity, "com.whatsapp", "WhatsApp");
    }

    public static void openInstagram(Activity activity) {
        share(activity, "com.instagram.android", "Instagram");
    }

    private static void share(Activity activity, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, AppData.shareText);
        // Pinning the package skips the chooser. If that app is absent, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The app name passed in is used only in this message.
            Toast.makeText(activity, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
