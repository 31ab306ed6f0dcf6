package com.dravelio.ring.health.recovery;

import java.util.Date;
import java.util.List;
import java.util.Random;

import repository.RecoveryRepository;

/**
 * Shared helpers of the AI recovery and insight requests.
 */
public class RecoveryManager {
    private static final RecoveryManager INSTANCE = new RecoveryManager();
    private final Random random = new Random();

    public static RecoveryManager getInstance() {
        return INSTANCE;
    }

    /** True while today has no recovery result yet, so one may be asked for. */
    public boolean isReady() {
        return new RecoveryRepository().queryByDate(new Date()) == null;
    }

    /** Smallest positive value, truncated to int, or 0 if none is positive. */
    public int getMinPositive(List<Float> values) {
        int min = 0;
        for (Float value : values) {
            int v = value.intValue();
            if (v > 0 && (min == 0 || v < min)) {
                min = v;
            }
        }
        return min;
    }

    /** A sampling temperature between 0.5 and 1.0, so replies to the same prompt vary. */
    public float randomFactor() {
        return 0.5f + random.nextFloat() * 0.5f;
    }
}
