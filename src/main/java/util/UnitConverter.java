/*
 * Metric to imperial distance conversion.
 */
package util;

public class UnitConverter {
    /**
     * This is the exact international mile, so 5000 m / 1609.344 gives about 3.107 miles.
     */
    private static final double METERS_PER_MILE = 1609.344;

    public static double metersToMiles(double meters) {
        return meters / METERS_PER_MILE;
    }

    /**
     * Alias of metersToMiles.
     */
    public static double toMiles(double meters) {
        return metersToMiles(meters);
    }
}
