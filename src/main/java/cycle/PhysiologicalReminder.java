package cycle;

import java.util.Date;

import log.Logger;
import util.DateUtils2;

/**
 * Brings the period reminder in line with the saved cycle settings. The app has no reminder
 * channel for the cycle yet, so this works out the next period start and logs it.
 */
public class PhysiologicalReminder {
    public static void update() {
        if (!PhysiologicalUtils.isCycleConfigured()) {
            return;
        }
        Date next = DateUtils2.addDays(PhysiologicalUtils.getLastDate(), PhysiologicalUtils.getCycleDays());
        Logger.debug("PhysiologicalReminder next period: " + DateUtils2.formatDate(next));
    }
}
