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

    public static WearHelper getInstance() {
        return INSTANCE;
    }

    public void prepare(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ring:measure").acquire(MEASURE_TIME_MS);
    }
}
