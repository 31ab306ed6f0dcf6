/*
 * Runs the runtime permission flow for the gesture camera screen, covering both the camera and the
 * external-storage write permission. requestCameraPermissions can report an existing grant
 * straight back to the activity, hand it a RationaleCallback, or ask the system directly. The
 * activity then forwards the system result to onPermissionsResult, which picks one of three
 * activity callbacks. Both request paths use request code 2, and only that code is handled on
 * return.
 */
package com.dravelio.ring.user.camera;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionRationale;

import permission.PermissionUtils;

final class CameraPermissions {
    /**
     * The whole array is passed to every check and request here, so both permissions are always
     * asked for together.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static void onPermissionsResult(@NonNull final GestureCameraActivity activity,
                                    final int requestCode,
                                    final int[] grantResults) {
        switch (requestCode) {
            case 2:
                if (PermissionUtils.allGranted(grantResults)) {
                    activity.onCameraPermissionGranted();
                } else {
                    // After a denial, no rationale being wanted is taken to mean the user chose
                    // not to be asked again, which leads to the never-ask path instead of the
                    // plain denial.
                    final boolean neverAsk = !PermissionUtils.shouldShowRationale(activity, REQUIRED_PERMISSIONS);
                    if (neverAsk) {
                        activity.onPermissionNeverAsk();
                    } else {
                        activity.onPermissionDenied();
                    }
                }
                break;
        }
    }


    static void requestCameraPermissions(@NonNull final GestureCameraActivity activity) {
        if (PermissionUtils.hasPermissions(activity, REQUIRED_PERMISSIONS)) {
            activity.onCameraPermissionGranted();
        } else if (PermissionUtils.shouldShowRationale(activity, REQUIRED_PERMISSIONS)) {
            activity.requestPermissionWithRationale(
                    new RationaleCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, 2);
        }
    }

    private static final class RationaleCallback implements PermissionRationale {
        /**
         * A weak reference, so a pending rationale callback does not keep a finished activity in
         * memory; proceed does nothing once it has been cleared.
         */
        private final WeakReference<GestureCameraActivity> activityRef;

        private RationaleCallback(@NonNull final GestureCameraActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final GestureCameraActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, 2);
        }
    }

}
