/*
 * Each call builds a new list from the inclusive range helper.
 */
package data;

import java.util.ArrayList;
import java.util.List;

/** Choices of the cycle guide's pickers, in days. */
public class CycleDayOptions {
    public static List<Integer> getCycleDayOptions() {
        return range(21, 45);
    }

    public static List<Integer> getMenstrualDayOptions() {
        return range(2, 10);
    }

    /**
     * Both ends count: 21..45 gives 25 entries and 2..10 gives 9; from above to gives an empty
     * list.
     */
    private static List<Integer> range(int from, int to) {
        List<Integer> days = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            days.add(i);
        }
        return days;
    }
}
