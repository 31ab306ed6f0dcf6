/*
 * Drops repeated taps: isThrottled() is true when the last accepted tap was less than
 * INTERVAL_MS ago.
 */
package util;

import android.os.SystemClock;

public class ClickThrottle {
    private static final long INTERVAL_MS = 500;
    private long lastClickTime;

    public boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
