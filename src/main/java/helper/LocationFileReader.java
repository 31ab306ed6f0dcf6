package helper;

import java.util.Locale;

/** Pace text for the workout screens. */
public class LocationFileReader {

    /** Minutes and seconds per km or mile as m'ss". */
    public static String formatPace(int minutes, int seconds) {
        return String.format(Locale.US, "%d'%02d\"", minutes, seconds);
    }
}
