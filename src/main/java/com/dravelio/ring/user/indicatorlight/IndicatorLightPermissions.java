/*
 * Runs the permission requests for the indicator-light screen as chains of steps on
 * IndicatorLightActivity. Each request method checks its permission set: if hasPermissions reports
 * it held, it calls the activity's next step; if a rationale is due, it hands the activity a
 * callback that repeats the request; otherwise it asks the system with a request code.
 * onPermissionsResult maps those codes back to the same next steps, so the granted path and the
 * already-held path end in the same place. Calls go call permissions, then answer-call, then the
 * phone-state step; SMS is a separate one-step chain.
 */
package com.dravelio.ring.user.indicatorlight;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionUtils;
import permission.PermissionRationale;

final class IndicatorLightPermissions {
    /**
     * Requested together under code 5; a grant moves on to the answer-call request.
     */
    private static final String[] CALL_PERMISSIONS = new String[]{
            Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Code 4; a grant moves on to requestPhoneStatePermission.
     */
    private static final String[] ANSWER_CALL_PERMISSIONS = new String[]{
            Manifest.permission.ANSWER_PHONE_CALLS
    };

    /**
     * Code 6; a grant moves on to requestSmsPermission.
     */
    private static final String[] SMS_PERMISSIONS = new String[]{
            Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS };

    static void requestCallPermissions(@NonNull IndicatorLightActivity target) {
        if (PermissionUtils.hasPermissions(target, CALL_PERMISSIONS)) {
            target.requestAnswerCallPermission();
        } else if (PermissionUtils.shouldShowRationale(target, CALL_PERMISSIONS)) {
            target.showCallRationale(new CallPermissionCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, CALL_PERMISSIONS, 5);
        }
    }

    static void requestAnswerCall(@NonNull IndicatorLightActivity target) {
        if (PermissionUtils.hasPermissions(target, ANSWER_CALL_PERMISSIONS)) {
            target.requestPhoneStatePermission();
        } else if (PermissionUtils.shouldShowRationale(target, ANSWER_CALL_PERMISSIONS)) {
            target.showAnswerCallRationale(new AnswerCallPermissionCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, ANSWER_CALL_PERMISSIONS, 4);
        }
    }

    static void requestSmsPermissions(@NonNull IndicatorLightActivity target) {
        if (PermissionUtils.hasPermissions(target, SMS_PERMISSIONS)) {
            target.requestSmsPermission();
        } else if (PermissionUtils.shouldShowRationale(target, SMS_PERMISSIONS)) {
            target.showSmsRationale(new SmsPermissionCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, SMS_PERMISSIONS, 6);
        }
    }

    /**
     * A grant goes on with the step the request was made for; a denial ends the chain.
     */
    static void onPermissionsResult(@NonNull IndicatorLightActivity target, int requestCode, int[] grantResults) {
        if (!PermissionUtils.allGranted(grantResults)) {
            return;
        }
        // Each code must match the one passed to requestPermissions for that set; any other code
        // is ignored.
        switch (requestCode) {
            case 5:
                target.requestAnswerCallPermission();
                break;
            case 4:
                target.requestPhoneStatePermission();
                break;
            case 6:
                target.requestSmsPermission();
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale callback doesn't keep the screen alive; if
     * the activity has been collected, proceed does nothing.
     */
    private static final class CallPermissionCallback implements PermissionRationale {
        private final WeakReference<IndicatorLightActivity> activityRef;

        private CallPermissionCallback(@NonNull IndicatorLightActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            IndicatorLightActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, CALL_PERMISSIONS, 5);
        }
    }

    /**
     * Same pattern as the call callback, for the answer-call request under code 4.
     */
    private static final class AnswerCallPermissionCallback implements PermissionRationale {
        private final WeakReference<IndicatorLightActivity> activityRef;

        private AnswerCallPermissionCallback(@NonNull IndicatorLightActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            IndicatorLightActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, ANSWER_CALL_PERMISSIONS, 4);
        }
    }

    /**
     * Same pattern, for the SMS request under code 6.
     */
    private static final class SmsPermissionCallback implements PermissionRationale {
        private final WeakReference<IndicatorLightActivity> activityRef;

        private SmsPermissionCallback(@NonNull IndicatorLightActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            IndicatorLightActivity target = activityRef.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, SMS_PERMISSIONS, 6);
        }
    }
}
