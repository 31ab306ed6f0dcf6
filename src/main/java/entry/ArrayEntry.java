package entry;

import java.util.Arrays;

/**
 * One day's per-slot values with the end of each slot (minutes of the day).
 */
public class ArrayEntry {
    private final int[] values;
    private final int[] limits;

    public ArrayEntry(int[] values, int[] limits) {
        this.values = values;
        this.limits = limits;
    }

    public int[] getValues() {
        return values;
    }

    public int[] getLimits() {
        return limits;
    }

    @Override
    public String toString() {
        return "ArrayEntry{values=" + Arrays.toString(values) + ", limits=" + Arrays.toString(limits) + '}';
    }
}
