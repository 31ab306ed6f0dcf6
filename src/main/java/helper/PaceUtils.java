/*
 * Pace text from a speed: minutes and seconds per kilometre, or per mile when imperial, as
 * m'ss". No movement (speed 0 or less) gives 0'00".
 */
package helper;

import java.util.Locale;

public class PaceUtils {
    private static final float METERS_PER_MILE = 1609.344f;

    public static String formatPace(float metersPerSecond, boolean imperial) {
        int seconds = 0;
        if (metersPerSecond > 0) {
            seconds = Math.round((imperial ? METERS_PER_MILE : 1000f) / metersPerSecond);
        }
        return String.format(Locale.US, "%d'%02d\"", seconds / 60, seconds % 60);
    }
}
