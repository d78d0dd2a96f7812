package creative.photo.frames.bikes.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils.AppController;

/**
 * Tells whether the device has a connected network, read from the system's connectivity state
 * through the Application.
 */
public class ConnectivityReceiver {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
