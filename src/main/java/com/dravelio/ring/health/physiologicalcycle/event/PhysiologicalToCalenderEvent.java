package com.dravelio.ring.health.physiologicalcycle.event;

/** Posted when the guide finishes and opens the cycle calendar; the setting step saves on it. */
public class PhysiologicalToCalenderEvent {
}
