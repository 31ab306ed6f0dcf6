/*
 * Pace text from a speed: minutes and seconds per kilometre, or per mile when imperial, as
 * m'ss". No movement (speed 0 or less) gives 0'00".
 */
package helper;

import com.dravelio.ring.amovan.R;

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

    /**
     * Route colour for a speed: fast under 6 minutes per km (or per mile when imperial), medium
     * under 9, else slow (standing still included).
     */
    public static int getPaceColorRes(float metersPerSecond, boolean imperial) {
        if (metersPerSecond <= 0) {
            return R.color.pace_slow;
        }
        float minutesPerUnit = (imperial ? METERS_PER_MILE : 1000f) / metersPerSecond / 60f;
        if (minutesPerUnit < 6) {
            return R.color.pace_fast;
        }
        return minutesPerUnit < 9 ? R.color.pace_medium : R.color.pace_slow;
    }
}
