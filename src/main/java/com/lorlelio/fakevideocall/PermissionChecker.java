/*
 * Wraps the camera permission check. check() reports through the Callback when the permission is
 * already held. Otherwise it starts the system request on the given activity, and the result is
 * delivered to that activity, not to this object.
 */
package com.lorlelio.fakevideocall;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Calls onGranted when the camera permission is held. Otherwise it asks for it with request
 * code 1, which the activity answers in onRequestPermissionsResult.
 */
public class PermissionChecker {
    public interface Callback {
        void onGranted();

        void onDenied();
    }

    private final Context context;
    private final Callback callback;
    private final Activity activity;

    public PermissionChecker(Context context, Callback callback, Activity activity) {
        this.context = context;
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * The activity passed in must handle request code 1 in its own onRequestPermissionsResult. A
     * request started here is never routed back to the callback.
     */
    public void check() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            // ScreensTest checks this same request code 1 on the listing screen.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }
}
