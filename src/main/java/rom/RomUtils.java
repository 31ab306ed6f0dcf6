/*
 * Which vendor system (ROM) the phone runs, from its build properties.
 */
package rom;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Vendor checks read system properties by reflection, because android.os.SystemProperties is not
 * in the public SDK.
 */
public class RomUtils {

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isColorOs(Context context) {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))
                || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Returns null if the lookup throws, for example when the class or method is not found.
     * TextUtils.isEmpty treats null as empty, so the MIUI check then yields false.
     */
    private static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            // The method is static, so invoke gets null as its target. An unset key comes back as
            // an empty string.
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
