package com.dravelio.ring.health.sleep;

import java.util.ArrayList;
import java.util.List;

/**
 * The same-age population's distribution over the comparison chart's seven bars. The app holds no
 * population figures, so the list is empty (SleepStaticsViewModel then reports no comparison).
 */
public class SleepEarlySameAgeGroupCalculator {

    public static List<Float> getBarList() {
        return new ArrayList<>();
    }
}
