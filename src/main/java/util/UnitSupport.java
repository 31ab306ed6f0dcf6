package util;

/**
 * Whether the app offers a choice of unit system (metric or imperial) for distances.
 */
public class UnitSupport {

    /** The app converts every distance it shows, so both systems are always offered. */
    public static boolean isUnitSystemSupported() {
        return true;
    }
}
