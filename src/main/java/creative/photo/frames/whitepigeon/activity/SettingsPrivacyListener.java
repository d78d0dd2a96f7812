/*
 * Opens the privacy policy URL from string resources in a browser, but only while the device is
 * connected.
 */
package creative.photo.frames.whitepigeon.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.utils.ConnectivityReceiver;

class SettingsPrivacyListener implements View.OnClickListener {

final SettingsActivity activity;
SettingsPrivacyListener(SettingsActivity activity) {
        this.activity = activity;
        }

@Override
public void onClick(View v) {

        // A tap while offline does nothing and shows no message.
        if (ConnectivityReceiver.isConnected()) {
        String url = activity.getString(R.string.privacy_url);
        Intent intent = new Intent(
        Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);

        }
        }
        }
