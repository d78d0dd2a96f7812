/*
 * Opens the privacy-policy address from string resources with ACTION_VIEW, letting the system pick
 * the app, but only while ConnectivityReceiver reports a connection; offline, the tap does nothing
 * and shows no message.
 */
package creative.photo.frames.bikes.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.ConnectivityReceiver;

class SettingsPrivacyListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsPrivacyListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        if (ConnectivityReceiver.isConnected()) {
            String url = activity.getString(R.string.privacy_url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
    }
}
