/*
 * Status bar size and mode. setMode(activity, 0) gives light icons for dark screens, any other
 * mode dark icons.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import statusbar.StatusBarStyler;

public class StatusBarUtils {

    /**
     * Converts dp to pixels using the system display density, rounded to the nearest pixel; for
     * example, 8 dp at density 2.75 gives 22.
     */
    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looks up the platform's own status_bar_height dimension; getIdentifier returns 0 when it
        // is not found, and the height is then 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void setTranslucent(Activity activity) {
        StatusBarStyler.setTransparent(activity);
    }

    /**
     * A non-zero mode delegates to StatusBarStyler.setLightMode. Mode 0 clears only the
     * light-status-bar bit and keeps every other system UI flag. Below API 23 (M), mode 0 does
     * nothing.
     */
    public static void setMode(Activity activity, int mode) {
        if (mode != 0) {
            StatusBarStyler.setLightMode(activity);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
