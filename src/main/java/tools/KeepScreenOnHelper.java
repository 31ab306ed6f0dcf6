/*
 * Keeps the screen on while an activity's window is shown.
 */
package tools;

import android.app.Activity;
import android.view.WindowManager;

public class KeepScreenOnHelper {
    private static final KeepScreenOnHelper INSTANCE = new KeepScreenOnHelper();

    public static KeepScreenOnHelper getInstance() {
        return INSTANCE;
    }

    public void keepScreenOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
