package wear;

import android.content.Context;
import android.os.PowerManager;

/**
 * Readies the phone for a spot measurement on the worn ring: the CPU stays awake for the time a
 * measurement takes, so the ring's result is received and stored even if the screen goes off.
 */
public class WearHelper {
    private static final WearHelper INSTANCE = new WearHelper();
    private static final long MEASURE_TIME_MS = 60_000;
    private PowerManager.WakeLock wakeLock;

    public static WearHelper getInstance() {
        return INSTANCE;
    }

    public void prepare(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ring:measure");
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire(MEASURE_TIME_MS);
    }
}
