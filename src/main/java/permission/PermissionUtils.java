/*
 * Runtime permission checks, on PermissionsDispatcher's PermissionUtils.
 */
package permission;

import android.app.Activity;
import android.content.Context;

public class PermissionUtils {

    /**
     * True only when every listed permission is already granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        return permissions.dispatcher.PermissionUtils.hasSelfPermissions(context, perms);
    }

    /**
     * True when the system wants an explanation shown for at least one of the permissions.
     */
    public static boolean shouldShowRationale(Activity activity, String... perms) {
        return permissions.dispatcher.PermissionUtils.shouldShowRequestPermissionRationale(activity, perms);
    }

    /**
     * Checks the grant results from a permission request; any denial makes it false.
     */
    public static boolean allGranted(int... grantResults) {
        return permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults);
    }
}
