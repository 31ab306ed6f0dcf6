/*
 * A distance in metres as text in the user's unit system (0 metric: km, 1 imperial: miles), and
 * the matching unit label.
 */
package tools;

import androidx.annotation.StringRes;

import com.dravelio.ring.amovan.R;

import util.FormatUtil;
import util.UnitConverter;

public class DistanceFormat {
    public static final int UNIT_IMPERIAL = 1;

    public static String formatDistance(int meters, int unitSystem) {
        double value = unitSystem == UNIT_IMPERIAL ? UnitConverter.metersToMiles(meters) : meters / 1000.0;
        return FormatUtil.format(value, "#.##");
    }

    public static String format(int meters, int unitSystem) {
        return formatDistance(meters, unitSystem);
    }

    /** The unit follows the unit system only; the distance does not change it. */
    @StringRes
    public static int getUnitRes(int meters, int unitSystem) {
        return unitSystem == UNIT_IMPERIAL ? R.string.unit_miles : R.string.unit_km;
    }

    @StringRes
    public static int getUnitResId(int meters, int unitSystem) {
        return getUnitRes(meters, unitSystem);
    }
}
