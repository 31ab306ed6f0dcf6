package timing;

import com.dravelio.ring.common.db.entity.TimingStepsEntity;

import java.util.Date;
import java.util.List;

import app.util.JsonUtils;
import entry.ArrayEntry;
import repository.TimingStepsRepository;

/**
 * Reads a day's timing steps (steps per slot) as an ArrayEntry.
 */
public class ArrayEntryStore {

    /** The day's slots; both arrays are empty when the day has no timing steps. */
    public static ArrayEntry getByDate(Date date) {
        TimingStepsEntity entity = new TimingStepsRepository().getByDate(date);
        List<Integer> steps = entity == null || entity.getSteps() == null ? null : JsonUtils.fromJson(entity.getSteps(), Integer[].class);
        int count = steps == null ? 0 : steps.size();
        int[] values = new int[count];
        int[] limits = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = steps.get(i) == null ? 0 : steps.get(i);
            limits[i] = (i + 1) * 24 * 60 / count;
        }
        return new ArrayEntry(values, limits);
    }
}
