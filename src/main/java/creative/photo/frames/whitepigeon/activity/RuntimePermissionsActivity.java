/*
 * Base activity that asks for a set of runtime permissions and reports the outcome to the subclass
 * through two abstract callbacks. requestPermissionsIfNeeded drops permissions that are already
 * granted, asks the system only for the rest, and calls onPermissionsGranted directly when none
 * remain. onRequestPermissionsResult calls onPermissionsGranted only when every result is granted.
 * Otherwise it shows a snackbar with a SETTING action and then calls onPermissionsDenied. The two
 * request-code constants tell a subclass which flow to continue.
 */
package creative.photo.frames.whitepigeon.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import creative.photo.frames.bikes.R;
import creative.photo.frames.bikes.activity.PermissionSettingsListener;

import java.util.ArrayList;
import java.util.List;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {

    public static final int REQUEST_CAMERA_PERMISSIONS = 100;
    public static final int REQUEST_STORAGE_PERMISSIONS = 200;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // every result is 0 (granted) or negative (denied), so a zero sum means all granted
        int result = 0;
        for (int grantResult : grantResults) {
            result += grantResult;
        }
        // An empty result array, as when the request is interrupted, goes to the denied branch.
        if (grantResults.length > 0 && result == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        } else {
            try {
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.runtime_permission_msg), Snackbar.LENGTH_LONG)
                        .setAction("SETTING", new PermissionSettingsListener(this))
                        .setActionTextColor(Color.RED);

                // snackbar_text is the Snackbar's message view; its text is recolored to cyan
                // before showing.
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.CYAN);

                snackbar.show();

                onPermissionsDenied(requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        // After filtering, every remaining permission was found not granted, so the summed check
        // is normally negative and the system request is made; the else branch covers a permission
        // granted between the two checks.
        permissions = filterDeniedPermissions(permissions);
        if (permissions.length != 0) {
            int result = 0;
            boolean requestNeeded = false;
            for (final String permission : permissions) {
                result += android.support.v4.content.ContextCompat.checkSelfPermission(this, permission);
                if (!requestNeeded && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    requestNeeded = false;
                } else {
                    requestNeeded = true;
                }
            }

            if (result != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
            } else {
                onPermissionsGranted(requestCode);
            }
        } else {
            onPermissionsGranted(requestCode);
        }
    }

    /**
     * Filter the denied permissions.
     *
     * @param permissions - permission list to filter.
     * @return deniedPermissions
     */
    public String[] filterDeniedPermissions(String[] permissions) {
        // Example: with CAMERA granted and both storage permissions missing, this returns only the
        // two storage permissions.
        final List<String> deniedPermissions = new ArrayList<>();

        for (int i = 0; i < permissions.length; i++) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(getApplicationContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }

        // An empty array means nothing is missing, which makes requestPermissionsIfNeeded call
        // onPermissionsGranted at once.
        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }

    public abstract void onPermissionsGranted(int requestCode);

    public abstract void onPermissionsDenied(int requestCode);

    /**
     * Subclasses may override this and requestStoragePermissions, as MainActivity does with the
     * same lists.
     */
    public void requestCameraAndStoragePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissionsIfNeeded(perms, REQUEST_CAMERA_PERMISSIONS);
    }

    public void requestStoragePermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        requestPermissionsIfNeeded(perms, REQUEST_STORAGE_PERMISSIONS);
    }

}
