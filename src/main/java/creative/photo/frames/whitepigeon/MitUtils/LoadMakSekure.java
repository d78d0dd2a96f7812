/*
 * Loads a native library once, when the class is first initialized, and exposes one native method
 * whose result the dialogs use as the base for endpoint addresses.
 */
package creative.photo.frames.whitepigeon.MitUtils;

import android.content.Context;

public class LoadMakSekure {

   Context context;

    //region load library
    static {
        // If loading fails, class initialization throws, and later uses of this class fail as
        // well.
        System.loadLibrary("MakSekure");
    }
    //endregion

    public LoadMakSekure(Context context)
    {
        this.context=context;
    }

    public native String KetchAdsService();

}
