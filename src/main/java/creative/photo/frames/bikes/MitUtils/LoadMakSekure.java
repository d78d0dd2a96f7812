package creative.photo.frames.bikes.MitUtils;

import android.content.Context;

/**
 * Wraps the MakSekure native library, which has to load before KetchAdsService can be called.
 */
public class LoadMakSekure {

    Context context;

    static {
        // Runs once when the class is loaded. If the library is missing this throws, and every
        // dialog that builds a loader fails to construct.
        System.loadLibrary("MakSekure");
    }

    public LoadMakSekure(Context context) {
        this.context=context;
    }

    // Base URL of the ads service, supplied by the native library
    public native String KetchAdsService();

}
