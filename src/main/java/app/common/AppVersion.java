/*
 * This app's identity and version from the package manager.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.dravelio.ring.amovan.R;
import com.google.android.material.tabs.TabLayout;

public class AppVersion {

    public static String getClientId(Context context) {
        return context.getPackageName();
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // PackageInfoCompat reads the long version code on every API level; a failed lookup
        // reports 0.
        return info == null ? 0 : PackageInfoCompat.getLongVersionCode(info);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A failed lookup gives an empty name rather than null.
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks only for basic package info, which is enough for both version fields;
            // NameNotFoundException becomes null for the callers to handle.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The goal tabs' text: grey when unselected, dark when selected. */
    public static void applyTabStyle(TabLayout tabLayout) {
        Context context = tabLayout.getContext();
        // setTabTextColors takes the normal colour first and the selected colour second, so
        // assist_2_a9 is the unselected text and assist_1_22 the selected text.
        tabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.assist_assist_2_a9),
                ContextCompat.getColor(context, R.color.assist_assist_1_22));
    }
}
