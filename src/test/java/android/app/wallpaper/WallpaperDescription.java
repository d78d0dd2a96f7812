package android.app.wallpaper;

/**
 * An Android 16 class that Robolectric 4.18.1's ShadowWallpaperManager names in a method
 * signature; android-all 15 lacks it, so without this placeholder no WallpaperManager call can
 * be shadowed at SDK 35. Tests only.
 */
public final class WallpaperDescription {
}
