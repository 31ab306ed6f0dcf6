/*
 * Immutable pair of string resource ids, the chronotype's name and its description, fixed at
 * construction; the @StringRes annotations let lint flag a value that is not a string resource.
 */
package com.dravelio.ring.health.sleep;

import androidx.annotation.StringRes;

/** The chronotype card's texts: the type's name and its description. */
public class SleepChronotypeInfo {
    @StringRes
    private final int type;
    @StringRes
    private final int description;

    public SleepChronotypeInfo(@StringRes int type, @StringRes int description) {
        this.type = type;
        this.description = description;
    }

    @StringRes
    public int getType() {
        return type;
    }

    @StringRes
    public int getDescription() {
        return description;
    }
}
