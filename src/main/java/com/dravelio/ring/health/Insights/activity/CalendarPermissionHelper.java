/*
 * Decides how the detail activity gets calendar read and write access. If both permissions are
 * held, it calls back into the activity at once. If the system advises a rationale, it hands the
 * activity a callback that requests the permissions on proceed. Otherwise it requests them
 * directly with request code 0.
 */
package com.dravelio.ring.health.Insights.activity;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permission.PermissionRationale;
import permission.PermissionUtils;

final class CalendarPermissionHelper {

    private static final String[] calendarPermissions = new String[]{
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };

    static void requestCalendarPermissions(@NonNull InsightDetailActivity target) {
        if (PermissionUtils.hasPermissions(target, calendarPermissions)) {
            target.onCalendarPermissionGranted();
        } else if (PermissionUtils.shouldShowRationale(target, calendarPermissions)) {
            target.showCalendarRationale(new CalendarPermissionCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, calendarPermissions, 0);
        }
    }

    /**
     * Holds the activity only weakly, so a pending rationale callback does not keep a finished
     * activity alive; proceed does nothing once the activity has been collected.
     */
    private static final class CalendarPermissionCallback implements PermissionRationale {
        private final WeakReference<InsightDetailActivity> activityRef;

        private CalendarPermissionCallback(@NonNull InsightDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            final InsightDetailActivity activity = activityRef.get();

            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity, calendarPermissions, 0);
        }
    }

}
