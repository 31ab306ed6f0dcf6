package comparison;

import java.util.ArrayList;
import java.util.List;

/**
 * The same-age population's distribution over the comparison chart's seven bars. The app holds no
 * population figures, so the list is empty (com.dravelio.ring.health.sleep.SleepStaticsViewModel then reports no comparison).
 */
public class SameAgeGetUpData {

    public static List<Float> getBarList() {
        return new ArrayList<>();
    }
}
