/*
 * Reads and writes boolean flags in the app's default SharedPreferences.
 */
package creative.photo.frames.bikes.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Boolean settings in the app's default preferences.
 */
public class PrefUtils {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes in the background. A read right after already sees the new value through
        // the shared preferences object.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
