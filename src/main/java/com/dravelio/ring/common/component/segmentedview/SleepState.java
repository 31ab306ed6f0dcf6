package com.dravelio.ring.common.component.segmentedview;

/**
 * 睡眠状态, one row of the SegmentedView each (top to bottom), plus GAP for the space between two
 * sleep records. The value is the position, as stored in the sleep detail's type.
 */
public enum SleepState {
    AWAKE, REM, LIGHT, RESTFUL, GAP;

    public int getValue() {
        return ordinal();
    }
}
