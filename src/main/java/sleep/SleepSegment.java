package sleep;

import com.dravelio.ring.common.component.segmentedview.SleepState;

/**
 * One stretch of a night in a single sleep state: its duration in minutes and its start and end
 * as "HH:mm" texts.
 */
public class SleepSegment {
    private final SleepState state;
    private final int duration;
    private final String startTime;
    private final String endTime;

    public SleepSegment(SleepState state, int duration, String startTime, String endTime) {
        this.state = state;
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public SleepState getState() {
        return state;
    }

    public int getDuration() {
        return duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
