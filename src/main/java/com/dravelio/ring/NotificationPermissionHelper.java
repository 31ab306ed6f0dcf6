/*
 * Drives the POST_NOTIFICATIONS request for MainActivity. If the permission is already granted, it
 * reports success; if the system wants a rationale, it hands the activity a retry callback;
 * otherwise it asks the system directly under its own request code. onRequestResult then sorts the
 * answer into granted, never-ask-again or denied.
 */
package com.dravelio.ring;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Helper to scope ActivityCompat#requestPermissions(...) calls to the class that uses them.
 */
final class NotificationPermissionHelper {
    private static final String[] PERMISSIONS = {Manifest.permission.POST_NOTIFICATIONS};
    /**
     * onRequestResult acts only on this code, which both the direct request and the retry callback
     * use.
     */
    private static final int REQUEST_CODE_FOR_NOTIFICATION = 8;

    static void request(@NonNull MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.onNotificationPermissionGranted();
            return;
        }
        if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.onNotificationPermissionReady(new PermissionRetryCallback(target));
            return;
        }
        ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE_FOR_NOTIFICATION);
    }

    static void onRequestResult(@NonNull MainActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_CODE_FOR_NOTIFICATION) {
            // Counts as granted only when every result is granted.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.onNotificationPermissionGranted();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                target.onNotificationPermissionNeverAskAgain();
            } else {
                target.onNotificationPermissionDenied();
            }
        }
    }

    private static final class PermissionRetryCallback implements PermissionRequest {
        /**
         * Held weakly so the retry never keeps the activity reachable. If the activity is gone,
         * proceed() does nothing.
         */
        private final WeakReference<MainActivity> activityRef;

        private PermissionRetryCallback(@NonNull MainActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Re-issues the request under the same code, so its result also comes back through
            // onRequestResult.
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE_FOR_NOTIFICATION);
        }

        /**
         * Cancelling does nothing here; the activity's Deny button finishes the activity instead.
         */
        @Override
        public void cancel() {
        }
    }
}
