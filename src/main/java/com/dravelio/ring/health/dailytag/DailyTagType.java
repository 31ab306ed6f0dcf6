package com.dravelio.ring.health.dailytag;

/** The five tag categories of the daily-tag screen. */
public enum DailyTagType {
    FEELINGS, EAT, EXERCISE, ENTERTAINMENT, SYMPTOMS
}
