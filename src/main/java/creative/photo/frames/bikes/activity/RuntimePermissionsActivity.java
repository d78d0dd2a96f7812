/*
 * Base activity that turns Android runtime permission requests into two abstract callbacks,
 * onPermissionGranted and onPermissionDenied, keyed by request code. Subclasses call
 * requestPermissionsIfNeeded, directly or through requestCameraPermissions and
 * requestGalleryPermissions. That method drops the permissions already held and either reports
 * success at once or asks the system. The system's answer arrives in onRequestPermissionsResult,
 * which treats the set as all or nothing.
 */
package creative.photo.frames.bikes.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import creative.photo.frames.bikes.R;

import java.util.ArrayList;
import java.util.List;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {
    /**
     * Request codes handed back unchanged to onPermissionGranted and onPermissionDenied.
     */
    public static final int CAMERA_REQUEST = 100;
    public static final int GALLERY_REQUEST = 200;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Summing works because PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1: results {0,
        // -1, 0} add up to -1, so any single denial makes the sum non-zero.
        int permissionCheck = 0;
        for (int result : grantResults) {
            permissionCheck = permissionCheck + result;
        }

        // An empty grantResults array also sums to 0, so the length check sends it down the denied
        // path.
        if ((grantResults.length > 0) && permissionCheck == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);

        } else {
            try {
                // Denial shows a long Snackbar whose SETTING action is handled by
                // PermissionSettingsListener, and its snackbar_text view is recoloured cyan.
                // onPermissionDenied sits inside the same try, so an exception while building the
                // Snackbar skips it.
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                        getString(R.string.runtime_permission_msg), Snackbar.LENGTH_LONG)
                        .setAction("SETTING", new PermissionSettingsListener(this))
                        .setActionTextColor(Color.RED);
                View view = snackbar.getView();
                TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.CYAN);
                snackbar.show();
                onPermissionDenied(requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void requestPermissionsIfNeeded(String[] permissions, int requestCode) {

        // Only permissions not yet held are kept; if none remain, the request succeeds at once
        // without a system dialog.
        permissions = filterDeniedPermissions(permissions);
        if (permissions.length != 0) {
            int shouldRequest = 0;
            int shouldShowRational = 0;
            for (String p : permissions) {
                // checkSelfPermission returns 0 for granted and -1 otherwise, so one ungranted
                // permission makes the sum non-zero.
                shouldRequest = shouldRequest + ContextCompat.checkSelfPermission(this, p);
                boolean showRational = android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this, p);
                shouldShowRational = shouldShowRational != 0 || showRational ? 1 : 0;
            }

            if (shouldRequest != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRational != 0) {
                    android.support.v4.app.ActivityCompat.requestPermissions(this, permissions, requestCode);
                } else {
                    android.support.v4.app.ActivityCompat.requestPermissions(this, permissions, requestCode);
                }
            } else {
                onPermissionGranted(requestCode);
            }
        } else {
            onPermissionGranted(requestCode);
        }
    }

    /**
     * Returns a new array of the permissions this app does not yet hold, in input order; an empty
     * input gives an empty array.
     */
    public String[] filterDeniedPermissions(String[] permission) {
        List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permission.length; i++) {
            int permissionGranted = ContextCompat.checkSelfPermission(getApplicationContext(), permission[i]);
            if (permissionGranted != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission[i]);
            }
        }
        return permissionList.toArray(new String[permissionList.size()]);
    }

    /**
     * Default permission sets; MainActivity overrides both with the same lists.
     */
    public void requestCameraPermissions() {
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_REQUEST);
    }

    public void requestGalleryPermissions() {
        requestPermissionsIfNeeded(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, GALLERY_REQUEST);
    }

    public abstract void onPermissionGranted(int requestCode);

    public abstract void onPermissionDenied(int requestCode);

}
