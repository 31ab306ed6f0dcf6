/*
 * Rounds a value up to a chart scale of at least 150.
 */
package app.home;

public class ScaleRange {
    public static int roundUpScale(int value) {
        if (value <= 150) {
            return 150;
        } else {
            // For example, 151 gives 200 and 300 gives 400: integer division drops the remainder,
            // and then a hundred is always added.
            int base = value / 100 * 100;
            return base + 100;
        }
    }
}
