package creative.photo.frames.bikes.MitUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import creative.photo.frames.bikes.R;

/**
 * Opens store pages: an app's page (falling back to the web store when no app takes the market
 * link), the developer's page, and this app's own page for rating.
 */
public class AdsLauncher {

    public static void openAppPage(Context context, String packageName) {
        open(context, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    public static void rateApp(Context context) {
        openAppPage(context, context.getPackageName());
    }

    public static void openMoreApps(Context context) {
        String developer = Uri.encode(context.getString(R.string.ads_developer_name));
        open(context, "market://search?q=pub:" + developer,
                "https://play.google.com/store/apps/developer?id=" + developer);
    }

    private static void open(Context context, String marketUrl, String webUrl) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }
}
