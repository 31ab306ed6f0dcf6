package com.dravelio.ring.health.physiologicalcycle.event;

/** Posted by the guide's steps: whether the cycle settings are complete. */
public class PhysiologicalSettingFinishEvent {
    private final boolean finish;

    public PhysiologicalSettingFinishEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
